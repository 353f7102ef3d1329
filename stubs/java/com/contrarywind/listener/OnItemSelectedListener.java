// Stand-in for Android-PickerView's WheelView module (not served here).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
