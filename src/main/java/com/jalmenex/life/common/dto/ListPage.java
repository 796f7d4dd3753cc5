package com.jalmenex.life.common.dto;

import com.jalmenex.life.common.exceptions.BadArgumentException;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

public class ListPage implements Serializable {

	private static final long serialVersionUID = 7040719266850251575L;

	private static final String INVALID_START_MESSAGE = "Page start must be positive";

	private static final String INVALID_ROWS_MESSAGE = "Page rows must be positive and greater than one.";

	@Min(0) private Integer start;

	@Max(500) @Min(0) private Integer rows;

	public ListPage() {
	}
	
	public ListPage(Integer start, Integer rows) {
		this.start = start;
		this.rows = rows;
	}

	/**
	 * @return the start
	 */
	public Integer getStart() {
		return start;
	}

	/**
	 * @param start
	 *            the start to set
	 */
	public void setStart(final Integer start) {
		this.start = start;
	}

	/**
	 * @return the rows
	 */
	public Integer getRows() {
		return rows;
	}

	/**
	 * @param rows
	 *            the rows to set
	 */
	public void setRows(final Integer rows) {
		this.rows = rows;
	}

	/**
	 * Always returns a fully set page. A null page becomes start 0 with maxResultSize rows; a
	 * given page is filled in place and returned. Rows must lie in 1..maxResultSize and start must
	 * not be negative, otherwise BadArgumentException is thrown.
	 */
	@Nonnull
	public static ListPage checkListPage(final @Nullable ListPage page, final int maxResultSize) {
		final ListPage realPage;
		if (page == null) {
			realPage = new ListPage(0, maxResultSize);
		}
		else {
			if (page.getRows() == null) {
				page.setRows(maxResultSize);
			}
			else if (page.getRows() < 1) {
				throw new BadArgumentException(INVALID_ROWS_MESSAGE);
			}
			else if (page.getRows() > maxResultSize) {
				throw new BadArgumentException("You may not request more than " + maxResultSize + " rows at once");
			}

			if (page.getStart() == null) {
				page.setStart(0);
			}
			else if (page.getStart() < 0) {
				throw new BadArgumentException(INVALID_START_MESSAGE);
			}

			realPage = page;
		}

		return realPage;
	}

	/**
	 * Returns subList views of the input, not copies, so later changes to result show through.
	 * Start is applied before rows: start 10 with rows 5 on 12 items gives items 10 and 11. A
	 * start past the size throws IllegalArgumentException, and null input gives an empty list.
	 */
	public <T> List<T> applyListPageToList(final List<T> result) {
		final List<T> pageResult;
		if (result == null) {
			pageResult = Collections.emptyList();
		}
		else {
			List<T> roResult = result;
			if (this.getStart() != null) {
				validateStart();
				roResult = roResult.subList(this.getStart(), result.size());
			}
			if (this.getRows() != null) {
				validateRows();
				roResult = roResult.subList(0, Math.min(roResult.size(), this.getRows()));
			}
			pageResult = roResult;
		}

		return pageResult;
	}

	private void validateStart() {
		if (this.getStart() < 0) {
			throw new BadArgumentException(INVALID_START_MESSAGE);
		}
	}

	private void validateRows() {
		if (this.getRows() < 1) {
			throw new BadArgumentException(INVALID_ROWS_MESSAGE);
		}
	}

}
