package com.calnolin.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.calnolin.utils.R;

/**
 * TextView that can be styled with a custom font from the assets directory.
 * The font's asset path must be set in the XML tag:
 * <com.calnolin.utils.views.FontTextView ... app:fontName="FONT_NAME" />
 * where FONT_NAME is a .ttf file (including the extension)
 */
@Deprecated
public class FontTextView extends AppCompatTextView {

    /**
     * All three constructors end in init, so the font is applied however the view is created.
     */
    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontTextView(Context context) {
        super(context);
        // A view built in code has no XML attributes, so it keeps the default typeface.
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the fontName attribute from the FontButton styleable; no FontTextView
            // styleable is used.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontButton);
            String fontName = a.getString(R.styleable.FontButton_fontName);
            if (fontName != null) {
                try {
                    // A missing or unreadable asset throws. The error is only printed and the view
                    // keeps its default typeface. Each view loads its own Typeface, and nothing is
                    // cached.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sits outside the try, so the TypedArray is recycled even when font loading fails.
            a.recycle();
        }
    }

}
