/*
 * Declares abstract accessors that a subclass must back: id, catalog id, catalog version and code.
 * getId is inherited from Identifiable, and the whole entry is Serializable.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;

public abstract class AbstractCatalogEntry implements Identifiable, Serializable {
	
	private static final long serialVersionUID = 8692847733292100038L;

	public abstract void setId(String id);

	public abstract String getCatalogId();

	public abstract void setCatalogId(String catalogId);

	public abstract String getCatalogVersion();

	public abstract void setCatalogVersion(String catalogVersion);

	public abstract String getCode();

	public abstract void setCode(String code);
}
