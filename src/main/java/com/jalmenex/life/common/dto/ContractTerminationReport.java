/*
 * Reports the outcome of terminating contract modules. It holds a status, a termination date kept
 * as an ISO-8601 UTC string, module ids split into terminated, pending and failed lists, a notice
 * period in days, and base, root and account flags. The three create factories each describe a
 * single module. mergeTerminationReports folds many such reports into one report for a base
 * contract. Factory lists come from Collections.emptyList and singletonList and cannot be added
 * to. The merged report owns fresh ArrayLists that it appends into. Dates are compared by parsing
 * them back with the shared formatter, so each merged input needs a date in that format.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class ContractTerminationReport implements Serializable {

	private static final long serialVersionUID = -4071036174498226521L;

	/**
	 * Prints date, time with milliseconds and zone offset. The merge parses dates back with this
	 * same formatter, so printing and parsing must stay in step.
	 */
	private static final DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();

	public enum TerminationStatus {
		SUCCESS, // all module terminated:
		PENDING, // at least one module is still active:
		FAILURE
	}

	private TerminationStatus status;

	private String terminationDate;

	private boolean isBaseContract;

	private boolean isRootContract;

	private String contractId;

	private List<String> terminatedContractModuleIds;

	private List<String> pendingContractModuleIds;

	private List<String> failedContractModuleIds;

	private int noticePeriodDays;

	private boolean accountTerminated;

	/**
	 * Starts from an empty report dated now, then for each input appends its three id lists, ORs
	 * its account flag, keeps the larger notice period and keeps the later date. Status is PENDING
	 * when the largest notice period is above 0, otherwise SUCCESS; failed ids do not affect it.
	 * For example, inputs with notice 0 and 30 give notice 30, PENDING, and the pending input's
	 * date. An empty collection gives empty lists, notice 0 and SUCCESS.
	 */
	public static ContractTerminationReport mergeTerminationReports(final Collection<ContractTerminationReport> statuses, final String baseContractId, final boolean isRootContract, final boolean accountTerminated) {
		final ContractTerminationReport result = new ContractTerminationReport();
		result.setAccountTerminated(accountTerminated);
		result.setFailedContractModuleIds(new ArrayList<>());
		result.setPendingContractModuleIds(new ArrayList<>());
		result.setTerminatedContractModuleIds(new ArrayList<>());
		result.setNoticePeriodDays(0);
		// Seeding with the current time means the merged date is never earlier than the moment the
		// merge began.
		result.setTerminationDate(dateTimeFormatter.print(new DateTime(System.currentTimeMillis(), DateTimeZone.UTC)));

		for (ContractTerminationReport status : statuses) {
			result.getTerminatedContractModuleIds().addAll(status.getTerminatedContractModuleIds());
			result.getPendingContractModuleIds().addAll(status.getPendingContractModuleIds());
			result.getFailedContractModuleIds().addAll(status.getFailedContractModuleIds());
			result.setAccountTerminated(result.isAccountTerminated() || status.isAccountTerminated());
			result.setNoticePeriodDays(Math.max(result.getNoticePeriodDays(), status.getNoticePeriodDays()));
			// Both dates are reparsed on every pass. An input date the formatter cannot parse
			// makes the whole merge throw.
			if (DateTime.parse(result.getTerminationDate(), dateTimeFormatter).compareTo(DateTime.parse(status.getTerminationDate(), dateTimeFormatter)) < 0) {
				result.setTerminationDate(status.getTerminationDate());
			}
		}
		result.setRootContract(isRootContract);
		// Forced to true whatever the inputs say, while isRootContract comes from the caller.
		result.setBaseContract(true);
		result.setContractId(baseContractId);
		result.setStatus(result.getNoticePeriodDays() > 0 ? TerminationStatus.PENDING : TerminationStatus.SUCCESS);
		return result;
	}

	/**
	 * One failed module: FAILURE status, dated now, notice 0, its id alone in the failed list, and
	 * the other lists empty.
	 */
	public static ContractTerminationReport createFailedTerminationReport(final String failedModuleId) {
		final ContractTerminationReport status = new ContractTerminationReport();
		status.setAccountTerminated(false);
		status.setBaseContract(false);
		status.setRootContract(false);
		status.setNoticePeriodDays(0);
		status.setStatus(TerminationStatus.FAILURE);
		status.setTerminationDate(dateTimeFormatter.print(new DateTime(System.currentTimeMillis(), DateTimeZone.UTC)));
		status.setPendingContractModuleIds(Collections.emptyList());
		status.setTerminatedContractModuleIds(Collections.emptyList());
		status.setFailedContractModuleIds(Collections.singletonList(failedModuleId));
		return status;
	}

	/**
	 * One terminated module: SUCCESS status, dated now, notice 0, and its id alone in the
	 * terminated list.
	 */
	public static ContractTerminationReport createSuccessfulTerminationReport(final String successfulModuleId) {
		final ContractTerminationReport status = new ContractTerminationReport();
		status.setAccountTerminated(false);
		status.setRootContract(false);
		status.setBaseContract(false);
		status.setNoticePeriodDays(0);
		status.setStatus(TerminationStatus.SUCCESS);
		status.setTerminationDate(dateTimeFormatter.print(new DateTime(System.currentTimeMillis(), DateTimeZone.UTC)));
		status.setPendingContractModuleIds(Collections.emptyList());
		status.setTerminatedContractModuleIds(Collections.singletonList(successfulModuleId));
		status.setFailedContractModuleIds(Collections.emptyList());
		return status;
	}

	public static ContractTerminationReport createPendingTerminationReport(final String pendingModuleId, final int noticePeriodDays) {
		final ContractTerminationReport status = new ContractTerminationReport();
		status.setAccountTerminated(false);
		status.setBaseContract(false);
		status.setRootContract(false);
		// The date lies noticePeriodDays ahead of now. 24L makes the product long: 30 days is
		// 2,592,000,000 ms, which would overflow int arithmetic.
		status.setTerminationDate(dateTimeFormatter.print(new DateTime(System.currentTimeMillis() + noticePeriodDays * 24L * 60 * 60 * 1000, DateTimeZone.UTC)));
		status.setNoticePeriodDays(noticePeriodDays);
		status.setStatus(TerminationStatus.PENDING);
		status.setPendingContractModuleIds(Collections.singletonList(pendingModuleId));
		status.setTerminatedContractModuleIds(Collections.emptyList());
		status.setFailedContractModuleIds(Collections.emptyList());
		return status;
	}

	public TerminationStatus getStatus() {
		return this.status;
	}

	public void setStatus(final TerminationStatus status) {
		this.status = status;
	}

	public String getTerminationDate() {
		return this.terminationDate;
	}

	public void setTerminationDate(final String terminationDate) {
		this.terminationDate = terminationDate;
	}

	public int getNoticePeriodDays() {
		return this.noticePeriodDays;
	}

	public void setNoticePeriodDays(final int noticePeriodDays) {
		this.noticePeriodDays = noticePeriodDays;
	}

	/**
	 * Returns the stored list itself. mergeTerminationReports appends through this getter, which
	 * works only on its own ArrayList.
	 */
	public List<String> getTerminatedContractModuleIds() {
		return this.terminatedContractModuleIds;
	}

	public void setTerminatedContractModuleIds(final List<String> terminatedContractModuleIds) {
		this.terminatedContractModuleIds = terminatedContractModuleIds;
	}

	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(final String contractId) {
		this.contractId = contractId;
	}

	public boolean isBaseContract() {
		return this.isBaseContract;
	}

	public void setBaseContract(final boolean isBaseContract) {
		this.isBaseContract = isBaseContract;
	}

	public List<String> getPendingContractModuleIds() {
		return this.pendingContractModuleIds;
	}

	public void setPendingContractModuleIds(final List<String> pendingContractModuleIds) {
		this.pendingContractModuleIds = pendingContractModuleIds;
	}

	public List<String> getFailedContractModuleIds() {
		return this.failedContractModuleIds;
	}

	public void setFailedContractModuleIds(final List<String> failedContractModuleIds) {
		this.failedContractModuleIds = failedContractModuleIds;
	}

	public boolean isRootContract() {
		return this.isRootContract;
	}

	public void setRootContract(final boolean isRootContract) {
		this.isRootContract = isRootContract;
	}

	public boolean isAccountTerminated() {
		return this.accountTerminated;
	}

	public void setAccountTerminated(final boolean accountTerminated) {
		this.accountTerminated = accountTerminated;
	}
}
