/*
 * Sequential jobs, each bound to the set of role names allowed to run it; every constant carries a
 * one-element set, appointmentAdmin or practiceAdmin.
 */
package com.jalmenex.life.common.dto;

import java.util.Collections;
import java.util.Set;

public enum SequentialProcess {

	/**
	 * Collections.singleton sets are immutable, so callers of getRoles cannot add roles.
	 */
	REINDEX_APPOINTMENT_PROPOSALS(Collections.singleton("appointmentAdmin")),
	REINDEX_APPOINTMENT_INSTITUTIONS(Collections.singleton("appointmentAdmin")),
	REINDEX_PRACTICE_GENERAL_CGM(Collections.singleton("practiceAdmin")),
	REINDEX_PRACTICE_GENERAL_FRDIR(Collections.singleton("practiceAdmin")),
	REINDEX_PRACTICE_GENERAL_SG(Collections.singleton("practiceAdmin")),
	REIMPORT_FRDIR(Collections.singleton("practiceAdmin")),
	REIMPORT_SG(Collections.singleton("practiceAdmin"));


	private final Set<String> roles;

	private SequentialProcess(Set<String> roles){
		this.roles = roles;
	}

	public Set<String> getRoles() {
		return roles;
	}
}
