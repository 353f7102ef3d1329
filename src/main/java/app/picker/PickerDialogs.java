/*
 * Builds and shows pickers for dates, date-times, numbers, sex, durations, hours and minutes,
 * using the com.bigkoo Android-PickerView builders. Each show method first builds a list of
 * display labels and a parallel list of values. It then configures a builder with shared styling:
 * blank title, 16-size text, non-cyclic wheels and outside taps cancelling. When a choice is
 * confirmed, the selected wheel position is mapped back into the value list and passed to the
 * caller's Callback. The date pickers parse an optional preset string and limit the wheels to a
 * computed range. The only shared state is the Context given to the constructor.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import com.lorvofen.liaoba.bean.Sex;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

public class PickerDialogs {
    /**
     * One picker entry: index is its position in the wheel, value is the number it stands for,
     * label is the shown text. It is an inner (non-static) class, so it is created only inside
     * instance methods.
     */
    public class Option {
        private int index;
        private int value;
        private String label;

        public Option(int index, int value, String label) {
            this.index = index;
            this.value = value;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Receives the single item that matches the confirmed wheel position.
     */
    public interface Callback<T> {
        void onSelected(T item);
    }

    /**
     * Passed to every picker builder; it is set once in the constructor.
     */
    private Context context;

    /**
     * Parses "yyyy-MM-dd HH:mm" with the default locale and time zone into a new Calendar; input
     * that does not match throws ParseException, which the callers catch.
     */
    private Calendar parseDateTime(String value) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(value);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Same as parseDateTime but with the date-only pattern "yyyy-MM-dd", so the time of day comes
     * out as midnight.
     */
    private Calendar parseDate(String value) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(value);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The six flags feed setType in the order year, month, day, hour, minute, second. For example,
     * showDateTimePicker passes five trues and a false, which gives wheels from year to minute.
     * The cancel text is a single space and every unit label is empty.
     */
    private TimePickerView createDatePickerFlags(
            Calendar date,
            Calendar startDate,
            Calendar endDate,
            boolean year,
            boolean month,
            boolean day,
            boolean hour,
            boolean min,
            boolean second,
            OnTimeSelectListener listener
    ) {
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{year, month, day, hour, min, second})
                .setCancelText(" ")
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true).isCyclic(false)
                .setTextColorCenter(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_hint))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setDate(date)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false).build();
    }

    /**
     * Date-only wheels: year, month and day on, the three time flags off.
     */
    private TimePickerView createDatePicker(Calendar date, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        return createDatePickerFlags(date, startDate, endDate, true, true, true, false, false, false, listener);
    }

    public PickerDialogs(Context context) {
        this.context = context;
    }

    /** begin 生成并显示 */
    public void showDateTimePicker(String value, final Callback<Date> callback) {
        // Preset starts at now; value must be non-null, and an empty string or a failed parse
        // keeps this default.
        Calendar date = Calendar.getInstance();

        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // The range runs from 15 minutes (900,000 ms) to 48 hours (172,800,000 ms) after now, each
        // taken from its own current-time reading; both products fit in int, since 172,800,000 is
        // below 2,147,483,647.
        minDate.setTime(new Date(new Date().getTime() + 15 * 60 * 1000)); // 开始日期：15分钟后
        maxDate.setTime(new Date(new Date().getTime() + 48 * 60 * 60 * 1000)); // 结束日期：两天后

        if (!value.isEmpty()) {
            try {
                date = parseDateTime(value);
            } catch (ParseException e) {
                // A bad preset is only logged; the picker still opens at now.
                e.printStackTrace();
            }
        }

        // The lambda drops the view argument and hands the chosen Date to the callback.
        createDatePickerFlags(date, minDate, maxDate, true,true,true,true,true, false, (d, v) -> notifyDate(callback, d, v)).show();
    }

    public void showDatePicker(String value, final Callback<Date> callback) {
        Calendar date = Calendar.getInstance();

        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Months are 0-based, so for a current year Y the range is January 1 of Y-100 (month 0) to
        // December 31 of Y (month 11); set keeps the time of day from getInstance.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        minDate.set(year - 100, 0, 1);
        maxDate.set(year, 11, 31);

        // value must be non-null; an empty string or a failed parse keeps today as the preset.
        if (!value.isEmpty()) {
            try {
                date = parseDate(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        createDatePicker(date, minDate, maxDate, (d, v) -> callback.onSelected(d)).show();
    }

    /**
     * Builds max entries where entry i has value i+1. For max 3 the values are 1, 2 and 3, and the
     * labels are labelRes formatted with "1", "2" and "3", or just the digits when labelRes is 0.
     */
    public void showNumberPicker(int selected, int max, int labelRes, boolean isDark, final Callback<Option> callback) {
        List<PickerDialogs.Option> options = new ArrayList<>();

        for (int i = 0; i < max; i++) {
            String label = "";
            if(labelRes != 0)
                label = StringFormatter.format(labelRes, (i + 1) + "");
            else
                label = (i + 1) + "";

            options.add(new Option(i, i + 1, label));
        }


        // selected is a 0-based position, so selected 2 preselects value 3. Any position outside
        // the list, including every value when max is 0 or less and the list is empty, falls back
        // to 0.
        if (selected < 0 || selected >= options.size())
            selected = 0;

        // The labels keep the same order as options, so a wheel position can index either list.
        List<String> list = new ArrayList<>();
        for (Option option : options) {
            list.add(option.getLabel());
        }

        // isDark switches the title, button, background and divider colours to the dark palette,
        // while the outer text colour stays the hint colour in both modes.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, option3, v) -> notifyNumberItem(callback, options, options1, option2, option3, v))
                .setCancelText(" ")
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor3(isDark ? R.color.white : R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor3(isDark ? R.color.colorAccent : R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor3(isDark ? R.color.colorAccent : R.color.text_normal))
                .setBgColor(isDark ? ResourceUtils.getColor3(R.color.chat_room_dark_item_color) : Color.WHITE)
                .setTitleBgColor(isDark ? ResourceUtils.getColor3(R.color.chat_room_dark_item_color) : 0xfff5f5f5)
                .setTextColorOut(ResourceUtils.getColor3(R.color.text_hint))
                .setTextColorCenter(ResourceUtils.getColor3(isDark ? R.color.colorAccent : R.color.text_normal))
                .setDividerColor(isDark ? 0x33ffffff : 0xffd5d5d5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selected)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        // A single column is set, so only options1 carries the choice in the select listener.
        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }

    public void showSexPicker(String sex, final Callback<Sex> callback) {
        // Maps the code to a wheel position: "1" to 0, "2" to 1, "0" to 2. Any other code keeps 0,
        // and sex must be non-null for the switch.
        int selected = 0;
        switch (sex) {
            case "1":
                selected = 0;
                break;
            case "2":
                selected = 1;
                break;
            case "0":
                selected = 2;
                break;
        }

        // sexList and the label list must keep the same order, because the callback reads sexList
        // at the wheel position chosen from the labels.
        List<Sex> sexList = new ArrayList<>();

        sexList.add(new Sex("1", AppUtils.getStringRes(R.string.sexMan)));
        sexList.add(new Sex("2", AppUtils.getStringRes(R.string.sexMen)));
        sexList.add(new Sex("0", AppUtils.getStringRes(R.string.sexSecret)));

        List<String> list = new ArrayList<>();
        list.add(AppUtils.getStringRes(R.string.sexMan));
        list.add(AppUtils.getStringRes(R.string.sexMen));
        list.add(AppUtils.getStringRes(R.string.sexSecret));

        // The cancel button shows the cancel string, but its colour is the transparent resource.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                callback.onSelected(sexList.get(options1));
            }
        })
                .setCancelText(AppUtils.getStringRes(R.string.cancel))
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.transparent))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selected)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }

    public void showLongDurationPicker(final Callback<Long> callback) {
        // Values are in seconds: 600, 3600, 43200, 86400, and 0 for the entry labelled with
        // R.string.forever; they are read by the position chosen from the parallel label list.
        final List<Long> values = new ArrayList<>();
        values.add(10L * 60);
        values.add(60L * 60);
        values.add(12L * 60 * 60);
        values.add(24L * 60 * 60);
        values.add(0L);

        List<String> list = new ArrayList<>();
        list.add("10 min");
        list.add("60 min");
        list.add("12 hour");
        list.add("24 hour");
        list.add(AppUtils.getStringRes(R.string.forever));

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Returns the Long at the chosen position; the picker always opens on the first
                // entry because setSelectOptions is 0.
                callback.onSelected(values.get(options1));
            }
        })
                .setCancelText(AppUtils.getStringRes(R.string.cancel))
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_hint))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }

    public void showShortDurationPicker(final Callback<Long> callback) {
        // Values are in seconds: 60, 300, 1800 and 86400, in the same order as the labels below.
        final List<Long> values = new ArrayList<>();
        values.add(60L);
        values.add(5 * 60L);
        values.add(30 * 60L);
        values.add(24 * 60 * 60L);

        List<String> list = new ArrayList<>();
        list.add("1 min");
        list.add("5 min");
        list.add("30 min");
        list.add("24 hour");

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                callback.onSelected(values.get(options1));
            }
        })
                .setCancelText(AppUtils.getStringRes(R.string.cancel))
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_hint))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }

    /**
     * Each entry's value is the number passed in, and its label is R.string.time_h formatted with
     * that number. For example, showHourPicker(1, cb, 1, 2, 4) preselects the entry for 2, and
     * choosing the third entry returns an Option with index 2 and value 4.
     */
    public void showHourPicker(int index, Callback<Option> callback, int... hours) {
        List<Option> options = new ArrayList<>();

        for (int i = 0; i < hours.length; i++) {
            int value = hours[i];
            String label = StringFormatter.format(R.string.time_h, value);
            options.add(new Option(i, value, label));
        }

        // A position outside the list falls back to 0; with no hours given, the list is empty and
        // the picker has no entries.
        if (index < 0 || index >= options.size())
            index = 0;

        List<String> labels = new ArrayList<>();
        for (Option option : options) {
            labels.add(option.getLabel());
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, option3, v) -> notifyHourItem(callback, options, options1, option2, option3, v))
                .setCancelText(" ")
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_hint))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(index)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pvCustomOptions.setPicker(labels);
        pvCustomOptions.show();
    }

    /**
     * Works like showHourPicker but formats labels with R.string.time_m; a position outside the
     * list falls back to 0.
     */
    public void showMinutePicker(int index, Callback<Option> callback, int... minutes) {
        List<Option> options = new ArrayList<>();

        for (int i = 0; i < minutes.length; i++) {
            int value = minutes[i];
            String label = StringFormatter.format(R.string.time_m, value);
            options.add(new Option(i, value, label));
        }

        if (index < 0 || index >= options.size())
            index = 0;

        List<String> labels = new ArrayList<>();
        for (Option option : options) {
            labels.add(option.getLabel());
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, option3, v) -> notifyMinuteItem(callback, options, options1, option2, option3, v))
                .setCancelText(" ")
                .setSubmitText(AppUtils.getStringRes(R.string.sure))
                .setSubCalSize(16).setContentTextSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_hint))
                .setBgColor(Color.WHITE).setTitleBgColor(0xfff5f5f5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(index)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pvCustomOptions.setPicker(labels);
        pvCustomOptions.show();
    }

    /** end 生成并显示 */


    /** begin 封装快速监听 */
    private static void notifyHourItem(Callback<Option> callback, final List<Option> list, final int options1, int option2, int option3, View v) {
        // options1 is the chosen position in the single column and indexes the option list built
        // by the caller; option2, option3 and v are ignored.
        callback.onSelected(list.get(options1));
    }

    private static void notifyMinuteItem(Callback<Option> callback, final List<Option> list, final int options1, int option2, int option3, View v) {
        // Same lookup as notifyHourItem, on the minute option list.
        callback.onSelected(list.get( options1));
    }

    private static void notifyNumberItem(Callback<Option> callback, final List<Option> list, final int options1, int option2, int option3, View v) {
        // Same lookup as notifyHourItem, on the numbered option list whose values run from 1 to
        // max.
        callback.onSelected(list.get(options1));
    }

    /**
     * Forwards the picked Date and ignores the view that triggered the selection.
     */
    private static void notifyDate(Callback<Date> callback, Date date, View v) {
        callback.onSelected(date);
    }
    /** end 封装快速监听 */
}
