/*
 * Checks that AdvertisementContentProviderHelper's ContentValues round-trip an Advertisement and
 * match the advertisement table. The values are first read back through fromContentValues. They
 * are then inserted raw into the database and fetched through the ORMLite repository.
 */
package com.calnolin.models.providers.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContentValues;

import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.repositories.ormlite.OrmliteAdvertisenmentRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementContentProviderHelperTest {

    @Test
    public void valuesFillTheTableRowAndComeBackAsTheSameAd() {
        Advertisement ad = new Advertisement.Builder().setMobiAdId(9).setName("Pop").setActive(true)
                .setDomainId(2185).setPages("0").setLocationId(8).setSortOrder(2).build();
        ContentValues values = AdvertisementContentProviderHelper.toContentValues(ad);
        // A round trip in memory, without the database.
        assertEquals(2185, AdvertisementContentProviderHelper.fromContentValues(values).getDomainId());

        MobiModelsOrmliteDatabaseHelper helper = new MobiModelsOrmliteDatabaseHelper(RuntimeEnvironment.getApplication());
        try {
            // SQLite's insert returns -1 on failure, for example when a column name is not in the
            // table.
            assertNotEquals(-1, helper.getWritableDatabase().insert("advertisement", null, values));
            // The row is read back by 9, the value given to setMobiAdId.
            Advertisement stored = new OrmliteAdvertisenmentRepository(helper).fetchById(9);
            assertEquals(2185, stored.getDomainId());
            assertEquals("Pop", stored.getName());
            assertEquals(8, stored.getLocationId());
        } finally {
            // The finally block releases the database even when an assertion fails.
            helper.close();
        }
    }
}
