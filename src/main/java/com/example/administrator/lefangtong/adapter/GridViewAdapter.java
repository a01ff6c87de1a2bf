/*
 * Backs a draggable grid of labelled icons. strList and imageId are parallel lists indexed by
 * position. hidePosition blanks one cell, which serves as the drop placeholder while dragging.
 * swapView moves an item and writes the new order to SharedPreferences through SaveU. Cells 3 and
 * 4 can show count badges from newFy and jjCount.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.SaveU;

import java.util.List;

/**
 * 个人中心部分的展现
 */

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> strList;
    /**
     * -1 means no cell is hidden. Otherwise it is the position whose text and icon are blanked.
     */
    private int hidePosition = -1;
    private List<Integer> imageId;
    /**
     * Name of the preferences file that swapView writes the order into.
     */
    private String shareName = "sort";
    private int type;
    private int jjCount = 0;
    /**
     * Badge counts for cells 3 and 4. 0 hides the badge.
     */
    private int newFy = 0;

    public GridViewAdapter(Context context, List<String> strList, List<Integer> imageId, int type, int newFy, int jjCount) {
        this.context = context;
        this.strList = strList;
        this.imageId = imageId;
        this.type = type;
        this.newFy = newFy;
        this.jjCount = jjCount;
    }

    /**
     * A grid whose order is saved in the given preferences file, the one its screen reads back.
     */
    public GridViewAdapter(Context context, List<String> strList, List<Integer> imageId, int type, String shareName) {
        // Both badge counts are 0 here, so grids built this way show no badges.
        this(context, strList, imageId, type, 0, 0);
        this.shareName = shareName;
    }

    @Override
    public int getCount() {
        return strList.size();
    }

    @Override
    public String getItem(int position) {
        return strList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and the recycled convertView is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_person_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_person_item);
        TextView textView = (TextView) view.findViewById(R.id.tv_person_item);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        // The hidden cell keeps its slot in the grid but shows no text or icon.
        if (position != hidePosition) {
            //设置内容
            textView.setText(strList.get(position));
            imageView.setVisibility(View.VISIBLE);
            //加载图片
            imageView.setImageResource(imageId.get(position));
        } else {
            textView.setText("");
            imageView.setVisibility(View.GONE);
        }

        // Counts above 99 are capped. For example, newFy 150 shows "99+" and 7 shows "7".
        if (position == 3 && newFy != 0) {
            tv_count.setVisibility(View.VISIBLE);
            if (newFy > 99) {
                tv_count.setText("99+");
            } else {
                tv_count.setText("" + newFy);
            }
        } else {
            tv_count.setVisibility(View.GONE);
        }
        if (position == 4 && jjCount != 0) {
            tv_count.setVisibility(View.VISIBLE);
            if (jjCount > 99) {
                tv_count.setText("99+");
            } else {
                tv_count.setText("" + jjCount);
            }
        } else {
            // This guard keeps cell 3's badge, which was set above, from being hidden by the
            // jjCount branch.
            if (position != 3)
                tv_count.setVisibility(View.GONE);
        }


        // The cell's id and tag both carry its position for the drag code to read.
        view.setId(position);
        view.setTag(position);
        return view;
    }

    /*
     * 隐藏item
     */
    public void hideView(int pos) {
        // Refreshes the grid so the chosen cell shows blank.
        hidePosition = pos;
        notifyDataSetChanged();
    }

    /*
     * 显示隐藏的View
     */
    public void showHideView() {
        hidePosition = -1;
        notifyDataSetChanged();
    }

    /*
     * 移除View
     */
    public void removeView(int pos) {
        // Both parallel lists are shrunk together, keeping their indexes aligned.
        strList.remove(pos);
        imageId.remove(pos);
        notifyDataSetChanged();
    }

    /*
     * 交换View
     */
    public void swapView(int draggedPos, int destPos) {
        // Insert first, then remove the old copy. For [A,B,C,D] moving 1 to 3, inserting at 4
        // gives [A,B,C,D,B] and removing 1 gives [A,C,D,B].
        if (draggedPos < destPos) {
            strList.add(destPos + 1, getItem(draggedPos));
            imageId.add(destPos + 1, getItem2(draggedPos));
            strList.remove(draggedPos);
            imageId.remove(draggedPos);

        } else if (draggedPos > destPos) {
            // For [A,B,C,D] moving 3 to 1, inserting at 1 gives [A,D,B,C,D]. The original copy has
            // shifted one place, so index 4 is removed, giving [A,D,B,C]. Equal positions change
            // nothing but still save and hide.
            strList.add(destPos, getItem(draggedPos));
            imageId.add(destPos, getItem2(draggedPos));
            strList.remove(draggedPos + 1);
            imageId.remove(draggedPos + 1);

        }
        //隐藏拖动的View
        hidePosition = destPos;
        // Saves the order under the shareName preferences. Type 0 uses the keys "imageId"+i and
        // "name"+i; any other type uses "imageId2"+i and "name2"+i, so the two grids keep separate
        // orders.
        if (type == 0) {
            for (int i = 0; i < imageId.size(); i++) {
                //储存序号
                SaveU.saveInt(context, shareName, "imageId" + i, imageId.get(i));
                SaveU.saveString(context, shareName, "name" + i, strList.get(i));
            }
        } else {
            for (int i = 0; i < imageId.size(); i++) {
                //储存序号
                SaveU.saveInt(context, shareName, "imageId2" + i, imageId.get(i));
                SaveU.saveString(context, shareName, "name2" + i, strList.get(i));
            }
        }
        // Every index is written again after each swap, so stored keys always match the full
        // current order.
        notifyDataSetChanged();
    }

    private Integer getItem2(int draggedPos) {
        // Returns the icon resource id at a position, the imageId counterpart to getItem, used by
        // swapView.
        return imageId.get(draggedPos);
    }
}
