// Stand-in for Android-PickerView (not served here): a date/time picker with a wheel for each field
// the type turns on (year, month, day, hours, minutes, seconds). The day wheel follows the month;
// submit reports the date, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date/time picker in which each wheel the type turns on shows its field's full range. In this
 * stub, the month, day and time wheels always show their full ranges. A date outside the start and
 * end dates is only pulled back to the nearer bound when it is submitted. The library's wheels
 * instead narrow the months and days they offer at the start and end years.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] firstValue = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        start = options.startDate;
        end = options.endDate;
        // With no start or end date, the years here span 100 either side of the initial date,
        // unlike the library's fixed default of 1900 to 2100.
        int startYear = start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
        int endYear = end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            wheels[i] = addWheel(options.labels[i], options.cyclic);
            firstValue[i] = ranges[i][0];
            setRange(i, ranges[i][0], ranges[i][1]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(value - ranges[i][0]);
        }
        updateDays(date);
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> updateDays(picked()));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> updateDays(picked()));
        }
    }

    private void setRange(int field, int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        wheels[field].setAdapter(new ArrayWheelAdapter<>(values));
    }

    private void updateDays(Calendar month) {
        if (wheels[2] == null) {
            return;
        }
        int day = wheels[2].getCurrentItem();
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        setRange(2, 1, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[2].setCurrentItem(day);
    }

    /** The date on the wheels (fields without a wheel keep the initial date's). */
    private Calendar picked() {
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = firstValue[i] + wheels[i].getCurrentItem();
            date.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        if (wheels[2] == null && mPickerOptions.date != null) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(mPickerOptions.date.get(Calendar.DAY_OF_MONTH), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return date;
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar date = picked();
        if (start != null && date.before(start)) {
            date = (Calendar) start.clone();
        }
        if (end != null && date.after(end)) {
            date = (Calendar) end.clone();
        }
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), submit);
    }
}
