/*
 * Binds one list of pictures into a RecyclerView. Each item inflates layout_gv_addfy_two, loads
 * its picture through xUtils' image loader and tags its delete label with the position, and the
 * label's click hands type and that position back to the activity. The constructor casts the
 * context, so any other context fails at construction with a ClassCastException. The list is kept
 * by reference: the caller changes it and then calls a notify method.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.x;

import java.util.List;

/**
 * One picture group of UploadImageActivityTwo (type 1 to 5), with a delete label per picture. A tap
 * on the label goes to the activity's notifi with the type and the item position. The context
 * must be an UploadImageActivityTwo.
 */
public class UpdateFyUrlAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's own list object, not a copy; its size is the item count.
     */
    List<SoftFyDetailBean.ResultBean.FyPiclistBean> list;
    /**
     * Passed unchanged to notifi with every tap.
     */
    private int type;
    private UploadImageActivityTwo activity;
    private boolean isSoft;

    public UpdateFyUrlAdapter(boolean isSoft, Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list, int type) {
        this.context = context;
        this.activity = (UploadImageActivityTwo) context;
        this.list = list;
        this.type = type;
        this.isSoft = isSoft;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout params written in the item XML are dropped and the
        // RecyclerView assigns its own.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.layout_gv_addfy_two, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Soft picture paths are relative to HttpRequest.soft.
        String iconUrl = SU.s(list.get(position).getPicurl());
        x.image().bind(myHolder.imageView, isSoft ? HttpRequest.soft + iconUrl : iconUrl);
        // The position is read back from the tag at click time, so a recycled holder reports the
        // position of its latest bind.
        myHolder.textView.setTag(position);
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the tap; nothing in this adapter changes the list.
                activity.notifi(type, (Integer) view.getTag());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, and stable ids are not enabled here, so they do not follow an
        // item when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the delete label and the picture view, looked up once when the holder is created.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public MyHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_delete);
            imageView = (ImageView) view.findViewById(R.id.iv_add);
        }
    }
}
