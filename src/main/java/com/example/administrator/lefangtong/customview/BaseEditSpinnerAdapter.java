/*
 * Adapter base for an editable spinner; subclasses supply each item's display string and an
 * EditSpinnerFilter.
 */
package com.example.administrator.lefangtong.customview;

import android.widget.BaseAdapter;

public abstract class BaseEditSpinnerAdapter extends BaseAdapter {

    public abstract String getItemString(int position);

    public abstract EditSpinnerFilter getEditSpinnerFilter();
}
