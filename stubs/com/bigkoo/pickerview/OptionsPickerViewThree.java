// Stand-in for the app's Android-PickerView fork OptionsPickerViewThree (not served): five independent wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerViewThree extends BaseOptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, int options4, int options5, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerViewThree build() {
            return new OptionsPickerViewThree(context, listener);
        }
    }

    private final OnOptionsSelectListener listener;

    private OptionsPickerViewThree(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setNPicker(List<String> options1, List<String> options2, List<String> options3,
                           List<String> options4, List<String> options5) {
        lists = new List<?>[]{options1, options2, options3, options4, options5};
    }

    @Override
    void select(int[] i, View v) {
        listener.onOptionsSelect(i[0], i[1], i[2], i[3], i[4], v);
    }
}
