/*
 * Links ContactDetailActivity's seven view fields to the views under source and unlinks them on
 * unbind. The constructor looks up each id in order and fails on the first view that is missing or
 * of the wrong class, leaving the fields before it already set. unbind nulls every field and then
 * the target, so the binding can be cleared only once; a second call throws IllegalStateException.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContactDetailActivity_ViewBinding<T extends ContactDetailActivity> implements Unbinder {
  /**
   * Null after unbind; this is what lets unbind reject a second call.
   */
  protected T target;

  @UiThread
  public ContactDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // R.id.toolbar is also the id BaseActivity.setAppTheme looks up, so this same view is the one
    // that receives the theme colour.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_container, "field 'mLayout'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.contact_detail_image, "field 'mImage'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.contact_detail_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.contact_detail_title, "field 'mTitle'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.contact_detail_company, "field 'mCompany'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_detail_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mLayout = null;
    target.mImage = null;
    target.mName = null;
    target.mTitle = null;
    target.mCompany = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
