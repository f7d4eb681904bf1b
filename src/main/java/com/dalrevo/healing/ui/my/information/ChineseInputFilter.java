/*
 * Input filter that rejects any inserted text containing a CJK ideograph (U+4E00 to U+9FA5) and
 * shows a warning toast.
 */
package com.dalrevo.healing.ui.my.information;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import unnamed.ToastUtils2;

class ChineseInputFilter implements InputFilter {

    final EditInformationActivity activity;
    Pattern chinesePattern;

    ChineseInputFilter(EditInformationActivity activity) {
        this.activity = activity;
        chinesePattern = Pattern.compile("[\u4e00-\u9fa5]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Tests the whole source, so one ideograph in a paste drops the entire insertion by
        // returning ""; returning null keeps the input as typed.
        if (chinesePattern.matcher(source).find()) {
            ToastUtils2.showShort("不支持输入汉字");
            return "";
        }
        return null;
    }
}
