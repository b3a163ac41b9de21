/*
 * Binds one menu row: the page name, upper-cased and in the theme's primary color, plus an
 * optional icon loaded through Fresco. configure builds an image request whose
 * ColorizePostProcessor paints the downloaded bitmap in that same primary color, so the text and
 * the icon share one tint. The holder must be constructed, which binds the views, before configure
 * is called.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class MenuHolder extends BaseViewHolder {

    @BindView(R.id.main_menu_image)
    SimpleDraweeView icon;
    @BindView(R.id.main_menu_text)
    TextView menuText;

    /**
     * ButterKnife fills icon and menuText from the row view here; configure uses both without
     * checking them.
     */
    public MenuHolder(View view, OnViewHolderClickListener onViewHolderClickListener) {
        super(view, onViewHolderClickListener);
        ButterKnife.bind(this, view);
    }

    public void configure(CMSPage page, ThemeSupplier themeSupplier) {

        String pageName = page.getPageName().toUpperCase();

        menuText.setText(pageName);
        menuText.setTextColor(themeSupplier.getPrimaryColor());

        // When the button image string is not valid, the icon's controller is left as it was, so
        // the icon keeps whatever it showed before.
        if (StringUtils.isValidString(page.getButtonImage())) {

            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(page.getButtonImage()))
                    .setPostprocessor(new ColorizePostProcessor(themeSupplier.getPrimaryColor()))
                    .build();

            // Passing the old controller lets Fresco reuse it when this holder is rebound, instead
            // of building a new one from scratch.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(icon.getController())
                    .build();

            icon.setController(controller);
        }
    }

    /**
     * Tints every drawn pixel with one color and keeps the source alpha, so a shaped icon becomes
     * a solid silhouette of that color.
     */
    public class ColorizePostProcessor extends BasePostprocessor {

        private int color;

        public ColorizePostProcessor(int color) {
            this.color = color;
        }

        @Override
        public void process(Bitmap destination, Bitmap source) {
            // super.process copies the source into the destination first, and the tinted draw then
            // goes over that copy.
            super.process(destination, source);
            Canvas canvas = new Canvas(destination);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // SRC_ATOP keeps each source pixel's alpha and replaces its color, so transparent
            // areas stay transparent.
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(source, 0, 0, paint);
        }

        @Override
        public String getName() {
            return this.getClass().getSimpleName();
        }

        @Override
        public CacheKey getPostprocessorCacheKey() {
            // The key depends only on color, so results for the same color share cache entries and
            // a different color never reuses them. For example, opaque red (0xFFFF0000, int
            // -65536) gives "color=-65536".
            return new SimpleCacheKey("color=" + color);
        }
    }
}
