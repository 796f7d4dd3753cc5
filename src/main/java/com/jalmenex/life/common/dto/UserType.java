/*
 * Kinds of user account, with no data beyond the constant names.
 */
package com.jalmenex.life.common.dto;

public enum UserType {
	ADMIN, PATIENT, HCP, PRACTICE, PHARMACY, INSURANCE, CLEARINGHOUSE, AIDAGENCY, LABORATORY, ADHOC;
}
