package com.dalratra.latourismconvention2.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.calnolin.utils.views.FontTextView;

/**
 * A {@link FontTextView} that shows at most the trim length of its text, followed by an ellipsis.
 * Setting the trim length to {@link Integer#MAX_VALUE} expands it to the whole text. The text's
 * styles and links are kept in the trimmed part.
 */
public class ExpandableFontTextView extends FontTextView {

    /**
     * Long enough that a trimmed text still counts as long (254 characters or more) for the
     * read-more check of its callers.
     */
    private static final int DEFAULT_TRIM_LENGTH = 254;

    private static final String ELLIPSIS = "\u2026";

    /**
     * The whole text last set; the view shows it trimmed.
     */
    private CharSequence mOriginalText;

    /**
     * No initialisers for these two: TextView's constructor already calls setText, which sets the
     * buffer type, and each constructor here then sets the default trim length.
     */
    private BufferType mBufferType;

    private int mTrimLength;

    public ExpandableFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTrimLength(DEFAULT_TRIM_LENGTH);
    }

    public ExpandableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTrimLength(DEFAULT_TRIM_LENGTH);
    }

    public ExpandableFontTextView(Context context) {
        super(context);
        setTrimLength(DEFAULT_TRIM_LENGTH);
    }

    /**
     * TextView sets its shown text again itself (e.g. in setMovementMethod); that keeps the whole
     * text as it was.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text == getText()) {
            mBufferType = type;
            super.setText(text, type);
            return;
        }
        mOriginalText = text;
        mBufferType = type;
        super.setText(getTrimmedText(), type);
    }

    /**
     * Shows the text cut to this many characters; a text no longer than that is shown whole.
     */
    public void setTrimLength(int trimLength) {
        mTrimLength = trimLength;
        super.setText(getTrimmedText(), mBufferType);
    }

    private CharSequence getTrimmedText() {
        if (mOriginalText != null && mOriginalText.length() > mTrimLength) {
            return new SpannableStringBuilder(mOriginalText, 0, mTrimLength).append(ELLIPSIS);
        }
        return mOriginalText;
    }
}
