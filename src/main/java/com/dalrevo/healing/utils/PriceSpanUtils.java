/*
 * Builds styled price text by laying TextAppearanceSpan styles on fixed index ranges: a head of
 * one or two characters, a middle, and the last three characters, which hold ".90" in "￥19.90".
 * The methods differ only in head length and styles, and getPriceSpannableString2 also appends a
 * unit with its own span.
 */
package com.dalrevo.healing.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import com.dalrevo.healing.R;

/**
 * Styles price strings by fixed character positions. Callers must pass text long enough for every
 * range, or setSpan throws.
 */
public class PriceSpanUtils {
    /**
     * 支付价格格式 带重大小写
     */
    public static SpannableString getPayPriceSpannableString(Context context, String currency) {
        // For a 9-character string the spans cover 0–2, 3–4, 4–6 and 6–9, so index 2 gets no
        // style. Below 7 characters, the range from 4 to l-3 runs backwards and setSpan throws.
        int l = currency.length();

        SpannableString spanString = new SpannableString(currency);
        spanString.setSpan(new TextAppearanceSpan(context, R.style.pay_style1), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.pay_style3), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.pay_style2), 4, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.pay_style3), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;

    }

    /**
     * 价格格式 带重大小写
     */
    public static SpannableStringBuilder getPriceSpannableString2(Context context, String currency, String moneyUnit) {
        int l = currency.length();
        int u_l = moneyUnit.length();
        SpannableStringBuilder spanString = new SpannableStringBuilder(currency);
        // Ranges 0–2, 2–3, 3 to l-3 and l-3 to l cover the whole price; below 6 characters the
        // middle range runs backwards.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style1), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style2), 3, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_EXCLUSIVE spans do not grow on append, so the unit takes only the span set
        // next.
        spanString.append(moneyUnit);
        // The unit spans from the end of the price to the end of the builder. An empty unit makes
        // that span zero-length, which SpannableStringBuilder rejects for exclusive spans.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style1), currency.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;

    }

    /**
     * 价格格式 带重大小写
     */
    public static SpannableString getPriceSpannableString(Context context, String currency) {
        int l = currency.length();

        SpannableString spanString = new SpannableString(currency);
        // These are the same ranges as getPriceSpannableString2 without the unit; an 8-character
        // price gets 0–2, 2–3, 3–5 and 5–8.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style1), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style2), 3, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;

    }

    /**
     * 折扣格式化价格
     */
    public static SpannableString getDiscountsPriceSpannableString(Context context, String currency) {
        int l = currency.length();

        SpannableString spanString = new SpannableString(currency);
        // A one-character head: for "￥19.90" the ranges are 0–1, 1–3 and 3–6, so the sign and the
        // cents share discounts_money_style1. Fewer than 4 characters throws.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.discounts_money_style1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new TextAppearanceSpan(context, R.style.discounts_money_style2), 1, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.discounts_money_style1), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanString;

    }

    /**
     * 考试价格格式
     */
    public static SpannableString getExamPriceSpannableString(Context context, String currency) {
        int l = currency.length();

        SpannableString spanString = new SpannableString(currency);
        // The same one-character layout as the discount price, using the exam styles.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.exam_money_style1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.exam_money_style2), 1, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.exam_money_style1), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanString;

    }


    /**
     * 商城价格格式, such as "￥19.90": the sign and the cents small, the yuan large.
     */
    public static SpannableString getMallPriceSpannableString(Context context, String currency) {
        int l = currency.length();

        SpannableString spanString = new SpannableString(currency);
        // Trace for "￥19.90": l is 6, so the sign takes 0–1, "19" takes 1–3 and ".90" takes 3–6.
        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style2), 1, l - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new TextAppearanceSpan(context, R.style.money_style3), l - 3, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;

    }

}
