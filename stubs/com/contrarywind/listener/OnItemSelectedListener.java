// Stand-in for Android-PickerView (com.contrarywind): hears the item a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
