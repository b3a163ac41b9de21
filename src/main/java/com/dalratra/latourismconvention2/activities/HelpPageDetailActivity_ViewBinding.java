/*
 * ButterKnife binding for the help page detail screen. Its constructor looks up every view by id
 * under the given root and stores each in the matching field of the target, and unbind later
 * clears those fields so the activity stops holding its views. The target is kept only so unbind
 * knows which object to clear.
 */
package com.dalratra.latourismconvention2.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class HelpPageDetailActivity_ViewBinding<T extends HelpPageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpPageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field in the quoted text if the id
    // is missing from the layout or the view has another type, so a layout change that drops one
    // of these ids breaks the screen at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_help_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.activity_help_detail_container, "field 'mLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_help_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_help_content, "field 'mContent'", TextView.class);
    target.helpButtonUseful = Utils.findRequiredViewAsType(source, R.id.btn_help_page_useful, "field 'helpButtonUseful'", AppCompatButton.class);
    target.helpButtonNotUseful = Utils.findRequiredViewAsType(source, R.id.btn_help_page_not_useful, "field 'helpButtonNotUseful'", Button.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.activity_help_useful_question, "field 'mQuestion'", TextView.class);
    // These two are kept as plain views, so only their presence is checked, not their type.
    target.helpInputContainer = Utils.findRequiredView(source, R.id.activity_help_useful_container, "field 'helpInputContainer'");
    target.helpSuccessContainer = Utils.findRequiredView(source, R.id.help_success_container, "field 'helpSuccessContainer'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mLayout = null;
    target.mTitle = null;
    target.mContent = null;
    target.helpButtonUseful = null;
    target.helpButtonNotUseful = null;
    target.mQuestion = null;
    target.helpInputContainer = null;
    target.helpSuccessContainer = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
