/*
 * Declares subclasses of the two abstract holders, as a caller would. The encrypted one is written
 * and read back through Java serialization, and every field is compared. The pagination one is set
 * up with values and then cleared.
 */
package com.jalmenex.life.common.dto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * Callers' subclasses of the abstract holders: an encrypted payload and a pagination wrapper.
 */
public class HolderTest {

	/**
	 * A caller's encrypted holder.
	 */
	static class Document extends AbstractAdHocEncrypted {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * A caller's paged list.
	 */
	static class Page extends AbstractListPaginationWrapper {
		private static final long serialVersionUID = 1L;
	}

	@Test
	public void encryptedHolderKeepsItsFieldsThroughSerialization() throws Exception {
		final Document document = new Document();
		// The payload encoding is JSON before any setter is called.
		assertEquals("JSON", document.getPayloadEncoding());
		// Each byte array holds a different value, so if two fields were swapped in the round
		// trip, the matching assertion would fail.
		document.setKeyInstitution(new byte[] { 1 });
		document.setSymmetricKeyInstitution(new byte[] { 2 });
		document.setKeyPatient(new byte[] { 3 });
		document.setSymmetricKeyPatient(new byte[] { 4 });
		document.setPayload(new byte[] { 5 });
		document.setPseudo(new byte[] { 6 });
		document.setAdHocId(new byte[] { 7 });
		document.setKeyAdHoc(new byte[] { 8 });
		document.setPayloadEncoding("XML");
		document.setInstitutionId("inst-1");
		// Both times are fixed in UTC. Joda DateTime equality compares the chronology, including
		// the zone, as well as the milliseconds.
		document.setCreatedOn(new DateTime(1000L, DateTimeZone.UTC));
		document.setModifiedOn(new DateTime(2000L, DateTimeZone.UTC));

		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Try-with-resources closes the stream, which flushes the object into the buffer before it
		// is read back.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(document);
		}
		final Document copy;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			// The cast and read work only if the nested class is serializable through its parents.
			copy = (Document) in.readObject();
		}
		assertArrayEquals(new byte[] { 1 }, copy.getKeyInstitution());
		assertArrayEquals(new byte[] { 2 }, copy.getSymmetricKeyInstitution());
		assertArrayEquals(new byte[] { 3 }, copy.getKeyPatient());
		assertArrayEquals(new byte[] { 4 }, copy.getSymmetricKeyPatient());
		assertArrayEquals(new byte[] { 5 }, copy.getPayload());
		assertArrayEquals(new byte[] { 6 }, copy.getPseudo());
		assertArrayEquals(new byte[] { 7 }, copy.getAdHocId());
		assertArrayEquals(new byte[] { 8 }, copy.getKeyAdHoc());
		assertEquals("XML", copy.getPayloadEncoding());
		assertEquals("inst-1", copy.getInstitutionId());
		assertEquals(document.getCreatedOn(), copy.getCreatedOn());
		assertEquals(document.getModifiedOn(), copy.getModifiedOn());
	}

	@Test
	public void paginationWrapperClearsBackToItsStart() {
		final Page page = new Page();
		page.setPage(2);
		page.setPageElement(5);
		page.setTotalCount(40);
		// clear sets page and pageElement to -1 and totalCount to 0, whatever they held before.
		page.clear();
		assertEquals(Integer.valueOf(-1), page.getPage());
		assertEquals(Integer.valueOf(-1), page.getPageElement());
		assertEquals(Integer.valueOf(0), page.getTotalCount());
	}
}
