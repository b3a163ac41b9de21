package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalratra.latourismconvention2.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBadge = Utils.findRequiredView(source, R.id.home_badge, "field 'mBadge'");
    target.mBadgeCount = Utils.findRequiredViewAsType(source, R.id.home_badge_count, "field 'mBadgeCount'", TextView.class);
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.home_header_container, "field 'mHeaderContainer'");
    target.mHeaderBg = Utils.findRequiredViewAsType(source, R.id.home_header_bg, "field 'mHeaderBg'", SimpleDraweeView.class);
    target.mContentBg = Utils.findRequiredViewAsType(source, R.id.home_content_bg, "field 'mContentBg'", SimpleDraweeView.class);
    target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.main_recyclerView_menu, "field 'mRecyclerViewMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBadge = null;
    target.mBadgeCount = null;
    target.mHeaderContainer = null;
    target.mHeaderBg = null;
    target.mContentBg = null;
    target.mRecyclerViewMenu = null;

    this.target = null;
  }
}
