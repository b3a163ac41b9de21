package com.calnolin.utils.builders;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the activities' Builders: subclasses put their extras into {@link #mIntent}.
 */
public abstract class ActivityBuilder {

    private final Context mContext;

    protected Intent mIntent;

    protected ActivityBuilder(Context context, Class activityClass) {
        mContext = context;
        mIntent = new Intent(context, activityClass);
    }

    public Intent build() {
        return mIntent;
    }

    public void buildAndStart() {
        mContext.startActivity(build());
    }
}
