package com.jalmenex.life.common.exceptions;

/**
 * Marks an operation that has not failed but cannot finish yet, such as a data category deletion
 * that waits for another one.
 */
public class OperationPendingException extends Exception {

	private static final long serialVersionUID = -6043287119675230418L;

	public OperationPendingException(final String message) {
		super(message);
	}
}
