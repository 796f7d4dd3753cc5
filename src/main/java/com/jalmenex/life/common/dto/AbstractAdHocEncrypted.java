/*
 * Extends the encrypted record with two byte arrays, an ad hoc id and an ad hoc key, which are
 * stored and returned as the same references passed in.
 */
package com.jalmenex.life.common.dto;

public abstract class AbstractAdHocEncrypted extends AbstractEncrypted {

	private static final long serialVersionUID = 3742102752496891905L;

	private byte[] adHocId;

	private byte[] keyAdHoc;

	public byte[] getAdHocId() {
		return this.adHocId;
	}

	public void setAdHocId(final byte[] adHocId) {
		this.adHocId = adHocId;
	}

	public byte[] getKeyAdHoc() {
		return this.keyAdHoc;
	}

	public void setKeyAdHoc(final byte[] keyAdHoc) {
		this.keyAdHoc = keyAdHoc;
	}
}
