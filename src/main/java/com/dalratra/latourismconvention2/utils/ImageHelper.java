package com.dalratra.latourismconvention2.utils;

import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the image URLs the rows and detail screens show.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * The first image with a URL, or null when there is none.
     */
    public static String getSingleImage(List<Image> images) {
        List<Image> valid = convertToImages(images);
        return valid.isEmpty() ? null : valid.get(0).getImageUrl();
    }

    /**
     * The images that have a URL, in their order; never null.
     */
    public static List<Image> convertToImages(List<Image> images) {
        List<Image> result = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                if (image != null && StringUtils.isValidString(image.getImageUrl())) {
                    result.add(image);
                }
            }
        }
        return result;
    }
}
