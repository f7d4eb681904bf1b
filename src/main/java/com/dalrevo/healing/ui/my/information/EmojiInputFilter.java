/*
 * Input filter that rejects inserted text containing emoji-range characters and shows a warning
 * toast; the activity applies it to phoneInput.
 */
package com.dalrevo.healing.ui.my.information;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import unnamed.ToastUtils2;

class EmojiInputFilter implements InputFilter {

    final EditInformationActivity activity;
    Pattern emojiPattern;

    EmojiInputFilter(EditInformationActivity activity) {
        this.activity = activity;
        // The first two alternatives match surrogate pairs led by U+D83C or U+D83D, and the last
        // matches the U+2600 to U+27FF symbol block.
        emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // As with the CJK filter, one match anywhere in a paste drops the whole insertion.
        if (emojiPattern.matcher(source).find()) {
            ToastUtils2.showShort("不支持输入表情");
            return "";
        }
        return null;
    }
}
