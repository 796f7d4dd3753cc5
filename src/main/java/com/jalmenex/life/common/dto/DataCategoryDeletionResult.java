/*
 * Records deletion outcomes as a map from category to exception. A null value means deleted, an
 * OperationPendingException means waiting on another category, and any other exception means
 * failed. Static factories build a result for one category, for several categories sharing one
 * exception, or from a whole map, and mergeResults combines two results. The three getters split
 * the map back into successful, pending and failed categories. Maps built inside this class are
 * EnumMaps, so their entries come out in enum declaration order.
 */
package com.jalmenex.life.common.dto;

import com.jalmenex.life.common.exceptions.OperationPendingException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class DataCategoryDeletionResult {

    /**
     * The map constructor replaces this field outright, so multiResult shares the caller's map
     * instead of copying it.
     */
    private Map<DataCategory, Exception> deletionStatusMap = new EnumMap<>(DataCategory.class);

    private DataCategoryDeletionResult(final DataCategory failedDeletion, final Exception e) {
        this.deletionStatusMap.put(failedDeletion, e);
    }

    private DataCategoryDeletionResult(final DataCategory successfulDeletion) {
        // A null value is the only mark of success that the getters recognise.
        this.deletionStatusMap.put(successfulDeletion, null);
    }

    private DataCategoryDeletionResult(final Map<DataCategory, Exception> deletionStatusMap) {
        this.deletionStatusMap = deletionStatusMap;
    }

    private DataCategoryDeletionResult() {}

    public static DataCategoryDeletionResult empty() {
        return new DataCategoryDeletionResult();
    }

    public static DataCategoryDeletionResult success(final DataCategory dataCategory) {
        return new DataCategoryDeletionResult(dataCategory);
    }

    /**
     * The stored exception's type alone is what places this category in the pending list.
     */
    public static DataCategoryDeletionResult pending(final DataCategory dataCategory) {
        return new DataCategoryDeletionResult(dataCategory, new OperationPendingException("The following data category requires another to be deleted first: " + dataCategory.getIdentifier()));
    }

    public static DataCategoryDeletionResult failure(final DataCategory dataCategory, final Exception e) {
        return new DataCategoryDeletionResult(dataCategory, e);
    }

    public static DataCategoryDeletionResult multiFailure(final List<DataCategory> dataCategories, final Exception e) {
        final EnumMap<DataCategory, Exception> failureMap = new EnumMap<>(DataCategory.class);
        for (DataCategory dataCategory : dataCategories) {
            failureMap.put(dataCategory, e);
        }
        return new DataCategoryDeletionResult(failureMap);
    }

    /**
     * Copies result1 first and then result2, so for a category present in both, result2's outcome
     * wins. For example, pending in result1 and success in result2 gives success.
     */
    public static DataCategoryDeletionResult mergeResults(final DataCategoryDeletionResult result1, final DataCategoryDeletionResult result2) {
        final EnumMap<DataCategory, Exception> mergedMap = new EnumMap<>(DataCategory.class);
        mergedMap.putAll(result1.getDeletionStatusMap());
        mergedMap.putAll(result2.getDeletionStatusMap());
        return new DataCategoryDeletionResult(mergedMap);
    }

    public static DataCategoryDeletionResult multiResult(final Map<DataCategory, Exception> deletionResult) {
        return new DataCategoryDeletionResult(deletionResult);
    }

    public Map<DataCategory, Exception> getDeletionStatusMap() {
        return this.deletionStatusMap;
    }

    /**
     * Builds a new list on each call, so changing it leaves the stored map untouched.
     */
    public List<DataCategory> getSuccessfullyDeletedDataCategories() {
        final List<DataCategory> successfulDataCategories = new ArrayList<DataCategory>();
        for (final Map.Entry<DataCategory, Exception> deletionStatus : this.deletionStatusMap.entrySet()) {
            if (deletionStatus.getValue() == null) {
                successfulDataCategories.add(deletionStatus.getKey());
            }
        }
        return successfulDataCategories;
    }

    public List<DataCategory> getPendingDataCategories() {
        final List<DataCategory> pendingDataCategories = new ArrayList<DataCategory>();
        for (final Map.Entry<DataCategory, Exception> deletionStatus : this.deletionStatusMap.entrySet()) {
            if (deletionStatus.getValue() instanceof OperationPendingException) {
                pendingDataCategories.add(deletionStatus.getKey());
            }
        }
        return pendingDataCategories;
    }

    /**
     * Each real failure becomes text built from its stack trace only, not its message.
     * Arrays.toString gives "[a, b]", then every comma becomes a newline, including commas inside
     * frame text.
     */
    public Map<DataCategory, String> getFailuresOfDataCategoryDeletions() {
        final EnumMap<DataCategory, String> failures = new EnumMap<DataCategory, String>(DataCategory.class);

        for (final Map.Entry<DataCategory, Exception> deletionStatus : this.deletionStatusMap.entrySet()) {
            if ((deletionStatus.getValue() != null) && !(deletionStatus.getValue() instanceof OperationPendingException)) {
                failures.put(deletionStatus.getKey(), Arrays.toString(deletionStatus.getValue().getStackTrace()).replace(',', '\n'));
            }
        }
        return failures;
    }
}
