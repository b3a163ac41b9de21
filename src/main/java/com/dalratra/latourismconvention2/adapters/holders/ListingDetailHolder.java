/*
 * Fills the sections of a listing detail screen: the description, the action bar, the schedule and
 * the image strip. All bound views are nullable, so a given layout may hold only some of them.
 * Each configure method touches only its own section's views, so a caller should call only the
 * methods whose views the row's layout holds, or a null view throws. Taps on the three action rows
 * pass through one shared listener that maps view ids to the OnListingDetailHolderListener
 * callbacks. The read-more button and the description share a listener that lifts the trim length.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontTextView;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.ListingDetailImageAdapter;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.views.ExpandableFontTextView;

import java.util.List;

public class ListingDetailHolder extends BaseViewHolder {

    /**
     * Null when the bound layout has no image strip; only configureImages uses it.
     */
    @Nullable
    @BindView(R.id.listingDetailItemImagesLayout_recyclerView)
    RecyclerView mImagesRecyclerView;

    @Nullable
    @BindView(R.id.listingDetailItemActionsLayout_directions)
    LinearLayout mActionDirectionsLinearLayout;

    @Nullable
    @BindView(R.id.listingDetailItemActionsLayout_phone)
    LinearLayout mActionPhoneLinearLayout;

    @Nullable
    @BindView(R.id.listingDetailItemActionsLayout_website)
    LinearLayout mActionWebsiteLinearLayout;

    @Nullable
    @BindView(R.id.primary_color_listing_item)
    LinearLayout mActionsParentContainer;

    @Nullable
    @BindView(R.id.listingDetailItemDescriptionLayout_description)
    ExpandableFontTextView mDescriptionFontTextView;

    @Nullable
    @BindView(R.id.listingDetailItemDescriptionLayout_readMore)
    FontButton mViewMoreFontButton;

    @Nullable
    @BindView(R.id.listingDetailItemDirectionsLayout_text)
    FontTextView mScheduleFontTextView;

    @Nullable
    @BindView(R.id.listing_detail_item_actions_walk)
    FontTextView mActionWalk;

    @Nullable
    @BindView(R.id.listing_detail_item_actions_call)
    FontTextView mActionCall;

    @Nullable
    @BindView(R.id.listing_detail_item_actions_website)
    FontTextView mActionWebsite;

    private Listing mCurrentListing;
    private View.OnClickListener mOnMapClickListener;

    /**
     * Source of the colours applied in configureDescription and configureActions; set once in the
     * constructor.
     */
    private ThemeSupplier mThemeSupplier;

    public ListingDetailHolder(View itemView,
            OnListingDetailHolderListener onListingDetailHolderListener, ThemeSupplier themeSupplier) {

        // The one-argument super call passes no holder click listener, so taps reach the caller
        // only through mOnListingDetailHolderListener.
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The click-listener fields below are initialised before this body runs, but they read
        // this field only when tapped, by which time it is set.
        mOnListingDetailHolderListener = onListingDetailHolderListener;
        mThemeSupplier = themeSupplier;
    }


    /**
     * Renders the description as HTML with tappable links and offers read-more only for long text.
     */
    public void configureDescription(Listing listing) {
        Spanned htmlText = Html.fromHtml(listing.getDescription());
        // LinkMovementMethod makes taps on links in the HTML open them instead of being ignored.
        mDescriptionFontTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mDescriptionFontTextView.setText(htmlText);
        mDescriptionFontTextView.setTextColor(mThemeSupplier.getForthColor());
        mDescriptionFontTextView.setClickable(true);

        // Hide the button first, because a recycled row may have shown it for an earlier, longer
        // description.
        mViewMoreFontButton.setVisibility(View.GONE);
        mViewMoreFontButton.setTextColor(mThemeSupplier.getForthColor());

        // The check reads back the rendered text rather than the raw description, so HTML tags
        // don't count: 300 raw characters of which 60 are tags give 240, below 254, and no button.
        if (mDescriptionFontTextView.getText().length() >= 254) {
            mViewMoreFontButton.setVisibility(View.VISIBLE);
            mViewMoreFontButton.setOnClickListener(mOnViewMoreClickListener);
            // Tapping the description itself expands it too, not just the button.
            mDescriptionFontTextView.setOnClickListener(mOnViewMoreClickListener);
        }
    }


    /**
     * Wires the three action rows to one shared listener, which tells them apart by view id, then
     * paints the bar and its labels with theme colours.
     */
    public void configureActions(Listing listing) {
        mActionPhoneLinearLayout.setOnClickListener(mOnActionsClickListener);
        mActionWebsiteLinearLayout.setOnClickListener(mOnActionsClickListener);
        mActionDirectionsLinearLayout.setOnClickListener(mOnActionsClickListener);
        mActionsParentContainer.setBackgroundColor(mThemeSupplier.getPrimaryColor());
        mActionCall.setTextColor(mThemeSupplier.getTertiaryColor());
        mActionWebsite.setTextColor(mThemeSupplier.getTertiaryColor());
        mActionWalk.setTextColor(mThemeSupplier.getTertiaryColor());
    }


    /**
     * The schedule comes from the listing's misc1 value; when StringUtils rejects it, the view's
     * text is left as it was.
     */
    public void configureSchedule(Listing listing) {
        String schedule = listing.getMisc1();
        if (StringUtils.isValidString(schedule)) {
            // The pipe is escaped because replaceAll takes a regex, where a bare | means
            // alternation; "Mon 9-5|Tue 9-5" becomes two lines.
            schedule = schedule.replaceAll("\\|", "\n");
            mScheduleFontTextView.setText(schedule);
        }
    }


    /**
     * A new adapter is built on each call, so the strip shows exactly the list passed in; image
     * taps go to the given adapter listener, not to this holder's listener.
     */
    public void configureImages(List<Image> images,
                                ListingDetailImageAdapter.OnListingDetailImageAdapterListener listener) {
        ListingDetailImageAdapter adapter = new ListingDetailImageAdapter(images, listener);
        mImagesRecyclerView.setAdapter(adapter);
    }

    /**
     * Expands the description by raising the trim length to Integer.MAX_VALUE, so no text is cut,
     * and hides the button once it has done its job.
     */
    private View.OnClickListener mOnViewMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The check covers layouts that have no description view.
            if (ObjectUtils.isNotNull(mDescriptionFontTextView)) {
                mDescriptionFontTextView.setTrimLength(Integer.MAX_VALUE);
                mViewMoreFontButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Dispatches on the tapped view's id; any other id, or a null holder listener, does nothing.
     */
    private View.OnClickListener mOnActionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ObjectUtils.isNotNull(mOnListingDetailHolderListener)) {
                switch (v.getId()) {

                    case R.id.listingDetailItemActionsLayout_phone:
                        mOnListingDetailHolderListener.onPhoneClick();
                        break;

                    case R.id.listingDetailItemActionsLayout_website:
                        mOnListingDetailHolderListener.onWebsiteClick();
                        break;

                    case R.id.listingDetailItemActionsLayout_directions:
                        mOnListingDetailHolderListener.onDirectionsClick();
                        break;
                }
            }
        }
    };

    private View.OnClickListener mOnOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.listingDetailItemOptionDirectionsLayout_master:
                    mOnListingDetailHolderListener.onDirectionsClick();
                    break;
            }
        }
    };

    /**
     * Set from the constructor argument and may be null, which the actions listener checks before
     * dispatching.
     */
    private OnListingDetailHolderListener mOnListingDetailHolderListener;

    /**
     * Callbacks for the three action rows, called from click handlers and so on the UI thread.
     */
    public interface OnListingDetailHolderListener {
        void onPhoneClick();

        void onWebsiteClick();

        void onDirectionsClick();
    }
}
