package com.jalmenex.life.common.dto;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a Service, and its relevant methods, that has not been audited for a usable XA step method.
 * If on a service, all methods on that service are considered to be non-XA
 */
	@Documented
	@Retention(value=RetentionPolicy.RUNTIME)
	@Target(value={ElementType.TYPE, ElementType.METHOD})
	public @interface NonXA{}
