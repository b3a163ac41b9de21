/*
 * Keeps the app's client id and secret in their own private preferences file, behind a single
 * process-wide instance. setCredentials writes both values, and getCurrentCredentials reads them
 * back for the authorization classes.
 */
package com.calnolin.android.core.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.Pair;

public class CoreSDK {

    private static CoreSDK INSTANCE = null;
    private static final String KEY_CLIENT_ID = "KeyClientId";
    private static final String KEY_CLIENT_SECRET = "KeyClientSecret";
    private static final String SHARED_PREFERENCES = "ProfilesSDKPrefs";

    private SharedPreferences mSharedPreferences;
    private Context mContext;

    /**
     * The first call creates the instance and keeps its Context, so the contexts passed in later
     * calls are ignored.
     */
    public static CoreSDK getInstance(Context context) {

        if (INSTANCE == null) {
            INSTANCE = new CoreSDK(context);
        }

        return INSTANCE;
    }

    public void setCredentials(int clientId, String clientSecret) {
        SharedPreferences.Editor prefEditor = mSharedPreferences.edit();
        prefEditor.putInt(KEY_CLIENT_ID, clientId);
        prefEditor.putString(KEY_CLIENT_SECRET, clientSecret);
        prefEditor.apply();
    }

    protected CoreSDK(Context context) {
        mContext = context;
        initSharedPreferences();
    }

    Pair<Integer, String> getCurrentCredentials() {

        // When nothing has been stored yet, this gives -1 and null, which callers treat as missing
        // credentials.
        int clientId = mSharedPreferences.getInt(KEY_CLIENT_ID, -1);
        String clientSecret = mSharedPreferences.getString(KEY_CLIENT_SECRET,
                null);

        return new Pair<>(clientId, clientSecret);
    }

    /**
     * After this, the next getInstance call builds a fresh instance with the Context passed to it.
     */
    void nullifyInstance() {
        INSTANCE = null;
    }

    private void initSharedPreferences() {
        mSharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES,
                Context.MODE_PRIVATE);
    }

}
