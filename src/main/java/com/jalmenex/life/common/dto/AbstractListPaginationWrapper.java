/*
 * Carries paging state for a list result. The total count starts at 0, and page and page element
 * start at -1.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;

public abstract class AbstractListPaginationWrapper implements Serializable {
	
	private static final long serialVersionUID = -5394435622011784525L;
	private Integer totalCount = 0;
	/**
	 * -1 is the value at construction and after clear(). The setters accept any Integer, null
	 * included.
	 */
	private Integer page = -1;
	private Integer pageElement = -1;

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getPageElement() {
		return pageElement;
	}

	public void setPageElement(Integer pageElement) {
		this.pageElement = pageElement;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * Puts all three fields back to their construction values, so a reused wrapper reads like a
	 * fresh one.
	 */
	public void clear() {
		page = -1;
		pageElement = -1;
		totalCount = 0;
	}
}
