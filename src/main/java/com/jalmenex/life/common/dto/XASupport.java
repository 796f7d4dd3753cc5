package com.jalmenex.life.common.dto;

/**
 * Level of XA support an implementation declares, from full to none.
 */
public enum XASupport {

    /**
     * The implementation supports full XA processing.
     */
    FULL,
    
    /**
     * The implementation supports some but not all XA Services.
     */
    PARTIAL,
    
    /**
     * The implementation does not support XA.
     */
    NONE;
}
