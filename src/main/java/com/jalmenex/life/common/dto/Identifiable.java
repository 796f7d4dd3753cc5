package com.jalmenex.life.common.dto;

/**
 * Requires one String id; AbstractCatalogEntry builds on this contract.
 */
public interface Identifiable {
	
	public String getId();
}
