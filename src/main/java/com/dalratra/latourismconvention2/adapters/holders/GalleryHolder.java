/*
 * Shows one gallery image in a DraweeView bound by id. configure turns the image's URL into a Uri
 * when StringUtils accepts it. Otherwise it passes a null Uri instead of leaving a recycled cell's
 * previous image in place.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.calnolin.utils.views.DraweeView;
import com.dalratra.latourismconvention2.R;

public class GalleryHolder extends BaseViewHolder {

    @BindView(R.id.galleryItemLayout_draweeView)
    DraweeView mDraweeView;

    public GalleryHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);
        ButterKnife.bind(this, itemView);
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
