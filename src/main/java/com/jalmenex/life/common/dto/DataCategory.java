/*
 * Lists data categories, each tied to a camel-case string identifier. byIdentifier maps such a
 * string back to its constant.
 */
package com.jalmenex.life.common.dto;

import com.jalmenex.life.common.exceptions.BadArgumentException;

public enum DataCategory {

    IDENTIFICATION_NUMBER("identificationNumber"),
    NAME_INFORMATION("nameInformation"),
    ADDRESS_DATA("addressData"),
    CONTACT_DATA("contactData"),
    DATES_OF_BIRTH("datesOfBirth"),
    GENDER_DATA("genderData"),
    NATIONALITY("nationality"),
    CONTRACT_DATA("contractData"),
    INSURANT_DATA("insurantData"),
    HEALTH_DATA("healthData"),
    APPOINTMENT_DATA("appointmentData"),
    INVOICE_DATA("invoiceData"),
    SUBMISSION_DATA("submissionData"),
    IDENT_DATA("identData"),
    PAYMENT_DATA("paymentData"),
    CREDENTIAL_DATA("credentialData"),
    TEMPORAL_PROCESSUAL_DATA("temporalProcessualData"),
    PERMANENT_PROCESSUAL_DATA("permanentProcessualData");

    private final String identifier;

    DataCategory(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Scans values() in declaration order and compares with equals, so matching is case-sensitive.
     * An unknown or null identifier ends in BadArgumentException, never in a null return.
     */
    public static DataCategory byIdentifier(final String identifier) {
        for (DataCategory entry : values()) {
            if (entry.getIdentifier().equals(identifier)) {
                return entry;
            }
        }
        throw new BadArgumentException("Could not found a DataCategory for identifier: " + identifier);
    }

    public String getIdentifier() {
        return this.identifier;
    }
}
