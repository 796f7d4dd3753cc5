package com.jalmenex.life.common.dto;

/**
 * Access levels; GrantedRight uses NONE as its default for read and write.
 */
public enum AccessType {
	NONE,
	PARTIAL,
	COMPLETE,
	EXPIRED
}
