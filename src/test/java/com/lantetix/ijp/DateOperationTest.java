/*
 * Checks DateOperation's conversions between server milliseconds, the screen format and the server
 * format, plus its results for input it cannot parse.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lantetix.ijp.utils.DateOperation;

import org.junit.Test;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateOperationTest {

    @Test
    public void showsTheServersMillisecondsAsTheDayInTheDevicesZone() {
        // The default zone is saved and restored in finally, so the zones set here do not leak
        // into other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("02 Jan, 2026", DateOperation.getDateFromMs(1767312000000L));
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // New York is behind UTC, so the same instant still falls on the previous day there.
            assertEquals("01 Jan, 2026", DateOperation.getDateFromMs(1767312000000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Parsed and formatted in the default zone alike, so these hold in any zone. */
    @Test
    public void convertsBetweenTheScreenAndTheServerFormatsBothWays() {
        assertEquals("2026/01/05", DateOperation.getServerDate("05 Jan 2026"));
        assertEquals("05 Jan 2026", DateOperation.getLocalDate("2026/01/05"));
        // Calendar months start at zero, so 11 is December.
        assertEquals("2026/12/31", DateOperation.getServerDate(new GregorianCalendar(2026, 11, 31).getTime()));
    }

    @Test
    public void badInputGivesNoDate() {
        // Text already in server form does not match the screen pattern, so parsing gives null.
        assertNull(DateOperation.getServerDate("2026/01/05"));
        assertNull(DateOperation.getServerDate(""));
        assertNull(DateOperation.getLocalDate("05 Jan 2026"));
        assertNull(DateOperation.getLocalDate("soon"));
        // A null Date gives an empty string rather than null.
        assertEquals("", DateOperation.getServerDate((Date) null));
    }
}
