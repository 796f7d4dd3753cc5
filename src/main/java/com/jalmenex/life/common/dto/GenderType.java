package com.jalmenex.life.common.dto;

/**
 * Gender values, with UNKNOWN for when neither other value applies.
 */
public enum GenderType {
	
	MALE,
	FEMALE,
	UNKNOWN

}
