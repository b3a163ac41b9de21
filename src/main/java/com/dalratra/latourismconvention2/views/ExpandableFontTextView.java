package com.dalratra.latourismconvention2.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.calnolin.utils.views.FontTextView;

/**
 * FontTextView that shows at most a trim length of its text, followed by an ellipsis; a larger
 * trim length shows more.
 */
public class ExpandableFontTextView extends FontTextView {

    private static final int DEFAULT_TRIM_LENGTH = 254;
    private static final String ELLIPSIS = "\u2026";

    private CharSequence mOriginalText;
    private BufferType mBufferType;
    private int mTrimLength = DEFAULT_TRIM_LENGTH;

    public ExpandableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field values are set only now, after TextView's constructor has set the text.
        setTrimLength(DEFAULT_TRIM_LENGTH);
    }

    public ExpandableFontTextView(Context context) {
        super(context);
        setTrimLength(DEFAULT_TRIM_LENGTH);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mOriginalText = text;
        mBufferType = type;
        super.setText(getDisplayableText(), type);
    }

    public void setTrimLength(int trimLength) {
        mTrimLength = trimLength;
        super.setText(getDisplayableText(), mBufferType);
    }

    private CharSequence getDisplayableText() {
        if (mOriginalText != null && mOriginalText.length() > mTrimLength) {
            return new SpannableStringBuilder(mOriginalText, 0, mTrimLength).append(ELLIPSIS);
        }
        return mOriginalText;
    }
}
