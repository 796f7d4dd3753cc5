/*
 * Bundles per-contract termination reports into one response. fromStatusReports collects each
 * report's contract id in input order, keeping duplicates and nulls. It ORs the base, root and
 * account flags across the reports, so a single true report makes the response flag true. The
 * reports list is stored as passed, not copied.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractTerminationResponse implements Serializable {
	private static final long serialVersionUID = -7759746999523972012L;

	private List<ContractTerminationReport> reports;

	private boolean baseContractTerminated;

	private boolean rootContractTerminated;

	private List<String> contractIds;

	private String contractModuleId;

	private String cgmNumber;

	private boolean accountTerminated;

	/**
	 * For example, reports for contract A (base) and B (not base) give contractIds [A, B] and
	 * baseContractTerminated true. An empty list gives no ids and all flags false. cgmUid is
	 * stored through setCgmNumber.
	 */
	public static ContractTerminationResponse fromStatusReports(final String cgmUid, final String contractModuleId, final List<ContractTerminationReport> statuses) {
		final ContractTerminationResponse result = new ContractTerminationResponse();
		boolean containsBaseContract = false;
		boolean containsRootContract = false;
		boolean accountTerminated = false;
		final List<String> contractIds = new ArrayList<>();
		for (ContractTerminationReport status : statuses) {
			contractIds.add(status.getContractId());
			containsBaseContract = containsBaseContract || status.isBaseContract();
			containsRootContract = containsRootContract || status.isRootContract();
			accountTerminated = accountTerminated || status.isAccountTerminated();
		}
		result.setCgmNumber(cgmUid);
		result.setContractIds(contractIds);
		result.setBaseContractTerminated(containsBaseContract);
		result.setRootContractTerminated(containsRootContract);
		result.setContractModuleId(contractModuleId);
		result.setReports(statuses);
		result.setAccountTerminated(accountTerminated);
		return result;
	}

	public List<ContractTerminationReport> getReports() {
		return this.reports;
	}

	public void setReports(final List<ContractTerminationReport> statuses) {
		this.reports = statuses;
	}

	public boolean isBaseContractTerminated() {
		return this.baseContractTerminated;
	}

	public void setBaseContractTerminated(final boolean baseContractTerminated) {
		this.baseContractTerminated = baseContractTerminated;
	}

	public List<String> getContractIds() {
		return this.contractIds;
	}

	public void setContractIds(final List<String> contractIds) {
		this.contractIds = contractIds;
	}

	public boolean isRootContractTerminated() {
		return this.rootContractTerminated;
	}

	public void setRootContractTerminated(final boolean rootContractTerminated) {
		this.rootContractTerminated = rootContractTerminated;
	}

	public String getContractModuleId() {
		return this.contractModuleId;
	}

	public void setContractModuleId(final String contractModuleId) {
		this.contractModuleId = contractModuleId;
	}

	public String getCgmNumber() {
		return this.cgmNumber;
	}

	public void setCgmNumber(final String cgmNumber) {
		this.cgmNumber = cgmNumber;
	}

	public boolean isAccountTerminated() {
		return this.accountTerminated;
	}

	public void setAccountTerminated(final boolean accountTerminated) {
		this.accountTerminated = accountTerminated;
	}
}
