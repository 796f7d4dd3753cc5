/*
 * Checks how termination reports are built and merged, and what the responses built from them
 * hold. The factory test covers the status, module lists and date each factory sets. The merge
 * tests cover how module ids are joined, and the notice period, date, status and flags of the
 * result. The response test checks how contract ids and flags are gathered across reports. The
 * withdrawal test checks what success and failure responses carry.
 */
package com.jalmenex.life.common.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.junit.Test;

import com.jalmenex.life.common.dto.ContractTerminationReport.TerminationStatus;
import com.jalmenex.life.common.exceptions.WithdrawContractTerminationFailedException;
import com.jalmenex.life.common.exceptions.WithdrawContractTerminationStatus;

/**
 * Termination reports, their merge, the response built from them and the withdrawal response.
 */
public class ContractTerminationTest {

	/**
	 * One day in milliseconds, 86,400,000, held as a long. This makes 30 * DAY, which is
	 * 2,592,000,000, a long product, since it would overflow an int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * The ISO dateTime format needs a full date, time, milliseconds and zone offset, so a
	 * termination date in any other form makes this throw.
	 */
	private static long parse(final String date) {
		return DateTime.parse(date, ISODateTimeFormat.dateTime()).getMillis();
	}

	@Test
	public void factoriesSetStatusModuleAndDate() {
		final ContractTerminationReport success = ContractTerminationReport.createSuccessfulTerminationReport("s");
		assertEquals(TerminationStatus.SUCCESS, success.getStatus());
		assertEquals(Collections.singletonList("s"), success.getTerminatedContractModuleIds());
		assertTrue(success.getPendingContractModuleIds().isEmpty());

		final ContractTerminationReport failed = ContractTerminationReport.createFailedTerminationReport("f");
		assertEquals(TerminationStatus.FAILURE, failed.getStatus());
		assertEquals(Collections.singletonList("f"), failed.getFailedContractModuleIds());
		assertTrue(failed.getTerminatedContractModuleIds().isEmpty());

		// The creation is bracketed between this time and the time read after it. The expected
		// date can then be bounded from both sides, however long the call takes.
		final long before = System.currentTimeMillis();
		final ContractTerminationReport pending = ContractTerminationReport.createPendingTerminationReport("p", 30);
		assertEquals(TerminationStatus.PENDING, pending.getStatus());
		assertEquals(30, pending.getNoticePeriodDays());
		assertEquals(Collections.singletonList("p"), pending.getPendingContractModuleIds());
		final long date = parse(pending.getTerminationDate());
		assertTrue(date >= before + 30 * DAY && date <= System.currentTimeMillis() + 30 * DAY);
	}

	@Test
	public void mergeJoinsModulesAndTakesLargestPeriodAndLatestDate() {
		final ContractTerminationReport success = ContractTerminationReport.createSuccessfulTerminationReport("s");
		// Only one input has the account flag set, and the merge still reports it as terminated.
		success.setAccountTerminated(true);
		// The 30-day report is listed before the 10-day one. So the pending ids keep their input
		// order, p2 then p1, and the date check picks out the latest date.
		final ContractTerminationReport later = ContractTerminationReport.createPendingTerminationReport("p2", 30);
		final ContractTerminationReport sooner = ContractTerminationReport.createPendingTerminationReport("p1", 10);
		final ContractTerminationReport merged = ContractTerminationReport.mergeTerminationReports(
				Arrays.asList(success, later, sooner, ContractTerminationReport.createFailedTerminationReport("f")), "base", true, false);

		assertEquals(Collections.singletonList("s"), merged.getTerminatedContractModuleIds());
		assertEquals(Arrays.asList("p2", "p1"), merged.getPendingContractModuleIds());
		assertEquals(Collections.singletonList("f"), merged.getFailedContractModuleIds());
		assertEquals(30, merged.getNoticePeriodDays());
		assertEquals(later.getTerminationDate(), merged.getTerminationDate());
		assertTrue(merged.isAccountTerminated());
		// The inputs include a FAILURE report, yet the merged status is PENDING, not FAILURE.
		assertEquals(TerminationStatus.PENDING, merged.getStatus());
		assertTrue(merged.isBaseContract());
		assertTrue(merged.isRootContract());
		assertEquals("base", merged.getContractId());
	}

	@Test
	public void mergeOfNothingSucceeds() {
		// With no reports, the merge gives SUCCESS, a notice period of 0, and empty module lists.
		final ContractTerminationReport merged = ContractTerminationReport.mergeTerminationReports(
				Collections.<ContractTerminationReport>emptyList(), "base", false, false);
		assertEquals(TerminationStatus.SUCCESS, merged.getStatus());
		assertEquals(0, merged.getNoticePeriodDays());
		assertFalse(merged.isAccountTerminated());
		assertFalse(merged.isRootContract());
		assertTrue(merged.getTerminatedContractModuleIds().isEmpty());
	}

	@Test
	public void responseCollectsContractIdsAndOrsFlags() {
		final ContractTerminationReport root = ContractTerminationReport.createSuccessfulTerminationReport("a");
		root.setContractId("c1");
		root.setRootContract(true);
		final ContractTerminationReport base = ContractTerminationReport.createSuccessfulTerminationReport("b");
		base.setContractId("c2");
		base.setBaseContract(true);
		base.setAccountTerminated(true);
		final ContractTerminationReport plain = ContractTerminationReport.createSuccessfulTerminationReport("c");
		plain.setContractId("c3");
		final List<ContractTerminationReport> reports = Arrays.asList(root, base, plain);

		// Each flag is set on a different report, so all three response flags being true shows
		// they are ORed across reports. The contract ids follow the order of the reports.
		final ContractTerminationResponse response = ContractTerminationResponse.fromStatusReports("cgm-7", "module-1", reports);
		assertEquals(Arrays.asList("c1", "c2", "c3"), response.getContractIds());
		assertTrue(response.isBaseContractTerminated());
		assertTrue(response.isRootContractTerminated());
		assertTrue(response.isAccountTerminated());
		assertEquals("cgm-7", response.getCgmNumber());
		assertEquals("module-1", response.getContractModuleId());
		// The response holds the very list it was given, not a copy.
		assertSame(reports, response.getReports());

		// A single report with no flags set gives a response with all three flags false.
		final ContractTerminationResponse none = ContractTerminationResponse.fromStatusReports("cgm-7", "module-1", Collections.singletonList(plain));
		assertFalse(none.isBaseContractTerminated() || none.isRootContractTerminated() || none.isAccountTerminated());
	}

	@Test
	public void withdrawalResponseReportsSuccessOrTheFailure() {
		final WithdrawContractTerminationResponse success = WithdrawContractTerminationResponse.success("m1");
		assertEquals(WithdrawContractTerminationStatus.SUCCESS, success.getStatus());
		assertEquals("m1", success.getContractModuleId());
		// A successful withdrawal has no error message.
		assertNull(success.getErrorMessage());

		final WithdrawContractTerminationResponse failure = WithdrawContractTerminationResponse.failure("m2",
				new WithdrawContractTerminationFailedException("already effective", WithdrawContractTerminationStatus.FAILURE));
		assertEquals(WithdrawContractTerminationStatus.FAILURE, failure.getStatus());
		assertEquals("m2", failure.getContractModuleId());
		// The failure response takes its error message from the exception.
		assertEquals("already effective", failure.getErrorMessage());
	}
}
