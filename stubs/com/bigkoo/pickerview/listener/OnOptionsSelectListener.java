// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): hears the confirmed choice of
// an options picker: the index on each wheel, and the button that confirmed it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
