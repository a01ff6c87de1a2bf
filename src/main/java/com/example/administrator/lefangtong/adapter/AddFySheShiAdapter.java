/*
 * Renders facility tags as toggle labels and keeps a host screen's comma-joined id string in step
 * with the beans' selected flags. The constructor seeds the host value from beans already marked
 * "1". After that, each tap flips one bean, restyles its label, rebuilds the whole string with
 * selectedIds and hands it to setSheshilist, which a subclass overrides to write to other hosts.
 * The beans hold all selection state, so the list order fixes the id order.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddFyActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddKyActivity;
import com.example.administrator.lefangtong.bean.SelectBean;

import java.util.List;

/**
 * Facility tags of the soft add screens. A tap toggles the bean's selected flag ("1" or "0") and
 * writes the selected ids, comma-joined, into the host's static sheshilist: type 1
 * SoftAddFyActivity, type 2 SoftAddKyActivity.
 */
public class AddFySheShiAdapter extends BaseAdapter {
    private Context context;
    private List<SelectBean> list;
    /**
     * Protected so a subclass's setSheshilist can branch on it; only the exact value 1 picks the
     * first host, and every other value picks the second.
     */
    protected int type;

    public AddFySheShiAdapter(Context context, List<SelectBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        // Items the caller marked "1" (edit mode) count from the start. With none marked the
        // host's value is left alone.
        String ids = selectedIds();
        if (!ids.isEmpty()) {
            setSheshilist(ids);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_facilities, null);
        }
        // The text, style and click listener are all set again on every call, so a recycled row
        // never keeps a previous position's state.
        final TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getName());
        // The style comes from the bean and not from the reused view, so a row scrolled back into
        // view shows the bean's current choice.
        show(tv_name, "1".equals(list.get(position).getSelected()));
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything other than "1", including null, counts as unselected, so the first tap
                // on such a bean sets it to "1".
                boolean selected = !"1".equals(list.get(position).getSelected());
                list.get(position).setSelected(selected ? "1" : "0");
                show(tv_name, selected);
                // The string is rebuilt from every bean rather than patched. Deselecting the last
                // chosen tag therefore writes an empty string to the host, unlike the constructor,
                // which skips that case.
                setSheshilist(selectedIds());
            }
        });
        return convertView;
    }

    private void show(TextView tv_name, boolean selected) {
        tv_name.setBackgroundResource(selected ? R.drawable.facilities_bg_select : R.drawable.facilities_bg);
        // A selected tag gets white text on the selected background; any other tag gets grey text
        // on the plain one.
        tv_name.setTextColor(Color.parseColor(selected ? "#ffffff" : "#6D6D6D"));
    }

    /**
     * Ids of the selected items in list order, e.g. "2,5".
     */
    private String selectedIds() {
        StringBuilder ids = new StringBuilder();
        for (SelectBean bean : list) {
            if ("1".equals(bean.getSelected())) {
                // A comma is added only when something is already written, so the result never
                // starts with one. With beans id 5 then id 2 selected in list order, the result is
                // "5,2".
                ids.append(ids.length() > 0 ? "," : "").append(bean.getId());
            }
        }
        return ids.toString();
    }

    protected void setSheshilist(String ids) {
        // Every type other than 1, not only 2, goes to SoftAddKyActivity.
        if (type == 1) {
            SoftAddFyActivity.sheshilist = ids;
        } else {
            SoftAddKyActivity.sheshilist = ids;
        }
    }
}
