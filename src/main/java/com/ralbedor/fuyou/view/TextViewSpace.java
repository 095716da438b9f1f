package com.ralbedor.fuyou.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that spreads its letters apart. Between every two characters a no-break space is
 * put, stretched to the spacing set by {@link #setSpacing(float)}; the text given to setText is
 * kept, so the spacing can be changed afterwards.
 */
public class TextViewSpace extends TextView {

    private static final char GAP = '\u00A0';

    /**
     * Width of the gap between two letters, in widths of a space. 0 shows the text as it is.
     */
    private float spacing;
    /**
     * No initial value: the super constructor already sets the layout's text through setText,
     * before field initialisers would run.
     */
    private CharSequence originalText;

    public TextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // null is kept as an empty string, so the spacing code always has text to read.
        originalText = text == null ? "" : text;
        applySpacing(type);
    }

    private void applySpacing() {
        // NORMAL is used when the text already set is spaced again.
        applySpacing(BufferType.NORMAL);
    }

    private void applySpacing(BufferType type) {
        if (originalText == null) {
            originalText = "";
        }
        // Fewer than two characters leave no place for a gap.
        if (spacing <= 0 || originalText.length() < 2) {
            super.setText(originalText, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i < originalText.length() - 1) {
                builder.append(GAP);
                // The span covers only the gap just appended. A spacing of 2 makes it two spaces
                // wide.
                builder.setSpan(new ScaleXSpan(spacing), builder.length() - 1, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // SPANNABLE, because the scale spans need a buffer that keeps them; the caller's type is
        // not used here.
        super.setText(builder, BufferType.SPANNABLE);
    }
}
