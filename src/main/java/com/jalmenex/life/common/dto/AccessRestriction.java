package com.jalmenex.life.common.dto;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for types and methods, kept at runtime so code can read it by reflection. rest
 * defaults to true and both protection flags default to false.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface AccessRestriction {
	
	boolean rest() default true;

	boolean dataScrapingProtected() default false;

	boolean reCaptchaProtected() default false;
}
