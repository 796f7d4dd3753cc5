package com.jalmenex.life.common.dto;

import java.io.Serializable;

/**
 * Serializable root of the encrypted holders, so that their fields survive Java serialization.
 */
public abstract class VersionedObject implements Serializable {

	private static final long serialVersionUID = -2318841907344526312L;
}
