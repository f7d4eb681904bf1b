/*
 * Cuts long text to a line limit and adds a tappable tail. setMyText stores the text and runs
 * applyLimit once the view has a width. applyLimit lays the text out with the view's own paint and
 * spacing, then does one of two things: it trims the last kept line so the tail fits, or, when the
 * text fits and expanded is set, it adds the fold link. A tap on a tail sets expanded and tells
 * the listener, but nothing is laid out again, so the listener decides what to show next.
 */
package com.dalrevo.healing.widget.showalltextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxShowLines lines. Longer text is cut and ends in "...全文"; once shown
 * in full it ends in "收起". Tapping either tells the listener whether to expand (true) or fold.
 */
public class ShowAllTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String SHOW_ALL = "全文";
    private static final String FOLD = " 收起";

    public interface OnAllSpanClickListener {
        void onAllSpanClick(View widget, boolean isSpand);
    }

    /**
     * With this default no text is ever cut. The cut reads line maxShowLines - 1, so any limit
     * that is set has to be at least 1.
     */
    private int maxShowLines = Integer.MAX_VALUE;
    private String myText = "";
    /**
     * Set only by a tap on a tail. applyLimit reads it only when the text fits the limit, so the
     * 收起 form appears only after the text is set again under a limit it fits.
     */
    private boolean expanded;
    private OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
        // LinkMovementMethod is what lets the ClickableSpan tails receive taps, so both
        // constructors set it.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
    }

    /**
     * Shows the text within the line limit; the cut is measured once the view has its width.
     */
    public void setMyText(String text) {
        myText = text == null ? "" : text;
        setText(myText);
        // Before the first layout the width is 0, so the measuring is posted to run later. If the
        // width is still not positive then, the plain text stays.
        if (getWidth() > 0) {
            applyLimit();
        } else {
            post(this::applyLimit);
        }
    }

    private void applyLimit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(myText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() > maxShowLines) {
            expanded = false;
            int lineStart = layout.getLineStart(maxShowLines - 1);
            int lineEnd = layout.getLineEnd(maxShowLines - 1);
            float tailWidth = getPaint().measureText(ELLIPSIS + SHOW_ALL);
            int end = lineEnd;
            while (end > lineStart
                    && getPaint().measureText(myText, lineStart, end) + tailWidth > width) {
                end--;
            }
            String cut = myText.substring(0, end);
            // A newline at the cut would put the ellipsis on a line of its own, past the limit.
            if (cut.endsWith("\n")) {
                cut = cut.substring(0, cut.length() - 1);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(cut).append(ELLIPSIS);
            appendLink(builder, SHOW_ALL, true);
            setText(builder);
        } else if (expanded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(myText);
            appendLink(builder, FOLD, false);
            setText(builder);
        } else {
            setText(myText);
        }
    }

    private void appendLink(SpannableStringBuilder builder, String label, final boolean expand) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = expand;
                if (onAllSpanClickListener != null) {
                    onAllSpanClickListener.onAllSpanClick(widget, expand);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3C8CFF"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
