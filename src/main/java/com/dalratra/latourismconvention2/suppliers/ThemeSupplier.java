/*
 * Reads five theme colours, each stored as a hex string in the image caption of a CMS page fetched
 * by a fixed link, and caches them in fields. Each getter reads its page only while its field
 * still holds the -1 marker, and reuses the parsed value after that. Any exception during lookup
 * or parsing is swallowed, the getter returns the marker, and the next call tries again.
 */
package com.dalratra.latourismconvention2.suppliers;

import android.graphics.Color;

import com.dalratra.latourismconvention2.controllers.CustomPageController;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The singleton scope means every injection point in the component shares the same cached colours.
 */
@Singleton
public class ThemeSupplier {
    private final String PRIMARY_COLOR_RSS_LINK = "primarycolor://";
    private final String SECONDARY_COLOR_RSS_LINK = "secondarycolor://";
    private final String TERTIARY_COLOR_RSS_LINK = "tertiarycolor://";
    private final String FORTH_COLOR_RSS_LINK = "fourthcolor://";
    private final String QUINARY_COLOR_RSS_LINK = "fifthcolor://";
    /**
     * -1 is also the int value of opaque white (#FFFFFFFF). A white colour therefore looks
     * not-yet-loaded and is read from its page again on every call.
     */
    private final int COLOR_NOT_INITIALIZED = -1;

    private CustomPageController mPageController;
    private int primaryColor = COLOR_NOT_INITIALIZED;
    private int secondaryColor = COLOR_NOT_INITIALIZED;
    private int tertiaryColor = COLOR_NOT_INITIALIZED;
    private int forthColor = COLOR_NOT_INITIALIZED;
    private int quinaryColor = COLOR_NOT_INITIALIZED;

    @Inject
    public ThemeSupplier(CustomPageController pageController) {
        mPageController = pageController;
    }

    /**
     * Callers must treat -1 as "no colour". It comes back when the page or caption is missing or
     * the hex text cannot be parsed.
     */
    public int getPrimaryColor() {
        try {
            if (primaryColor == COLOR_NOT_INITIALIZED) {
                primaryColor = getPageColor(PRIMARY_COLOR_RSS_LINK);
            }
        } catch (Exception e) {
        }

        return primaryColor;
    }

    public int getSecondaryColor() {
        try {
            if (secondaryColor == COLOR_NOT_INITIALIZED) {
                secondaryColor = getPageColor(SECONDARY_COLOR_RSS_LINK);
            }
        } catch (Exception e) {
        }

        return secondaryColor;
    }

    public int getTertiaryColor() {
        try {
            if (tertiaryColor == COLOR_NOT_INITIALIZED) {
                tertiaryColor = getPageColor(TERTIARY_COLOR_RSS_LINK);
            }
        } catch (Exception e) {
        }

        return tertiaryColor;
    }

    public int getForthColor() {
        try {
            if (forthColor == COLOR_NOT_INITIALIZED) {
                forthColor = getPageColor(FORTH_COLOR_RSS_LINK);
            }
        } catch (Exception e) {
        }

        return forthColor;
    }

    public int getQuinaryColor() {
        try {
            if (quinaryColor == COLOR_NOT_INITIALIZED) {
                quinaryColor = getPageColor(QUINARY_COLOR_RSS_LINK);
            }
        } catch (Exception e) {
        }

        return quinaryColor;
    }

    /**
     * Accepts captions with or without a leading #. For example, "FF0000" becomes "#FF0000" and
     * parses to red. A caption containing # anywhere is passed to parseColor unchanged. Text that
     * parseColor rejects throws an IllegalArgumentException, which the getters catch.
     */
    private int getPageColor (String rssLink) {
        String hexColor = mPageController.getPage(rssLink).getImageCaption();
        if (hexColor.contains("#")) {
            return Color.parseColor(hexColor);
        }

        return Color.parseColor("#" + hexColor);
    }
}
