/*
 * Serializable result of withdrawing a contract termination for one contract module, holding a
 * status, the module id and an error message. The success factory sets status SUCCESS and leaves
 * errorMessage null. The failure factory copies both message and status from the thrown
 * WithdrawContractTerminationFailedException, so the response reports whatever status that
 * exception carries.
 */
package com.jalmenex.life.common.dto;

import com.jalmenex.life.common.exceptions.WithdrawContractTerminationFailedException;
import com.jalmenex.life.common.exceptions.WithdrawContractTerminationStatus;

import java.io.Serializable;

public class WithdrawContractTerminationResponse implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 8754963715337021519L;

    private WithdrawContractTerminationStatus status;
    private String contractModuleId;
    private String errorMessage;


    public static WithdrawContractTerminationResponse failure(String contractModuleId, WithdrawContractTerminationFailedException e) {
        WithdrawContractTerminationResponse withdrawResult = new WithdrawContractTerminationResponse();
        withdrawResult.setContractModuleId(contractModuleId);
        // e must not be null, or this line throws NullPointerException; getMessage may itself
        // return null when the exception was built without a message.
        withdrawResult.setErrorMessage(e.getMessage());
        withdrawResult.setStatus(e.getStatus());
        return withdrawResult;
    }

    public static WithdrawContractTerminationResponse success(String contractModuleId) {
        WithdrawContractTerminationResponse withdrawResult = new WithdrawContractTerminationResponse();
        withdrawResult.setContractModuleId(contractModuleId);
        withdrawResult.setStatus(WithdrawContractTerminationStatus.SUCCESS);
        return withdrawResult;
    }


    /**
     * @return the status
     */
    public WithdrawContractTerminationStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(WithdrawContractTerminationStatus status) {
        this.status = status;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialVersionUID() {
        // Exposes the fixed serialization version, the same constant the serialization runtime
        // compares when reading instances back.
        return serialVersionUID;
    }

    /**
     * @return the contractModuleId
     */
    public String getContractModuleId() {
        return contractModuleId;
    }

    /**
     * @param contractModuleId the contractModuleId to set
     */
    public void setContractModuleId(String contractModuleId) {
        this.contractModuleId = contractModuleId;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
