// Stand-in for Android-PickerView's OptionsPickerView (not served): three independent option wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> extends BaseOptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * This Builder only builds, while the library's Builder also has setters for title, button
     * texts, colours and wheels.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, listener);
        }
    }

    private final OnOptionsSelectListener listener;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        lists = new List<?>[]{options1, options2, options3};
    }

    @Override
    void select(int[] i, View v) {
        listener.onOptionsSelect(i[0], i[1], i[2], v);
    }
}
