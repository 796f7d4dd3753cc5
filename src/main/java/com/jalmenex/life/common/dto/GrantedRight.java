/*
 * Pairs a cgmUid with read and write access levels and a start date. Both levels start as NONE
 * until they are set.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;

import org.joda.time.DateTime;

public class GrantedRight implements Serializable {

	private String cgmUid;

	private AccessType read = AccessType.NONE;

	private AccessType write = AccessType.NONE;

	/**
	 * Joda DateTime that is null until set. Nothing here checks it against the current time.
	 */
	private DateTime validFromDate;

	public String getCgmUid() {
		return this.cgmUid;
	}

	public void setCgmUid(final String cgmUid) {
		this.cgmUid = cgmUid;
	}

	public AccessType getRead() {
		return this.read;
	}

	public void setRead(final AccessType read) {
		this.read = read;
	}

	public AccessType getWrite() {
		return this.write;
	}

	public void setWrite(final AccessType write) {
		this.write = write;
	}

	public DateTime getValidFromDate() {
		return this.validFromDate;
	}

	public void setValidFromDate(final DateTime validFromDate) {
		this.validFromDate = validFromDate;
	}
}
