package com.jalmenex.life.common.exceptions;

/**
 * Outcome of withdrawing a contract termination.
 */
public enum WithdrawContractTerminationStatus {
	SUCCESS,
	FAILURE
}
