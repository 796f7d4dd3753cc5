/*
 * Participant kinds, each with a fixed int code, 1 to 4, from getCode.
 */
package com.jalmenex.life.common.dto;

public enum ParticipantType {

	PATIENT(1), HCP(2), INSTITUTION(3), SYSTEM(4);

	private final int code;

	private ParticipantType(int code){
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
