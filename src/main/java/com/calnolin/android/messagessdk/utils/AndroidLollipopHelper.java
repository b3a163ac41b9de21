package com.calnolin.android.messagessdk.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * From Lollipop on, services must be started with explicit intents.
 */
public final class AndroidLollipopHelper {

    private AndroidLollipopHelper() {
    }

    /**
     * The explicit form of an implicit service intent, or null unless exactly one service answers
     * it.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (services == null || services.size() != 1) {
            return null;
        }

        ResolveInfo service = services.get(0);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name));
        return explicitIntent;
    }
}
