/*
 * Checks which inputs a session identity copies and which it keeps. Also checks how nulls and
 * duplicate roles are handled, and which returned collections are unmodifiable. Last, checks that
 * cast accepts an instance of the same class loaded by a separate class loader.
 */
package com.jalmenex.life.common.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * The copies a session identity makes of what it is given, and its cast across class loaders.
 */
public class SessionIdentityTest {

	/**
	 * Returns a mutable HashSet, so a test can clear it after handing it over.
	 */
	private static Set<String> set(final String... values) {
		return new HashSet<>(Arrays.asList(values));
	}

	@Test
	public void constructorCopiesAndHandlesNulls() {
		final Map<String, String> attributes = new HashMap<>();
		attributes.put("lang", "de");
		final Set<String> permissions = set("read");
		final Set<String> cgmIds = set("cgm-1");
		// The arguments are the id, roles, tenant roles, attributes, permissions, pro user
		// permissions and permitted cgm ids, the order the reflective call below also uses.
		final SessionIdentity identity = new SessionIdentity("u1", null, null, attributes, permissions, null, cgmIds);
		// Clearing the originals after construction shows that the attributes and permissions were
		// copied. The cgm ids set, by contrast, is kept as the same instance.
		attributes.clear();
		permissions.clear();
		assertEquals("de", identity.getAttributes().get("lang"));
		assertEquals(set("read"), identity.getPermissions());
		assertSame(cgmIds, identity.getPermittedCgmIds());
		assertTrue(identity.getRoles().isEmpty());
		assertTrue(identity.getTenantRoles().isEmpty());
		assertTrue(identity.getProUserPermissions().isEmpty());
		// Countries stay null unless setCountries is called.
		assertNull(identity.getCountries());

		final SessionIdentity empty = new SessionIdentity("u2", null, null, null, null, null, null);
		// Null cgm ids become a set that can be added to. Null attributes become a map that cannot
		// be changed.
		empty.getPermittedCgmIds().add("cgm-2");
		assertUnmodifiable("attributes from null", () -> empty.getAttributes().put("lang", "de"));
	}

	@Test
	public void rolesAreDeduplicatedAndUnmodifiable() {
		// Roles are given as a list with hcp twice and come back as a set, so the duplicate is
		// dropped.
		final SessionIdentity identity = new SessionIdentity("u1", Arrays.asList("hcp", "hcp", "admin"), null, null, null, null, null);
		assertEquals(set("hcp", "admin"), identity.getRoles());
		final Map<String, Collection<String>> tenantRoles = new HashMap<>();
		tenantRoles.put("t1", Arrays.asList("hcp", "hcp"));
		// Each tenant's collection is turned into a set, and both those sets and the map holding
		// them reject changes.
		identity.setTenantRoles(tenantRoles);
		assertEquals(Collections.singletonMap("t1", set("hcp")), identity.getTenantRoles());
		assertUnmodifiable("roles", () -> identity.getRoles().add("other"));
		assertUnmodifiable("tenant roles", () -> identity.getTenantRoles().get("t1").add("other"));
		assertUnmodifiable("tenant roles map", () -> identity.getTenantRoles().put("t2", set("hcp")));
	}

	/**
	 * Passes only if the change throws UnsupportedOperationException.
	 */
	private static void assertUnmodifiable(final String what, final Runnable change) {
		try {
			change.run();
			fail(what + " are modifiable");
		}
		catch (final UnsupportedOperationException expected) {
			// unmodifiable, as documented
		}
	}

	@Test
	public void castKeepsOwnInstancesAndRejectsOtherClasses() {
		final SessionIdentity identity = new SessionIdentity("u1", null, null, null, null, null, null);
		// cast returns the same instance for its own class and null for null. Any other class
		// throws ClassCastException.
		assertSame(identity, SessionIdentity.cast(identity));
		assertNull(SessionIdentity.cast(null));
		try {
			SessionIdentity.cast("u1");
			fail("cast a String");
		}
		catch (final ClassCastException expected) {
			// not a session identity
		}
	}

	@Test
	public void castConvertsAnInstanceFromAnotherClassLoader() throws Exception {
		// The loader has a null parent, so it loads SessionIdentity again from its class location.
		// The result is a distinct class that a plain cast would reject.
		final URL classes = SessionIdentity.class.getProtectionDomain().getCodeSource().getLocation();
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
			final Class<?> foreignClass = loader.loadClass(SessionIdentity.class.getName());
			assertNotSame(SessionIdentity.class, foreignClass);
			// The foreign type cannot be named in code, so its constructor is called by reflection
			// with a value for every field.
			final Object foreign = foreignClass.getConstructor(String.class, Collection.class, Map.class, Map.class, Set.class, Set.class, Set.class)
					.newInstance("u1", Arrays.asList("hcp"), Collections.singletonMap("t1", set("admin")),
							Collections.singletonMap("lang", "de"), set("read"), set("pro"), set("cgm-1"));
			// Countries are set only through the setter, so this checks that cast carries over
			// setter-only fields too.
			foreignClass.getMethod("setCountries", Set.class).invoke(foreign, set("DE"));

			// Each asserted field matches the foreign instance's value, so cast carries every
			// field into an instance of this loader's class.
			final SessionIdentity identity = SessionIdentity.cast(foreign);
			assertEquals("u1", identity.getId());
			assertEquals(set("hcp"), identity.getRoles());
			assertEquals(Collections.singletonMap("t1", set("admin")), identity.getTenantRoles());
			assertEquals("de", identity.getAttributes().get("lang"));
			assertEquals(set("read"), identity.getPermissions());
			assertEquals(set("pro"), identity.getProUserPermissions());
			assertEquals(set("cgm-1"), identity.getPermittedCgmIds());
			assertEquals(set("DE"), identity.getCountries());
		}
	}
}
