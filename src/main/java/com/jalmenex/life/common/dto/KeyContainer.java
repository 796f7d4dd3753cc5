/*
 * Serializable holder that groups, for one document, three user identifiers (owner, creator,
 * current user), a symmetric and an asymmetric key byte array for each of them, a creator
 * pseudonym, the document id and URL, and an int expiry. It has no logic. Each getter returns the
 * stored field reference and each setter replaces it, so byte arrays are shared with callers
 * rather than copied. A change to an array after passing it in therefore shows through the
 * container.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;

public class KeyContainer implements Serializable { 

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7324893663782743780L;
	private String owner;
	private String creator;
	private String currentUser;
	/**
	 * No field is initialized, so every getter returns null until its setter runs, and getExpires
	 * returns 0.
	 */
	private byte[] symmetricKeyOwner;
	private byte[] asymmetricKeyOwner;
	private byte[] symmetricKeyCreator;
	private byte[] asymmetricKeyCreator;
	private byte[] symmetricKeyCurrentUser;
	private byte[] asymmetricKeyCurrentUser;
	private byte[] creatorPseudonym;
	private String documentId;
	private String documentUrl;
	/**
	 * Stored as given, with no unit or range check.
	 */
	private int expires;
	
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner){
		this.owner = owner;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCurrentUser() {
		return currentUser;
	}
	public void setCurrentUser(String currentUser) {
		this.currentUser = currentUser;
	}
	public byte[] getSymmetricKeyOwner() {
		return symmetricKeyOwner;
	}
	public void setSymmetricKeyOwner(byte[] symmetricKeyOwner) {
		this.symmetricKeyOwner = symmetricKeyOwner;
	}
	
	public byte[] getAsymmetricKeyOwner() {
		return asymmetricKeyOwner;
	}
	public void setAsymmetricKeyOwner(byte[] asymmetricKeyOwner) {
		this.asymmetricKeyOwner = asymmetricKeyOwner;
	}
	
	public byte[] getAsymmetricKeyCreator() {
		return asymmetricKeyCreator;
	}
	public void setAsymmetricKeyCreator(byte[] asymmetricKeyCreator) {
		this.asymmetricKeyCreator = asymmetricKeyCreator;
	}
	public byte[] getSymmetricKeyCreator() {
		return symmetricKeyCreator;
	}
	public void setSymmetricKeyCreator(byte[] symmetricKeyCreator) {
		this.symmetricKeyCreator = symmetricKeyCreator;
	}

	public String getDocumentId() {
		return documentId;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public String getDocumentUrl() {
		return documentUrl;
	}
	public void setDocumentUrl(String documentUrl) {
		this.documentUrl = documentUrl;
	}
	public int getExpires() {
		return expires;
	}
	public void setExpires(int expires) {
		this.expires = expires;
	}
	public byte[] getAsymmetricKeyCurrentUser() {
		return asymmetricKeyCurrentUser;
	}
	public void setAsymmetricKeyCurrentUser(byte[] asymmetricKeyCurrentUser) {
		this.asymmetricKeyCurrentUser = asymmetricKeyCurrentUser;
	}
	public byte[] getSymmetricKeyCurrentUser() {
		return symmetricKeyCurrentUser;
	}
	public void setSymmetricKeyCurrentUser(byte[] symmetricKeyCurrentUser) {
		this.symmetricKeyCurrentUser = symmetricKeyCurrentUser;
	}
	public byte[] getCreatorPseudonym() {
		return creatorPseudonym;
	}
	public void setCreatorPseudonym(byte[] creatorPseudonym) {
		this.creatorPseudonym = creatorPseudonym;
	}
	
}
