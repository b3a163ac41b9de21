package com.dalratra.latourismconvention2.utils;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;

import java.util.Locale;

/**
 * The event times the schedule's day window and hours rest on, read the same on a device whose
 * language writes the am/pm marker otherwise.
 */
public class AppUtilsTest {

    private final Locale mLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void eventTimeParsesInAnyDeviceLanguage() {
        Locale.setDefault(new Locale("es", "ES"));
        assertEquals(new DateTime(2026, 10, 12, 18, 0), AppUtils.convertDate("2026-10-12T00:00:00", "06:00PM"));
    }
}
