/*
 * Fills a listing row with its image, title, region line, schedule and featured badge. It also
 * tags the row container with its Listing so a click listener can read the listing back with
 * getTag. The two configure overloads differ only in the region line, where one appends the
 * distance in miles. Both pick one image through ImageHelper and share configureImage and
 * configureSchedule, which reset their views on invalid input so a recycled row shows nothing
 * stale.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.ImageHelper;

import java.util.List;
import java.util.Locale;

public class ListingHolder extends BaseViewHolder {

    @BindView(R.id.item_listing_info_container)
    LinearLayout itemLayout;

    @BindView(R.id.item_listing_image)
    SimpleDraweeView mImage;

    @BindView(R.id.item_listing_featured)
    View mFeatured;

    @BindView(R.id.item_listing_title)
    AppCompatTextView mTitle;

    @BindView(R.id.item_listing_region)
    AppCompatTextView mRegion;

    @BindView(R.id.item_listing_schedule)
    AppCompatTextView mSchedule;

    /**
     * Attached to the row container in configure rather than to the whole item view; the super
     * call passes no holder listener.
     */
    private View.OnClickListener onViewHolderClickListener;

    public ListingHolder(View itemView, final View.OnClickListener onViewHolderClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.onViewHolderClickListener = onViewHolderClickListener;
    }

    public void configure(Listing listing, ThemeSupplier themeSupplier, double distance) {
        List<Image> listingImages = listing.getImageList(4);
        String imageUrl = ImageHelper.getSingleImage(listingImages);
        configureImage(mImage, imageUrl);
        configureSchedule(listing, themeSupplier);
        mTitle.setText(listing.getTitle());
        // Distance gets two decimals in the default locale: 1.5 with region "Downtown" gives
        // "Downtown - 1.50 mi", or "1,50" where the decimal mark is a comma; a null region name
        // prints as "null".
        String region = listing.getRegionName() + " - " + String.format(Locale.getDefault(),"%.2f",distance)  + " mi";
        mRegion.setText(region);
        mRegion.setTextColor(themeSupplier.getForthColor());
        // Visibility is set both ways so a recycled row does not keep an earlier listing's badge.
        mFeatured.setVisibility(listing.isFeatured() ? View.VISIBLE : View.GONE);
        itemLayout.setOnClickListener(onViewHolderClickListener);
        // The tag carries the listing to the click listener, which receives this container as its
        // view.
        itemLayout.setTag(listing);
    }

    public void configure(Listing listing, ThemeSupplier themeSupplier) {
        List<Image> listingImages = listing.getImageList(4);
        String imageUrl = ImageHelper.getSingleImage(listingImages);
        configureImage(mImage, imageUrl);
        configureSchedule(listing, themeSupplier);
        mTitle.setText(listing.getTitle());
        // Without a distance, the region name is shown alone.
        mRegion.setText(listing.getRegionName());
        mRegion.setTextColor(themeSupplier.getForthColor());
        mFeatured.setVisibility(listing.isFeatured() ? View.VISIBLE : View.GONE);
        itemLayout.setOnClickListener(onViewHolderClickListener);
        itemLayout.setTag(listing);
    }

    private void configureImage(SimpleDraweeView draweeView, String imageUrl) {
        if (StringUtils.isValidString(imageUrl)) {
            Uri imageUri = Uri.parse(imageUrl);
            draweeView.setImageURI(imageUri);
        } else {
            // The cast picks the Uri overload of SimpleDraweeView.setImageURI, which also has a
            // String overload, so a bare null would be ambiguous and not compile.
            draweeView.setImageURI((Uri) null);
        }
    }

    private void configureSchedule(Listing listing, ThemeSupplier themeSupplier) {
        String schedule = listing.getMisc1();
        // An invalid schedule clears the text a recycled row showed.
        if (StringUtils.isValidString(schedule)) {
            // Escaped for the regex; each | in misc1 becomes a line break, so "9am-5pm|Closed Sun"
            // shows as two lines.
            schedule = schedule.replaceAll("\\|", "\n");
            mSchedule.setText(schedule);
            // Colour is applied only when there is text to show.
            mSchedule.setTextColor(themeSupplier.getForthColor());
        } else {
            mSchedule.setText(null);
        }
    }
}
