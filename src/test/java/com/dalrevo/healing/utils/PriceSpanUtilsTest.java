/*
 * Reads the text size that each TextAppearanceSpan gives every character of a price string, then
 * checks which characters are small and which are large.
 */
package com.dalrevo.healing.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Order and mall prices: the label and the cents small, the yuan large (OrderExpandableAdapter,
 * MallGoodsItemViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceSpanUtilsTest {

    /**
     * Characters that no span covers stay 0, and where spans overlap the span iterated later wins.
     * The result is one size per character.
     */
    private static int[] sizes(SpannableString text) {
        TextAppearanceSpan[] spans = text.getSpans(0, text.length(), TextAppearanceSpan.class);
        int[] sizes = new int[text.length()];
        for (TextAppearanceSpan span : spans) {
            for (int i = text.getSpanStart(span); i < text.getSpanEnd(span); i++) {
                sizes[i] = span.getTextSize();
            }
        }
        return sizes;
    }

    @Test
    public void orderPriceShowsTheYuanLargerThanLabelAndCents() {
        Context context = RuntimeEnvironment.getApplication();
        int[] sizes = sizes(PriceSpanUtils.getPriceSpannableString(context, "待付￥128.50"));
        int s = sizes[0];
        int l = sizes[3];
        assertTrue(s < l);
        // 待付￥128.50 has nine characters. The label and the sign (three) are small, the digits 128
        // are large, and the point and the cents (three) are small again.
        assertArrayEquals(new int[]{s, s, s, l, l, l, s, s, s}, sizes);
    }

    @Test
    public void mallPriceShowsTheYuanLargerThanSignAndCents() {
        Context context = RuntimeEnvironment.getApplication();
        int[] sizes = sizes(PriceSpanUtils.getMallPriceSpannableString(context, "￥19.90"));
        int s = sizes[0];
        int l = sizes[1];
        assertTrue(s < l);
        // In ￥19.90 the sign is small, 1 and 9 are large, and .90 is small.
        assertArrayEquals(new int[]{s, l, l, s, s, s}, sizes);
    }
}
