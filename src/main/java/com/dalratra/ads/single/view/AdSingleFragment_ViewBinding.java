/*
 * ButterKnife binding for AdSingleFragment: the constructor finds the image and close views in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.dalratra.ads.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class AdSingleFragment_ViewBinding<T extends AdSingleFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AdSingleFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type, naming the field in its message.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.ad_dialog_image, "field 'mImage'", SimpleDraweeView.class);
        target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.ad_dialog_close_action, "field 'mCloseAction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImage = null;
        target.mCloseAction = null;

        this.target = null;
    }
}
