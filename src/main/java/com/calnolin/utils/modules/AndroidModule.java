/*
 * Supplies Android system services and app helpers to a Dagger graph, each built from the one
 * Context passed to the constructor. No @Provides method carries a scope, so every injection calls
 * the method again: a new LocationController and SharedPrefUserCache each time, while
 * LocalBroadcastManager.getInstance returns its own process-wide instance.
 */
package com.calnolin.utils.modules;

import android.app.AlarmManager;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.utils.controllers.LocationController;
import com.dalratra.utils.cache.SharedPrefUserCache;
import com.dalratra.utils.cache.UserCache;

import dagger.Module;
import dagger.Provides;

/**
 * Android centric module to help obtain Android components
 */
@Module
public class AndroidModule {

    /**
     * Used by every provider below and held for as long as the module lives.
     */
    private Context mContext;

    public AndroidModule(Context context) {
        mContext = context;
    }

    @Provides
    public Context providesContext(){
        return mContext;
    }

    @Provides
    public LocalBroadcastManager providesLocalBroadcastManager(){
        return LocalBroadcastManager.getInstance(mContext);
    }

    @Provides
    public AlarmManager providesAlarmManager(){
        // The cast holds because ALARM_SERVICE maps to AlarmManager.
        return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    public NotificationManagerCompat providesNotificationManagerCompat(){
        return NotificationManagerCompat.from(mContext);
    }

    @Provides
    public LocationController providesLocationController(){
        return new LocationController(mContext);
    }

    @Provides
    public UserCache providesUserCache(){
        return new SharedPrefUserCache(mContext);
    }
}
