/*
 * Front-facing controller. Adding credentials is passed on to the credentials controller, while
 * removing them starts an unregister service through an Intent scoped to this package. The action
 * and category both come from the package name, and the application id travels in the
 * ApplicationIdExtra extra.
 */
package com.calnolin.android.messagessdk.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calnolin.android.messagessdk.controller.contract.Controller;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.utils.AndroidLollipopHelper;

import javax.inject.Inject;

public class BaseController implements Controller {

    private CredentialsController mCredentialsController;
    private Context mContext;

    @Inject
    public BaseController(Context context, CredentialsController credentialsController) {
        this.mCredentialsController = credentialsController;
        this.mContext = context;
    }

    @Override
    public boolean addCredentials(int clientId, String clientSecret) {
        return this.mCredentialsController.requestNewCredentials(clientId, clientSecret);
    }

    /**
     * For package p, the action is p.action.UNREGISTER_DEVICE and the category is
     * p.category.UNREGISTER_DEVICE. From Lollipop on, startService rejects implicit intents, so
     * the intent is pinned to this package and turned into an explicit one. If the helper returns
     * null, the implicit intent is kept.
     */
    @Override
    public void removeCredentials(int appId) {
        final String action = mContext.getPackageName() + ".action.UNREGISTER_DEVICE";
        final String category = mContext.getPackageName() + ".category.UNREGISTER_DEVICE";

        Intent unregisterIntent = new Intent(action);
        unregisterIntent.addCategory(category);
        unregisterIntent.putExtra("ApplicationIdExtra", appId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unregisterIntent.setPackage(mContext.getPackageName());
            Intent explicitIntent = AndroidLollipopHelper.createExplicitFromImplicitIntent(mContext, unregisterIntent);
            if (explicitIntent != null) {
                unregisterIntent = explicitIntent;
            }
        }

        mContext.startService(unregisterIntent);
    }

    protected CredentialsController getAuthController() {
        return this.mCredentialsController;
    }

    protected final Context getContext() {
        return this.mContext;
    }
}
