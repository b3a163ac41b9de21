package com.calnolin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers for Android framework calls.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /**
     * Opens the url in the browser the user has chosen.
     *
     * @throws android.content.ActivityNotFoundException when no application can open the url
     */
    public static void openWebBrowser(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
