/*
 * Connects an EventHolder's view fields to the children of its row view, then lets them be
 * released again. The constructor finds each child by id under the source view. The required
 * lookups throw if the layout lacks the id or the view has the wrong type. unbind nulls every
 * field and then the stored target, so a second call throws. Use the pair once, constructor then
 * unbind, on the UI thread.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.latourismconvention2.R;

public class EventHolder_ViewBinding<T extends EventHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EventHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredView(source, R.id.item_event_container, "field 'itemLayout'");
    // These two use plain findViewById, so a layout without these ids leaves mUnfavorite and
    // mFavorite null instead of throwing; code that uses them must allow for null.
    target.mUnfavorite = source.findViewById(R.id.item_event_tap_to_delete_fav);
    target.mFavorite = source.findViewById(R.id.item_event_tap_to_fav);
    target.mHour = Utils.findRequiredViewAsType(source, R.id.item_event_hour, "field 'mHour'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_event_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_event_description, "field 'mDescription'", TextView.class);
    target.mDescriptionArrow = Utils.findRequiredViewAsType(source, R.id.item_event_description_arrow, "field 'mDescriptionArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLayout = null;
    target.mUnfavorite = null;
    target.mFavorite = null;
    target.mHour = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mDescriptionArrow = null;

    this.target = null;
  }
}
