package com.jalmenex.life.common.dto;

/**
 * Declared from most to least restrictive, so ordinal order follows restriction.
 */
public enum SecurityLevel {
	/**
	 * Only those who trust you with your Superpin can see it
	 */
	HIGH_WITH_SUPERPIN, 
	
	/**
	 * Proper rights management. Only those with rights can see sensible context
	 */
	STANDARD,
	
	/**
	 * Everybody can see data
	 */
	NONE
}
