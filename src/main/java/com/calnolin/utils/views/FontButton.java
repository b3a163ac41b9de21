package com.calnolin.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.calnolin.utils.R;

/**
 * Button that can be styled with a custom font from the assets directory, set in XML with
 * app:fontName="FONT_NAME" (a .ttf file, extension included).
 */
public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontButton(Context context) {
        super(context);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontButton);
        String fontName = a.getString(R.styleable.FontButton_fontName);
        if (fontName != null) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
        }
        a.recycle();
    }
}
