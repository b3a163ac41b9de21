/*
 * Binds AdListFragment's mImage field to the banner view under source and clears it on unbind. The
 * constructor looks up R.id.ad_banner_image and fails if that view is missing or is not a
 * SimpleDraweeView. unbind nulls the field and then the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dalratra.ads.list.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class AdListFragment_ViewBinding<T extends AdListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AdListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.ad_banner_image, "field 'mImage'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImage = null;

        this.target = null;
    }
}
