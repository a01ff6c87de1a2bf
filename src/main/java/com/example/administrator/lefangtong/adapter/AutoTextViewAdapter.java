package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.example.administrator.lefangtong.R;

/**
 * Suggestions for an AutoCompleteTextView. They come already matched by the server (or are a short
 * fixed list), so the filter keeps every entry: list positions stay those of the given array,
 * which the callers' item click handlers index.
 */
public class AutoTextViewAdapter extends ArrayAdapter<String> {

    public AutoTextViewAdapter(String[] data, Context context) {
        super(context, R.layout.layout_autotext_item, R.id.tv_auto_item, data);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
