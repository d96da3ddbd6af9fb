/*
 * Pins DateDetail's handling of yyyy-MM-dd text: compact yyyyMMdd output and a Date. Text in
 * another format comes back unchanged, and null gives null from both methods.
 */
package com.telmeren.selfservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateDetailTest {

	@Test
	public void turnsYyyyMmDdIntoYyyyMMddAndDate() {
		DateDetail dateDetail = new DateDetail();
		assertEquals("20261210", dateDetail.formatDateInyyyyMMdd("2026-12-10"));
		// GregorianCalendar builds midnight in the default time zone, so parseDate must yield
		// local midnight. Its months count from zero, hence the DECEMBER constant.
		assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 10).getTime(), dateDetail.parseDate("2026-12-10"));
	}

	@Test
	public void leavesOtherFormatsAndNullAsTheyAre() {
		DateDetail dateDetail = new DateDetail();
		// Day-first slashed text does not match yyyy-MM-dd, so it is returned as-is rather than
		// rejected.
		assertEquals("10/12/2026", dateDetail.formatDateInyyyyMMdd("10/12/2026"));
		assertNull(dateDetail.formatDateInyyyyMMdd(null));
		assertNull(dateDetail.parseDate(null));
	}
}
