/*
 * Checks that checkListPage fills in missing values and rejects bad ones, with a maximum of 10 in
 * the rejection cases. Also checks how applyListPageToList cuts a start-and-rows window from a
 * list, including null and out-of-range input.
 */
package com.jalmenex.life.common.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.jalmenex.life.common.exceptions.BadArgumentException;

/**
 * Paging of lists: checking a requested page and cutting its window out of a list.
 */
public class ListPageTest {

	@Test
	public void checkListPageFillsInMissingValues() {
		// A null page gives a new page starting at 0, with rows set to the given maximum.
		final ListPage defaultPage = ListPage.checkListPage(null, 50);
		assertEquals(Integer.valueOf(0), defaultPage.getStart());
		assertEquals(Integer.valueOf(50), defaultPage.getRows());

		final ListPage page = new ListPage();
		// The same instance is returned, with its missing values set in place.
		assertSame(page, ListPage.checkListPage(page, 20));
		assertEquals(Integer.valueOf(0), page.getStart());
		assertEquals(Integer.valueOf(20), page.getRows());

		// Rows equal to the maximum are accepted as they are.
		final ListPage full = ListPage.checkListPage(new ListPage(3, 20), 20);
		assertEquals(Integer.valueOf(3), full.getStart());
		assertEquals(Integer.valueOf(20), full.getRows());
	}

	@Test
	public void checkListPageRejectsBadRowsAndStart() {
		assertRejected(new ListPage(0, 0), "Page rows must be positive and greater than one.");
		assertRejected(new ListPage(0, 11), "You may not request more than 10 rows at once");
		assertRejected(new ListPage(-1, 5), "Page start must be positive");
	}

	/**
	 * Uses a maximum of 10, so 11 rows fails, while 0 rows and a start of -1 fail on their own.
	 * Each check compares the exact message.
	 */
	private static void assertRejected(final ListPage page, final String message) {
		try {
			ListPage.checkListPage(page, 10);
			fail("accepted " + page.getStart() + "/" + page.getRows());
		}
		catch (final BadArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void applyListPageToListCutsStartThenRows() {
		final List<String> names = Arrays.asList("a", "b", "c", "d", "e");
		// With five items: start 1 and 2 rows gives [b, c]. Start 3 and 10 rows stops at the end,
		// giving [d, e]. A null start counts as 0. A null list gives an empty result.
		assertEquals(Arrays.asList("b", "c"), new ListPage(1, 2).applyListPageToList(names));
		assertEquals(Arrays.asList("d", "e"), new ListPage(3, 10).applyListPageToList(names));
		assertEquals(Arrays.asList("a", "b", "c"), new ListPage(null, 3).applyListPageToList(names));
		assertTrue(new ListPage(0, 2).applyListPageToList(null).isEmpty());
	}

	@Test(expected = IllegalArgumentException.class)
	public void applyListPageToListRejectsStartPastTheEnd() {
		// A start of 6 is past the end of a three-item list. This raises IllegalArgumentException,
		// not BadArgumentException.
		new ListPage(6, 2).applyListPageToList(Arrays.asList("a", "b", "c"));
	}
}
