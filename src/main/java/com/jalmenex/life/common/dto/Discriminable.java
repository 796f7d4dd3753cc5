package com.jalmenex.life.common.dto;

/**
 * Requires implementers to expose a single String discriminator value.
 */
public interface Discriminable {
	
	public String getDiscriminator();
}
