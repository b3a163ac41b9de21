/*
 * Binds one event row in a swipeable list: hour, title, a plain-text summary, a description arrow,
 * and optional favourite and unfavourite action views. The action views receive the favourite
 * listener once at construction and the event id as their tag on every configure, so one listener
 * can serve all rows. The container carries the whole event as its tag for the row click listener.
 * As an item-touch-helper Extension, the holder reports the width of whichever action view exists,
 * and the swipe helper uses that as the action width.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopeer.itemtouchhelperextension.Extension;
import com.calnolin.models.Event;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.AppUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventHolder extends BaseViewHolder implements Extension {

    @BindView(R.id.item_event_hour)
    TextView mHour;

    @BindView(R.id.item_event_title)
    TextView mTitle;

    @BindView(R.id.item_event_description)
    TextView mDescription;

    @BindView(R.id.item_event_description_arrow)
    ImageView mDescriptionArrow;

    @BindView(R.id.item_event_container)
    public View itemLayout;

    /**
     * Either action view may be absent from a layout, so both are nullable and checked before use.
     */
    @BindView(R.id.item_event_tap_to_fav)
    public @Nullable View mFavorite;

    @BindView(R.id.item_event_tap_to_delete_fav)
    public @Nullable View mUnfavorite;

    private View.OnClickListener onViewHolderClickListener;

    public EventHolder(View view, ThemeSupplier themeSupplier, View.OnClickListener onFavoriteClickListener, View.OnClickListener onViewHolderClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        if(mFavorite != null) {
            // Both action views share one listener; the event id tag set in configure tells it
            // which row was tapped.
            mFavorite.setOnClickListener(onFavoriteClickListener);
        }
        if(mUnfavorite != null) {
            mUnfavorite.setOnClickListener(onFavoriteClickListener);
        }
        this.onViewHolderClickListener = onViewHolderClickListener;
    }

    public void configure(final Event event, ThemeSupplier themeSupplier) {

        if(mFavorite != null) {
            // This tag holds only the event id, unlike itemLayout, whose tag is the whole Event.
            mFavorite.setTag(event.getId());
            mFavorite.setBackgroundColor(themeSupplier.getQuinaryColor());
        }
        if(mUnfavorite != null) {
            mUnfavorite.setTag(event.getId());
            mUnfavorite.setBackgroundColor(themeSupplier.getQuinaryColor());
        }

        mTitle.setText(event.getTitle());
        mTitle.setTextColor(themeSupplier.getForthColor());
        final String misc1 = event.getMisc1();
        // HTML is stripped to plain text. An invalid misc1 clears the text a recycled row showed.
        if(StringUtils.isValidString(misc1)) {
            final String misc1WithoutHtml = StringUtils.fromHtml(misc1).toString();
            mDescription.setText(misc1WithoutHtml);
            mDescription.setTextColor(themeSupplier.getForthColor());
        } else {
            mDescription.setText(null);
        }

        // The arrow follows the description field, while the text shown comes from misc1.
        // INVISIBLE rather than GONE keeps the arrow's space, so rows stay aligned.
        if(StringUtils.isValidString(event.getDescription())) {
            mDescriptionArrow.setVisibility(View.VISIBLE);
        } else {
            mDescriptionArrow.setVisibility(View.INVISIBLE);
        }

        configureDate(event, themeSupplier);
        itemLayout.setOnClickListener(onViewHolderClickListener);
        itemLayout.setTag(event);
    }

    private void configureDate(final Event event, final ThemeSupplier themeSupplier) {
        // AppUtils combines the start date and start time into one DateTime.
        final DateTime dateTime = AppUtils.convertDate(event.getStartDate(), event.getStartTime());
        // "hh:mm a" is a 12-hour clock with an AM/PM marker; for example, 14:05 prints as 02:05
        // PM.
        final DateTimeFormatter dtf = DateTimeFormat.forPattern("hh:mm a");
        mHour.setText(dtf.print(dateTime));
        mHour.setTextColor(themeSupplier.getForthColor());
    }

    @Override
    public float getActionWidth() {
        // Uses the favourite view's width when that view exists, and otherwise the unfavourite
        // view's width.
        return mFavorite == null ? mUnfavorite.getWidth() : mFavorite.getWidth();
    }
}
