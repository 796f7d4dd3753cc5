package com.jalmenex.life.common.dto;

/**
 * Ordered from most to least severe; UNKNOWN is last without being least severe.
 */
public enum Severity {
	/**
	 * Drop everything and fix these issues immediately. Do not go home. Do not
	 * collect a T-Shirt. Sleep at the dev desk.
	 */
	BLOCKER,
	/**
	 * Needs fixing.
	 */
	CRITICAL,
	/**
	 * Needs fixing.
	 */
	MAJOR,
	/**
	 * Least important, but could lead to larger error.
	 */
	MINOR,
	/**
	 * Least important and least likely to lead to issues.
	 */
	TRIVIAL,
	/**
	 * The severity of the incident is not known.
	 */
	UNKNOWN
}
