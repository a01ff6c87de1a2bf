// Stand-in for the app's Android-PickerView fork OptionsPickerViewTwo (not served): two independent wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerViewTwo extends BaseOptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerViewTwo build() {
            return new OptionsPickerViewTwo(context, listener);
        }
    }

    private final OnOptionsSelectListener listener;

    private OptionsPickerViewTwo(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPickerTwo(List<String> options1, List<String> options2) {
        lists = new List<?>[]{options1, options2};
    }

    @Override
    void select(int[] i, View v) {
        listener.onOptionsSelect(i[0], i[1], i[2], v);
    }
}
