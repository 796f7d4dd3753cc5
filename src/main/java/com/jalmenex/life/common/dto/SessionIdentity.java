/*
 * Serializable snapshot of an authenticated session: user id, global roles, roles per tenant,
 * string attributes, two permission sets, permitted ids and countries. The constructor copies most
 * inputs and turns null ones into empty collections. setRoles and setTenantRoles store
 * unmodifiable copies, so roles and tenant roles are never null and cannot be changed through
 * their getters. cast accepts an instance whose class came from another class loader by rebuilding
 * it through reflective getter calls.
 */
package com.jalmenex.life.common.dto;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SessionIdentity implements Serializable {

	private static final long serialVersionUID = 4231262388372378835L;

	private String id;
	private Set<String> roles;
	private Map<String, Set<String>> tenantRoles;
	private Map<String, String> attributes;
	private Set<String> permissions;
	private Set<String> proUserPermissions;
	private Set<String> permittedCgmIds;
	private Set<String> countries;

	public SessionIdentity(String id, Collection<String> roles, Map<String, Set<String>> tenantRoles,
			Map<String, String> attributes, Set<String> permissions, Set<String> proUserPermissions,
			Set<String> permittedCgmIds) {
		this.id = id;
		// Copies, so later changes to the caller's collections don't reach this identity; null
		// becomes an immutable empty collection whose add throws UnsupportedOperationException.
		this.attributes = attributes != null ? new HashMap<>(attributes) : Collections.emptyMap();
		this.permissions = permissions != null ? new HashSet<>(permissions) : Collections.emptySet();
		this.proUserPermissions = proUserPermissions != null ? new HashSet<>(proUserPermissions) : Collections.emptySet();
		// Unlike the lines above, keeps the caller's set itself and turns null into a mutable
		// empty set.
		this.permittedCgmIds = permittedCgmIds != null ?  permittedCgmIds : new HashSet<>(0);
		setRoles(roles);
		setTenantRoles(tenantRoles);
	}

	/**
	 * Converts an object to a SessionIdentity, also when its class of the same name
	 * comes from another class loader.
	 */
	public static SessionIdentity cast(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof SessionIdentity) {
			return (SessionIdentity) o;
		} else if (o.getClass().getName().equals(SessionIdentity.class.getName())) {
			try {
				final Class<?> sourceClass = o.getClass();
				// Each getter is looked up and invoked by name on the foreign class; a missing
				// method or a throwing getter ends in the ClassCastException below.
				final String id = (String) sourceClass.getMethod("getId").invoke(o);
				final Collection<String> roles = (Collection<String>) sourceClass.getMethod("getRoles").invoke(o);
				final Map<String, Set<String>> tenantRoles = (Map<String, Set<String>>) sourceClass.getMethod("getTenantRoles").invoke(o);
				final Map<String, String> attributes = (Map<String, String>) sourceClass.getMethod("getAttributes").invoke(o);
				final Set<String> permissions = (Set<String>) sourceClass.getMethod("getPermissions").invoke(o);
				final Set<String> proUserPermissions = (Set<String>) sourceClass.getMethod("getProUserPermissions").invoke(o);
				final Set<String> permittedCgmIds = (Set<String>) sourceClass.getMethod("getPermittedCgmIds").invoke(o);
				final SessionIdentity identity = new SessionIdentity(id, roles, tenantRoles, attributes, permissions, proUserPermissions, permittedCgmIds);
				// Countries are not a constructor argument, so they are set separately after
				// construction.
				identity.setCountries((Set<String>) sourceClass.getMethod("getCountries").invoke(o));
				return identity;
			} catch (Exception e) {
				// The cause is kept only as text in the message, not as a chained exception.
				throw new ClassCastException("Failed to cast foreign SessionIdentity instance: " + e);
			}
		} else {
			throw new ClassCastException("Failed to cast object of class " + o.getClass().getName() + " to SessionIdentity");
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Nonnull
	public Set<String> getRoles() {
		return roles;
	}

	public void setRoles(@Nullable Collection<String> roles) {
		// A fresh set on every call, so later changes to the given collection don't reach the
		// stored roles; null gives an empty set.
		final Set<String> newRoles = new HashSet<>();
		if (roles != null) {
			newRoles.addAll(roles);
		}
		this.roles = Collections.unmodifiableSet(newRoles);
	}

	/**
	 * The set of roles which the authenticated user has for all known tenants
	 */
	@Nonnull
	public Map<String, Set<String>> getTenantRoles() {
		return tenantRoles;
	}

	public void setTenantRoles(@Nullable Map<String, ? extends Collection<String>> tenantRoles) {
		final Map<String, Set<String>> newTenantRoles = new HashMap<>();
		if (tenantRoles != null) {
			for (final String tenant : tenantRoles.keySet()) {
				// Each tenant's roles are copied into their own unmodifiable set; a tenant mapped
				// to null makes the HashSet constructor throw NullPointerException.
				newTenantRoles.put(tenant, Collections.unmodifiableSet(new HashSet<>(tenantRoles.get(tenant))));
			}
		}
		this.tenantRoles = Collections.unmodifiableMap(newTenantRoles);
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}

	public Set<String> getPermissions() {
		return permissions;
	}

	public void setPermissions(Set<String> permissions) {
		this.permissions = permissions;
	}

	public Set<String> getProUserPermissions() {
		return proUserPermissions;
	}

	public void setProUserPermissions(Set<String> proUserPermissions) {
		// Unlike setPermissions, copies the given set and turns null into an empty mutable set.
		this.proUserPermissions = proUserPermissions != null ? new HashSet<>(proUserPermissions) : new HashSet<>();
	}

	public Set<String> getPermittedCgmIds() {
	  return permittedCgmIds;
	}

	public void setPermittedCgmIds(Set<String> permittedCgmIds) {
	  this.permittedCgmIds = permittedCgmIds;
	}

	public Set<String> getCountries() {
		return countries;
	}

	public void setCountries(Set<String> countries) {
		this.countries = countries;
	}
}
