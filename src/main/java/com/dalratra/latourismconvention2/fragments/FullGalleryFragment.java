/*
 * Shows one image full-screen in a pinch-to-zoom Fresco view with a progress bar while it loads.
 * The image arrives as a parcelable argument placed by the nested Builder and is read in onCreate.
 * It is loaded in onViewCreated, after ButterKnife has bound the view.
 */
package com.dalratra.latourismconvention2.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.views.PinchToZoomDraweeView;

public class FullGalleryFragment extends Fragment {

    private static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    private Image mImage;

    @BindView(R.id.fullGalleryItemLayout_draweeView)
    PinchToZoomDraweeView mPinchToZoomDraweeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced without a check, so the fragment must be created with
        // Builder.build(), which always sets arguments.
        mImage = getArguments().getParcelable(EXTRA_IMAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_gallery_item_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run after onCreateView, because the bound view field is used here.
        initDraweeView(mImage);
    }

    private void initDraweeView(Image image) {
        // A new hierarchy is set on each call, and its ProgressBarDrawable shows loading progress
        // until the image arrives.
        GenericDraweeHierarchy hierarchy =  GenericDraweeHierarchyBuilder
                .newInstance(getResources())
                .setProgressBarImage(new ProgressBarDrawable()).build();

        mPinchToZoomDraweeView.setHierarchy(hierarchy);

        String imageUrl = image.getImageUrl();
        // A URL that fails the string check clears the view by passing a null Uri, instead of
        // calling Uri.parse on it.
        if (StringUtils.isValidString(imageUrl)) {
            mPinchToZoomDraweeView.setImageURI(Uri.parse(imageUrl));
        } else {
            mPinchToZoomDraweeView.setImageURI((Uri) null);
        }
    }

    /**
     *
     * Class used to create a {@link FullGalleryFragment}
     */
    public static class Builder {

        /**
         * One Bundle per Builder; calling build() more than once passes this same Bundle instance
         * to each fragment.
         */
        private final Bundle mArguments = new Bundle();

        public Builder setParentImage(Image image) {
            // Calling this again with another image overwrites the previous one under the same
            // key.
            mArguments.putParcelable(EXTRA_IMAGE, image);

            return this;
        }

        public FullGalleryFragment build() {
            FullGalleryFragment fullGalleryFragment = new FullGalleryFragment();
            fullGalleryFragment.setArguments(mArguments);

            return fullGalleryFragment;
        }
    }
}
