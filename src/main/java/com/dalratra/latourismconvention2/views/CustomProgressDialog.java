/*
 * A progress dialog that applies the app theme and, once created, shows the app's own progress
 * layout in place of the platform one.
 */
package com.dalratra.latourismconvention2.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.dalratra.latourismconvention2.R;

/**
 *
 * Progress Dialog for indicate wait state to user.
 *
 */

public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(final Context context) {
        super(context, R.style.AppTheme);
    }

    public CustomProgressDialog(final Activity activity) {
        super(activity, R.style.AppTheme);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate so this layout replaces the content the base dialog set up
        // there.
        setContentView(R.layout.progress_dialog_layout);
    }
}
