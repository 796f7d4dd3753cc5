package com.jalmenex.life.common.dto;

/**
 * Three filter modes; no behavior is attached to them here.
 */
public enum FilterType {
	EXISTS,
	INCLUDE_NULL,
	PARENT_FILTER
}
