// Stand-in for Android-PickerView's TimePickerView (not served): app's custom layout above year..second wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance(), start, end;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type;
        private String[] labels = {};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Shown wheels: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTime(String year, String month, String day) {
            labels = new String[]{year, month, day};
            return this;
        }

        public Builder setTimes(String year, String month, String day, String hour, String minute) {
            labels = new String[]{year, month, day, hour, minute};
            return this;
        }

        public Builder setTimeM(String year, String month) {
            labels = new String[]{year, month};
            return this;
        }

        // Looks of the original wheel views; NumberPicker keeps the platform look.
        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar cal = Calendar.getInstance(), start, end;
    private final OnTimeSelectListener listener;

    private TimePickerView(Builder b) {
        super(b.context);
        listener = b.listener;
        start = b.start;
        end = b.end;
        cal.setTimeInMillis(b.date.getTimeInMillis());
        View custom = LayoutInflater.from(context).inflate(b.layoutRes, content, false);
        content.addView(custom);
        LinearLayout row = row();
        // Unlike the library, which falls back to a default year range when setRangDate is not
        // called, this stub reads start and end without a null check, so a builder built without a
        // range throws NullPointerException.
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0}, max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0, k = 0; i < 6; i++) {
            // type has no default here, unlike the library's year-month-day default, so a builder
            // built without setType throws NullPointerException.
            if (!b.type[i]) continue;
            wheels[i] = wheel(row, min[i], max[i], k < b.labels.length ? b.labels[k++] : null);
            wheels[i].setOnValueChangedListener((p, oldVal, newVal) -> changed());
        }
        sync();
        b.customListener.customLayout(custom);
    }

    /** Wheels into the calendar (day kept inside its month); hidden fields keep the given date's values. */
    private void changed() {
        int day = wheels[2] != null ? wheels[2].getValue() : cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) cal.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        sync();
    }

    /** Keeps the calendar inside the range and shows it on the wheels. */
    private void sync() {
        if (cal.before(start)) cal.setTimeInMillis(start.getTimeInMillis());
        if (cal.after(end)) cal.setTimeInMillis(end.getTimeInMillis());
        if (wheels[2] != null) wheels[2].setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) wheels[i].setValue(cal.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    /** Fires onTimeSelect with the date on the wheels. */
    public void returnData() {
        listener.onTimeSelect(cal.getTime(), content);
    }
}
