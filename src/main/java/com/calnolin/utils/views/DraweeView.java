/*
 * Fresco SimpleDraweeView subclass that adds no behaviour: each of its three constructors passes
 * its arguments straight to the matching superclass constructor, so it can stand in for
 * SimpleDraweeView wherever one is expected.
 */
package com.calnolin.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view used by the project's image rows.
 */
public class DraweeView extends SimpleDraweeView {

    public DraweeView(Context context) {
        super(context);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
