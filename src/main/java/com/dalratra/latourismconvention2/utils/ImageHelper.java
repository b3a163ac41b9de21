package com.dalratra.latourismconvention2.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.models.Image;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the images a screen shows from a model's image list.
 */
public final class ImageHelper {

    private ImageHelper() {
        throw new AssertionError("No Instances");
    }

    /**
     * Returns the url of the first image that has a valid url, or null when there is none (a null
     * or empty list included).
     */
    @Nullable
    public static String getSingleImage(@Nullable List<Image> images) {
        List<Image> validImages = convertToImages(images);
        return validImages.isEmpty() ? null : validImages.get(0).getImageUrl();
    }

    /**
     * Returns a new list of the images that have a valid url, in their order; empty for a null
     * list.
     */
    @NonNull
    public static List<Image> convertToImages(@Nullable List<Image> images) {
        List<Image> result = new ArrayList<>();
        if (ObjectUtils.isNull(images)) {
            return result;
        }
        for (Image image : images) {
            if (ObjectUtils.isNotNull(image) && StringUtils.isValidString(image.getImageUrl())) {
                result.add(image);
            }
        }
        return result;
    }
}
