package com.dalratra.latourismconvention2.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import javax.inject.Inject;

/**
 * Base of the app's screens: holds the theme colours and paints the bars with them.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    protected ThemeSupplier mThemeSupplier;

    /**
     * Paints the toolbar (the layout's R.id.toolbar, or else the window's action bar) and the
     * status bar with the theme's primary colour. Subclasses call it after injection.
     */
    protected void setAppTheme(boolean colorToolbar, boolean colorStatusBar) {
        final int color = mThemeSupplier.getPrimaryColor();

        if (colorToolbar) {
            View toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setBackgroundColor(color);
            } else if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
            }
        }

        if (colorStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Puts the fragment in the container under the tag, replacing what the container held.
     */
    protected void addFragment(Fragment fragment, String tag, int containerId) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }
}
