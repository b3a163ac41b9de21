/*
 * Renders one inbox row. The title and subtitle use the theme's text color, and an unread dot is
 * tinted with the primary color and hidden once the entry is read. The image shows the entry's
 * picture, or a checkmark when the row is selected. configure sets the image at once.
 * configureWithRotationAndSelection first turns the image about its vertical axis and swaps the
 * picture only on the last frame; the adapter uses it when a selection is toggled.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class NotificationViewHolder extends BaseViewHolder {

    @BindView(R.id.inbox_item_circle)
    ImageView mCircle;
    @BindView(R.id.notificationRowLayout_imageView)
    SimpleDraweeView mImageView;
    @BindView(R.id.notificationRowLayout_title)
    TextView mTitleTextView;
    @BindView(R.id.notificationRowLayout_subTitle)
    TextView mSubTitleTextView;

    public NotificationViewHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    public void configureWithRotationAndSelection(InboxEntity entity, boolean isSelected, ThemeSupplier supplier) {
        setTitle(entity, supplier);
        setSubTitle(entity, supplier);
        // Animates a float from 0 to 180 over 500 ms with no target object; the listener applies
        // each value by hand.
        ValueAnimator rotationAnimation = ObjectAnimator.ofObject(
                new FloatEvaluator(), 0.0F, 180.0F);
        rotationAnimation.setDuration(500);
        rotationAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Below 180 the image is turned. The final frame is exactly 180, and there the new
                // picture is set with rotation back at 0, so the turned image is never left
                // showing.
                if (value >= 180.0f) {
                    if (isSelected) {
                        setCheckmarkImage();
                    } else {
                        setImage(entity);
                    }
                } else {
                    mImageView.setRotationY(value);
                }
            }
        });
        rotationAnimation.start();
    }

    public void configure(InboxEntity entity, boolean isSelected, ThemeSupplier supplier) {
        setTitle(entity, supplier);
        setSubTitle(entity, supplier);
        setImageAccordingToSelection(entity, isSelected);
    }

    private void setImageAccordingToSelection(InboxEntity entity, boolean isSelected) {
        if (isSelected) {
            setCheckmarkImage();
        } else {
            setImage(entity);
        }
    }

    private void setCheckmarkImage() {
        mImageView.setRotationY(0.0F);
        mImageView.setImageURI(Uri.parse("res://drawable/" + R.drawable.ic_checkmark));
    }

    private void setTitle(InboxEntity entity, ThemeSupplier supplier) {
        String title = entity.title;
        mTitleTextView.setText(title);
        mTitleTextView.setTextColor(supplier.getForthColor());
        // The dot is visible only for unread entries.
        mCircle.setVisibility(entity.isRead() ? View.GONE : View.VISIBLE);
        mCircle.setColorFilter(supplier.getPrimaryColor());
    }

    private void setSubTitle(InboxEntity entity, ThemeSupplier supplier) {
        String subTitle = entity.subtitle;
        mSubTitleTextView.setText(subTitle);
        mSubTitleTextView.setTextColor(supplier.getForthColor());
    }

    private void setImage(InboxEntity entity) {
        // Rotation is reset so that an image left turned by a flip shows flat.
        mImageView.setRotationY(0.0F);
        mImageView.setImageURI(entity.imageUrl);
    }

    private int getColor(@ColorRes int id) {
        return itemView.getContext().getResources().getColor(id);
    }
}
