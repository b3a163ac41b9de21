/*
 * Shows a set of images as a two-column staggered grid and opens the full-screen gallery when one
 * is tapped. Callers pass the images and an optional subtitle through Builder. onCreate finishes
 * the activity if the image list is not valid; otherwise it sets up the toolbar and the grid. A
 * tap hands the whole list plus the tapped image to FullGalleryActivity, which opens on that
 * image.
 */
package com.dalratra.latourismconvention2.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.GalleryAdapter;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {

    private static final String EXTRA_IMAGES = "EXTRA_IMAGES";
    private static final String EXTRA_SUBTITLE = "EXTRA_SUBTITLE";
    /**
     * Column count of the vertical staggered grid.
     */
    private static final int MAX_NUMER_COLUMNS = 2;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerLayout_recyclerView)
    RecyclerView mRecyclerView;

    private String mSubtitle;
    private ArrayList<Image> mImages;

    /**
     * Sends no title, so the full-screen gallery receives a null title. The position argument is
     * unused because the target finds the image by URL.
     */
    private GalleryAdapter.OnGalleryAdapterListener mOnGalleryAdapterListener = new GalleryAdapter.OnGalleryAdapterListener() {
        @Override
        public void onGalleryItemClick(Image image, int position) {
            FullGalleryActivity.Builder.newInstance(GalleryActivity.this)
                    .setImages(mImages)
                    .setSelectedImage(image)
                    .buildAndStart();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // Injection must come before initAdapter, which reads the inherited mThemeSupplier for the
        // background colour.
        InjectorUtil.getInjector(this).inject(this);
        ButterKnife.bind(this);

        // Returning after finish stops the toolbar and adapter setup when no valid image list was
        // passed.
        if (!loadArguments()) {
            finish();
            return;
        }

        configureToolbar();
        initAdapter(mImages);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void configureToolbar() {
        setAppTheme(true, true);
        setSupportActionBar(mToolbar);
        // The title is a fixed string resource; only the subtitle comes from the caller, and it
        // may be null.
        getSupportActionBar().setTitle(R.string.labelPhotos);
        getSupportActionBar().setSubtitle(mSubtitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private boolean loadArguments() {
        Intent intent = getIntent();
        mImages = intent.getParcelableArrayListExtra(EXTRA_IMAGES);
        mSubtitle = intent.getStringExtra(EXTRA_SUBTITLE);
        return ListUtils.isValidList(mImages);
    }

    private void initAdapter(ArrayList<Image> images) {
        GalleryAdapter adapter = new GalleryAdapter(images);
        adapter.setOnGalleryAdapterListener(mOnGalleryAdapterListener);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(MAX_NUMER_COLUMNS, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Reads the base-class theme supplier filled by the injector, so this throws a
        // NullPointerException if injection has not run.
        mRecyclerView.setBackgroundColor(mThemeSupplier.getTertiaryColor());
    }

    public static class Builder extends ActivityBuilder {

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        protected Builder(Context context) {
            super(context, GalleryActivity.class);
        }

        /**
         * Both setters fill extras read in loadArguments. The images must pass
         * ListUtils.isValidList or the activity closes at once.
         */
        public Builder setSubtitle(String subtitle) {
            mIntent.putExtra(EXTRA_SUBTITLE, subtitle);
            return this;
        }

        public Builder setImages(ArrayList<Image> images) {
            mIntent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
            return this;
        }
    }
}
