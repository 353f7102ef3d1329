// Stand-in for Android-PickerView (not served here): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /**
     * Fixed English defaults here; the library leaves these texts empty and falls back to its own
     * string resources for the buttons.
     */
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public boolean cancelable = true;
    public boolean isCenterLabel = true;
    public boolean isDialog;
    public boolean isRestoreItem;

    // options picker
    public String label1;
    public String label2;
    public String label3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;

    // time picker: year, month, day, hours, minutes, seconds
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public String[] labels = {"", "", "", "", "", ""};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
