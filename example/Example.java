/*
 * Runs the library the way a caller would, straight through main, and prints each outcome. It
 * pages a list of five names, and shows a zero-row page being rejected. It merges three module
 * termination reports with different statuses. Last, it looks up a data category and merges two
 * deletion results.
 */
import java.util.Arrays;
import java.util.List;

import com.jalmenex.life.common.dto.ContractTerminationReport;
import com.jalmenex.life.common.dto.DataCategory;
import com.jalmenex.life.common.dto.DataCategoryDeletionResult;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.common.exceptions.BadArgumentException;

/**
 * Uses the library as a caller would: pages a list, merges termination reports and merges data
 * category deletion results.
 */
public class Example {

	public static void main(final String[] args) {
		final List<String> names = Arrays.asList("Anna", "Ben", "Clara", "David", "Eva");
		// The null rows is filled in with the maximum of 2, so the page starts at index 1 and
		// holds two rows, and the list prints as [Ben, Clara].
		final ListPage page = ListPage.checkListPage(new ListPage(1, null), 2);
		System.out.println("Page at " + page.getStart() + " of " + page.getRows() + " rows: " + page.applyListPageToList(names));
		try {
			// With zero rows, checkListPage throws BadArgumentException, so only the catch branch
			// prints anything.
			ListPage.checkListPage(new ListPage(0, 0), 2);
		}
		catch (final BadArgumentException e) {
			System.out.println("Page of 0 rows: " + e.getMessage());
		}

		// ContractTerminationTest expects a merge of success, pending and failed reports to give
		// PENDING, with the largest notice period, here 30 days.
		final ContractTerminationReport merged = ContractTerminationReport.mergeTerminationReports(Arrays.asList(
				ContractTerminationReport.createSuccessfulTerminationReport("module-a"),
				ContractTerminationReport.createPendingTerminationReport("module-b", 30),
				ContractTerminationReport.createFailedTerminationReport("module-c")), "contract-1", true, false);
		System.out.println("Merged termination: " + merged.getStatus() + ", notice period " + merged.getNoticePeriodDays()
				+ " days, date " + merged.getTerminationDate());
		System.out.println("  terminated " + merged.getTerminatedContractModuleIds() + ", pending " + merged.getPendingContractModuleIds()
				+ ", failed " + merged.getFailedContractModuleIds());

		// An unknown identifier throws BadArgumentException, which main does not catch.
		final DataCategory category = DataCategory.byIdentifier("contactData");
		// Each input shows up in its own view of the merged result, so nothing is listed as
		// failed.
		final DataCategoryDeletionResult result = DataCategoryDeletionResult.mergeResults(
				DataCategoryDeletionResult.success(category), DataCategoryDeletionResult.pending(DataCategory.CONTRACT_DATA));
		System.out.println("Found " + category + "; deleted " + result.getSuccessfullyDeletedDataCategories()
				+ ", pending " + result.getPendingDataCategories() + ", failed " + result.getFailuresOfDataCategoryDeletions().keySet());
	}
}
