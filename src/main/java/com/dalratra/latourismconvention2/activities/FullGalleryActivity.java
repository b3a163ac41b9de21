/*
 * Shows a list of images full screen in a ViewPager, opening on the image the caller chose. The
 * caller passes the images, an optional selected image and a title through Builder. onCreate reads
 * them and closes the activity if the image list is not valid. Otherwise it sets up the toolbar,
 * the pager adapter and the starting page. The starting page is found by matching image URLs, not
 * by object identity.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.FullGalleryAdapter;
import com.dalratra.latourismconvention2.utils.InjectorUtil;
import com.dalratra.latourismconvention2.utils.StatusBarUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Iterators;

public class FullGalleryActivity extends BaseActivity {

    private static final String EXTRA_IMAGES = "EXTRA_IMAGES";
    private static final String EXTRA_SELECTED_IMAGE = "EXTRA_SELECTED_IMAGE";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.activityFullGalleryLayout_viewPager)
    ViewPager mViewPager;

    private Image mSelectedImage;
    /**
     * Starts empty, but loadArguments replaces it with the extra, which is null when the caller
     * set no title.
     */
    private String mTitle = "";
    private ArrayList<Image> mImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_gallery);

        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        // Returning after finish keeps the toolbar and adapter setup from running without images.
        if (!loadArguments()) {
            finish();
            return;
        }

        configureToolbar();
        initAdapter();
        centerImageSelected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in configureToolbar, just closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean loadArguments() {
        Intent intent = getIntent();
        mImages = intent.getParcelableArrayListExtra(EXTRA_IMAGES);
        mSelectedImage = intent.getParcelableExtra(EXTRA_SELECTED_IMAGE);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
        // Only the image list decides success; a missing selected image or title is allowed.
        return ListUtils.isValidList(mImages);
    }

    private void configureToolbar() {
        setAppTheme(true, true);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(mTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);
    }

    private void initAdapter() {
        FullGalleryAdapter adapter = new FullGalleryAdapter(getSupportFragmentManager(), mImages);
        mViewPager.setAdapter(adapter);
    }

    private void centerImageSelected() {
        int position = getPosition();
        mViewPager.setCurrentItem(position);
    }

    /**
     * Example: for three images where the selected image's URL equals the second one's, the
     * predicate first matches at index 1, so the pager opens on the second page. With no selected
     * image it stays at 0. If no URL matches, indexOf gives -1, which ViewPager treats as the
     * first page.
     */
    private int getPosition() {
        int position = 0;
        if (mSelectedImage != null) {
            FluentIterable<Image> imageFluentIterable = FluentIterable.from(mImages);
            position = Iterators.indexOf(imageFluentIterable.iterator(), filterSelectedImage(mSelectedImage));
        }
        return position;
    }

    /**
     * Compares by URL because the selected image arrives as a separately unparcelled object, so
     * reference equality would not match.
     */
    private Predicate<Image> filterSelectedImage(final Image imageSelected) {
        return new Predicate<Image>() {
            @Override
            public boolean apply(Image image) {
                return image.getImageUrl().equals(imageSelected.getImageUrl());
            }
        };
    }

    /**
     * Sets the three extras that onCreate reads. setImages is needed in practice, since a list
     * that fails ListUtils.isValidList makes the activity finish at once.
     */
    public static class Builder extends ActivityBuilder {

        public static FullGalleryActivity.Builder newInstance(Context context) {
            return new FullGalleryActivity.Builder(context);
        }

        protected Builder(Context context) {
            super(context, FullGalleryActivity.class);
        }

        public Builder setImages(ArrayList<Image> images) {
            mIntent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
            return this;
        }

        public Builder setSelectedImage(Image image) {
            mIntent.putExtra(EXTRA_SELECTED_IMAGE, image);
            return this;
        }

        public Builder setTitle(String title) {
            mIntent.putExtra(EXTRA_TITLE, title);
            return this;
        }
    }
}
