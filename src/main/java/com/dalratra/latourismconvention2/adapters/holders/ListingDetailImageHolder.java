/*
 * Shows one image in a listing's image strip. The item view itself is the DraweeView, cast in the
 * constructor, so whoever builds the row must pass a DraweeView as the root or the cast throws
 * ClassCastException. configure loads the image's URL, or passes a null Uri when the URL is not
 * valid so a recycled cell drops its old image.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.net.Uri;
import android.view.View;

import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.calnolin.utils.views.DraweeView;

public class ListingDetailImageHolder extends BaseViewHolder {

    private DraweeView mDraweeView;

    public ListingDetailImageHolder(View itemView,
            OnViewHolderClickListener onViewHolderClickListener) {

        super(itemView, onViewHolderClickListener);
        mDraweeView = (DraweeView) itemView;
    }

    public void configure(Image image) {

        String imageUrl = image.getImageUrl();
        if (StringUtils.isValidString(imageUrl)) {
            Uri imageUri = Uri.parse(imageUrl);
            mDraweeView.setImageURI(imageUri);
        } else {
            mDraweeView.setImageURI((Uri) null);
        }
    }
}
