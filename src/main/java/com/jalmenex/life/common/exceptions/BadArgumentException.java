package com.jalmenex.life.common.exceptions;

/**
 * Unchecked exception for an argument that breaks a rule, such as a page with too many rows or an
 * unknown identifier.
 */
public class BadArgumentException extends RuntimeException {

	private static final long serialVersionUID = 5127664360821952310L;

	public BadArgumentException(final String message) {
		super(message);
	}
}
