/*
 * Bottom tab item that stacks an icon over a title in a centred vertical box. initialize must be
 * called after construction to supply the two icons, and it also looks up the title from the
 * normal icon's resource name. setChecked swaps the icon. mChecked is kept so the right icon shows
 * whichever of the two calls comes first.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab item: an icon, the normal drawable or the checked one while its tab is chosen, over
 * its screen's word (the string named like the icon without "_nor", e.g. ic_tab_index).
 */
public class OnlyIconItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private boolean mChecked;

    public OnlyIconItemView(Context context) {
        this(context, null);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        box.addView(mIcon);
        box.addView(mTitle);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(int drawableRes, int checkedDrawableRes) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        // Removes every "_nor" from the entry name, so ic_tab_index_nor becomes ic_tab_index,
        // which is then looked up as a string resource of this package.
        String name = getResources().getResourceEntryName(drawableRes).replace("_nor", "");
        mTitle.setText(getResources().getIdentifier(name, "string", getContext().getPackageName()));
        // Uses the saved checked state, so calling setChecked before initialize still ends with
        // the right icon.
        mIcon.setImageResource(mChecked ? mCheckedDrawable : mDefaultDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
    }
}
