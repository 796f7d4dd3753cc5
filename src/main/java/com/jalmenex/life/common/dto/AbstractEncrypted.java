/*
 * Holds an encrypted record as plain state: institution and patient key arrays (each with a
 * symmetric counterpart), the payload and its encoding name, a pseudo array, an institution id,
 * and creation and modification times. Each accessor stores or returns the exact reference given,
 * so changing an array after setting it also changes the record. No method here encrypts, decrypts
 * or validates anything. The class only carries these values between other code, and subclasses
 * add fields on top.
 */
package com.jalmenex.life.common.dto;

import org.joda.time.DateTime;

public abstract class AbstractEncrypted extends VersionedObject {

    private static final long serialVersionUID = 8253528520225616886L;

    private byte[] keyInstitution;

    private byte[] symmetricKeyInstitution;

    private byte[] keyPatient;

    private byte[] symmetricKeyPatient;

    private byte[] payload;

    /**
     * Every new instance starts with "JSON". setPayloadEncoding replaces it with any string,
     * including null.
     */
    private String payloadEncoding = "JSON";

    private byte[] pseudo;

    private String institutionId;

    private DateTime createdOn;

    private DateTime modifiedOn;

    public byte[] getKeyInstitution() {
        return this.keyInstitution;
    }

    public void setKeyInstitution(final byte[] keyInstitution) {
        this.keyInstitution = keyInstitution;
    }

    public byte[] getSymmetricKeyInstitution() {
        return this.symmetricKeyInstitution;
    }

    public void setSymmetricKeyInstitution(final byte[] symmetricKeyInstitution) {
        this.symmetricKeyInstitution = symmetricKeyInstitution;
    }

    public byte[] getKeyPatient() {
        return this.keyPatient;
    }

    public void setKeyPatient(final byte[] keyPatient) {
        this.keyPatient = keyPatient;
    }

    public byte[] getSymmetricKeyPatient() {
        return this.symmetricKeyPatient;
    }

    public void setSymmetricKeyPatient(final byte[] symmetricKeyPatient) {
        this.symmetricKeyPatient = symmetricKeyPatient;
    }

    /**
     * Returns the stored array itself, not a copy, as every byte[] getter in this class does.
     */
    public byte[] getPayload() {
        return this.payload;
    }

    public void setPayload(final byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPseudo() {
        return this.pseudo;
    }

    public void setPseudo(final byte[] pseudo) {
        this.pseudo = pseudo;
    }

    public String getInstitutionId() {
        return this.institutionId;
    }

    public void setInstitutionId(final String institutionId) {
        this.institutionId = institutionId;
    }

    public DateTime getCreatedOn() {
        return this.createdOn;
    }

    public void setCreatedOn(final DateTime createdOn) {
        this.createdOn = createdOn;
    }

    public DateTime getModifiedOn() {
        return this.modifiedOn;
    }

    public void setModifiedOn(final DateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getPayloadEncoding() {
        return this.payloadEncoding;
    }

    public void setPayloadEncoding(final String payloadEncoding) {
        this.payloadEncoding = payloadEncoding;
    }

}
