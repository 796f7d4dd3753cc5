package com.jalmenex.life.common.exceptions;

/**
 * Thrown when withdrawing a contract termination fails; carries the status to report.
 */
public class WithdrawContractTerminationFailedException extends Exception {

	private static final long serialVersionUID = 2964017385514428673L;

	private final WithdrawContractTerminationStatus status;

	public WithdrawContractTerminationFailedException(final String message, final WithdrawContractTerminationStatus status) {
		super(message);
		this.status = status;
	}

	public WithdrawContractTerminationStatus getStatus() {
		return this.status;
	}
}
