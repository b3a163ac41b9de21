/*
 * Creates and migrates the app's SQLite schema through ORMLite, using a fixed file name and schema
 * version. One shared array of model classes drives table creation in onCreate, emptying in
 * clearTables, dropping in dropDatabase and the full rebuilds inside some migration steps.
 * onUpgrade walks from the stored version up to the new one and runs one step per version in
 * order, so each step assumes the schema left by the step before it. An SQLException for one
 * table, or an exception in one step, is printed and swallowed, and the remaining tables or steps
 * still run.
 */
package com.calnolin.models.repositories.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.FontAwesome;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.ormlite.relations.GardenCenterImage;
import com.calnolin.models.repositories.ormlite.relations.ListingCategory;
import com.calnolin.models.repositories.ormlite.relations.ListingImage;

import java.sql.SQLException;

import javax.inject.Inject;

public class MobiModelsOrmliteDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this number makes Android call onUpgrade on existing installs, and each new version
     * needs its own case in onUpgrade's switch.
     */
    private static final int DATABASE_VERSION = 9;
    private static final String DATABASE_NAME = "MobiModels.db";
    /**
     * Array order is the order in which tables are created, cleared and dropped. AppDescriptor and
     * HomeScreenDescriptor are not listed, so none of the loops here touch them, and only
     * updateToVersion3 names them. Because updateToVersion3 and updateToVersion8 loop over this
     * array, adding a class here also changes what those older steps do.
     */
    private static Class[] mClasses = {
            CMSPage.class, Listing.class, Deal.class, Event.class,
            AppImage.class, GardenCenter.class, Banner.class,
            GardenCenterImage.class, ListingImage.class, Image.class, Category.class, ListingCategory.class, Photo.class, FontAwesome.class, Amenity.class, Advertisement.class, SocialMedia.class, Mapping.class, TripAdvisorRating.class, Contact.class
    };

    @Inject
    public MobiModelsOrmliteDatabaseHelper(Context context) {
        // A null factory makes SQLite use its default cursor factory.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Android calls this only when the database file does not exist yet. Each class gets its
        // own try, so one failed table does not stop the rest from being created.
        for (Class classToCreate : mClasses) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, classToCreate);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The step for version v moves the schema from v to v+1. For example, an upgrade from 6 to
        // 9 runs cases 6, 7 and 8, which are updateToVersion7, 8 and 9, in that order. A version
        // outside 1 to 8 matches no case and changes nothing.
        for(int version = oldVersion; version < newVersion; version++) {
            try {
                switch(version) {
                    case 1:
                        updateToVersion2();
                        break;
                    case 2:
                        updateToVersion3();
                        break;
                    case 3:
                        updateToVersion4();
                        break;
                    case 4:
                        updateToVersion5();
                        break;
                    case 5:
                        updateToVersion6();
                        break;
                    case 6:
                        updateToVersion7();
                        break;
                    case 7:
                        updateToVersion8();
                        break;
                    case 8:
                        updateToVersion9();
                        break;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes every row in each listed table but keeps the table definitions and the schema
     * version.
     */
    public void clearTables() {
        for (Class modelClass : mClasses) {
            try {
                TableUtils.clearTable(getConnectionSource(), modelClass);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The true flag tells ORMLite to ignore errors such as a table that is already gone. Nothing
     * here recreates the tables, and the schema version stays the same.
     */
    public void dropDatabase() {
        for (Class classToDrop : mClasses) {
            try {
                TableUtils.dropTable(getConnectionSource(), classToDrop, true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A drop followed by a create rebuilds the table from the current class definition and loses
     * all of its rows. The later steps use the same pattern. The TripAdvisorRating table is only
     * created here and is not dropped first.
     */
    private void updateToVersion2() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);

        TableUtils.dropTable(getConnectionSource(), CMSPage.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), CMSPage.class);

        TableUtils.createTableIfNotExists(getConnectionSource(), TripAdvisorRating.class);
    }

    /**
     * All listed tables and the two descriptor tables are dropped before any table is recreated.
     * After that, only the classes in the array are created again.
     */
    private void updateToVersion3() throws Exception {
        for(Class modelClass : mClasses) {
            TableUtils.dropTable(getConnectionSource(), modelClass, true);
        }
        TableUtils.dropTable(getConnectionSource(), AppDescriptor.class, true);
        TableUtils.dropTable(getConnectionSource(), HomeScreenDescriptor.class, true);
        for (Class classToCreate : mClasses) {
            TableUtils.createTableIfNotExists(getConnectionSource(), classToCreate);
        }
    }

    private void updateToVersion4() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);
    }

    private void updateToVersion5() throws Exception {
        TableUtils.dropTable(getConnectionSource(), CMSPage.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), CMSPage.class);
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);
    }

    private void updateToVersion6() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Deal.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Deal.class);
    }

    private void updateToVersion7() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Advertisement.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Advertisement.class);
    }

    /**
     * Rebuilds every listed table one at a time, which empties all of them.
     */
    private void updateToVersion8() throws Exception {
        for(Class modelClass : mClasses) {
            TableUtils.dropTable(getConnectionSource(), modelClass, true);
            TableUtils.createTableIfNotExists(getConnectionSource(), modelClass);
        }
    }

    private void updateToVersion9() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);
        TableUtils.dropTable(getConnectionSource(), Event.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Event.class);
    }

}
