/*
 * Looks up the row's four views by id when constructed, checks each against its expected type, and
 * assigns them to NotificationViewHolder's fields. unbind sets the fields and the target back to
 * null.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class NotificationViewHolder_ViewBinding<T extends NotificationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCircle = Utils.findRequiredViewAsType(source, R.id.inbox_item_circle, "field 'mCircle'", ImageView.class);
    // The image must be a SimpleDraweeView, because the holder loads it from URIs.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_imageView, "field 'mImageView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_title, "field 'mTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_subTitle, "field 'mSubTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mCircle = null;
    target.mImageView = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;

    this.target = null;
  }
}
