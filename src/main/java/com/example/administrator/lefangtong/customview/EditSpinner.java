/*
 * A LinearLayout holding an EditText plus a ListPopupWindow anchored under it, both fed by one
 * adapter that shows a filtered view of the items. Typing runs the filter and opens or closes the
 * popup depending on whether anything matches. setText sets a flag so that text set by code skips
 * this step. The list of shown indexes maps each popup row back to its place in the setItemData
 * list, and the item-click listener receives that place. setItemData and togglePopupWindow reset
 * the filter so that the full list is shown.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field with a drop-down list of items under it. Typing narrows the list to the items that
 * contain the text; picking one reports the item's index in the list given to setItemData.
 */
public class EditSpinner extends LinearLayout {
    private final EditText editText;
    private final ListPopupWindow popup;
    private final List<String> items = new ArrayList<>();
    // Indexes into items of the rows shown.
    private final List<Integer> shown = new ArrayList<>();
    private AdapterView.OnItemClickListener listener;
    /**
     * True only while setText runs, so the text watcher can tell code-set text from typing.
     */
    private boolean settingText;

    private final BaseEditSpinnerAdapter adapter = new BaseEditSpinnerAdapter() {
        private final EditSpinnerFilter filter = new EditSpinnerFilter() {
            @Override
            public boolean onFilter(String filtertext) {
                // Rebuilds the list from scratch with a case-sensitive substring test, keeping the
                // original order. With items of 东区, 西区 and 东门, typing 东 gives shown = [0, 2], and
                // an empty filter matches every item.
                shown.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).contains(filtertext)) {
                        shown.add(i);
                    }
                }
                // Tells the popup that the row count has changed, so it redraws the list.
                notifyDataSetChanged();
                // The result decides whether the popup is shown or dismissed.
                return !shown.isEmpty();
            }
        };

        @Override
        public String getItemString(int position) {
            // Rows count within the filtered list, so each row is mapped through shown; with shown
            // = [0, 2], row 1 is items[2].
            return items.get(shown.get(position));
        }

        @Override
        public EditSpinnerFilter getEditSpinnerFilter() {
            return filter;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemString(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row number in the filtered list, not the item's index in items.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView; each row is a simple_list_item_1 view, which
            // the cast treats as a TextView.
            TextView tv = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            tv.setText(getItemString(position));
            return tv;
        }
    };

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        if (attrs != null) {
            // The layout's android:hint names the field.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            // getText is null when the layout sets no hint, and then the field shows none.
            editText.setHint(a.getText(0));
            a.recycle();
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the list before reporting, so the listener sees it already dismissed.
                popup.dismiss();
                if (listener != null) {
                    // Passes the item's index in the setItemData list instead of the row number.
                    // With shown = [0, 2], tapping row 1 reports 2, while the id argument stays
                    // the row's id.
                    listener.onItemClick(parent, view, shown.get(position), id);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing filters; text set by code leaves the list alone.
                if (settingText) {
                    return;
                }
                // An empty match list closes the popup instead of showing an empty one.
                if (adapter.getEditSpinnerFilter().onFilter(s.toString())) {
                    popup.show();
                } else {
                    popup.dismiss();
                }
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        // EditText.setText fires afterTextChanged right away, so the flag must be set first, or
        // code-set text would filter the list and open the popup.
        settingText = true;
        editText.setText(text);
        // Puts the cursor after the new text.
        editText.setSelection(editText.length());
        settingText = false;
    }

    // The items are copied, so the caller may change its list afterwards.
    public void setItemData(List<String> data) {
        items.clear();
        items.addAll(data);
        // Resetting the filter rebuilds shown for the new items, so no old index can point past
        // the new list.
        adapter.getEditSpinnerFilter().onFilter("");
    }

    // Opens the list with every item, or closes it.
    public void togglePopupWindow() {
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            // Clears any narrowing left from earlier typing before the list opens.
            adapter.getEditSpinnerFilter().onFilter("");
            popup.show();
        }
    }

    /**
     * The listener's position argument is an index into the setItemData list, not a row number.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
