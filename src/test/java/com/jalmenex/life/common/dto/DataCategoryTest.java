/*
 * Checks the lookup of data categories by identifier, and how each deletion result factory fills
 * the three views: deleted, pending and failed. A failed view maps each category to its exception.
 * The merge test shows what happens when both inputs mention the same category.
 */
package com.jalmenex.life.common.dto;

import static com.jalmenex.life.common.dto.DataCategory.ADDRESS_DATA;
import static com.jalmenex.life.common.dto.DataCategory.CONTACT_DATA;
import static com.jalmenex.life.common.dto.DataCategory.CONTRACT_DATA;
import static com.jalmenex.life.common.dto.DataCategory.HEALTH_DATA;
import static com.jalmenex.life.common.dto.DataCategory.NAME_INFORMATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import com.jalmenex.life.common.exceptions.BadArgumentException;
import com.jalmenex.life.common.exceptions.OperationPendingException;

/**
 * Lookup of data categories and the three views of their deletion results.
 */
public class DataCategoryTest {

	@Test
	public void byIdentifierFindsKnownAndRejectsUnknown() {
		assertEquals(CONTRACT_DATA, DataCategory.byIdentifier("contractData"));
		try {
			DataCategory.byIdentifier("nope");
			fail("found an unknown identifier");
		}
		catch (final BadArgumentException e) {
			// The message ends with the rejected identifier.
			assertTrue(e.getMessage().endsWith("nope"));
		}
	}

	@Test
	public void singleResultsLandInTheirView() {
		final DataCategoryDeletionResult success = DataCategoryDeletionResult.success(ADDRESS_DATA);
		assertEquals(Collections.singletonList(ADDRESS_DATA), success.getSuccessfullyDeletedDataCategories());
		assertTrue(success.getPendingDataCategories().isEmpty());
		assertTrue(success.getFailuresOfDataCategoryDeletions().isEmpty());

		final DataCategoryDeletionResult pending = DataCategoryDeletionResult.pending(CONTRACT_DATA);
		assertEquals(Collections.singletonList(CONTRACT_DATA), pending.getPendingDataCategories());
		assertTrue(pending.getSuccessfullyDeletedDataCategories().isEmpty());
		assertTrue(pending.getFailuresOfDataCategoryDeletions().isEmpty());

		// A failure result keys its view by category, which is why the test compares key sets.
		final DataCategoryDeletionResult failure = DataCategoryDeletionResult.failure(HEALTH_DATA, new IllegalStateException());
		assertEquals(EnumSet.of(HEALTH_DATA), failure.getFailuresOfDataCategoryDeletions().keySet());
		assertTrue(failure.getPendingDataCategories().isEmpty());
		assertTrue(failure.getSuccessfullyDeletedDataCategories().isEmpty());
	}

	@Test
	public void multiFailureAndMergeWhereTheSecondWins() {
		final DataCategoryDeletionResult failures = DataCategoryDeletionResult.multiFailure(
				Arrays.asList(CONTACT_DATA, NAME_INFORMATION), new IllegalStateException());
		assertEquals(EnumSet.of(CONTACT_DATA, NAME_INFORMATION), failures.getFailuresOfDataCategoryDeletions().keySet());

		// CONTACT_DATA fails in the first input and succeeds in the second, and the second wins,
		// so it ends up as deleted. NAME_INFORMATION stays failed, and ADDRESS_DATA stays pending.
		final DataCategoryDeletionResult merged = DataCategoryDeletionResult.mergeResults(failures,
				DataCategoryDeletionResult.mergeResults(DataCategoryDeletionResult.success(CONTACT_DATA), DataCategoryDeletionResult.pending(ADDRESS_DATA)));
		assertEquals(Collections.singletonList(CONTACT_DATA), merged.getSuccessfullyDeletedDataCategories());
		assertEquals(Collections.singletonList(ADDRESS_DATA), merged.getPendingDataCategories());
		assertEquals(EnumSet.of(NAME_INFORMATION), merged.getFailuresOfDataCategoryDeletions().keySet());
		// The first input still holds both of its failures, so merging leaves that argument
		// unchanged.
		assertEquals(2, failures.getDeletionStatusMap().size());
	}

	@Test
	public void multiResultReadsEachValue() {
		// A LinkedHashMap keeps the insertion order, and unlike some maps it accepts null values,
		// which this test needs.
		final Map<DataCategory, Exception> statuses = new LinkedHashMap<>();
		// Each value decides the view. A null value means deleted, an OperationPendingException
		// means pending, and any other exception means failed.
		statuses.put(HEALTH_DATA, null);
		statuses.put(CONTRACT_DATA, new OperationPendingException("waits"));
		statuses.put(ADDRESS_DATA, new IllegalStateException());
		final DataCategoryDeletionResult result = DataCategoryDeletionResult.multiResult(statuses);
		assertEquals(Collections.singletonList(HEALTH_DATA), result.getSuccessfullyDeletedDataCategories());
		assertEquals(Collections.singletonList(CONTRACT_DATA), result.getPendingDataCategories());
		assertEquals(EnumSet.of(ADDRESS_DATA), result.getFailuresOfDataCategoryDeletions().keySet());
	}
}
