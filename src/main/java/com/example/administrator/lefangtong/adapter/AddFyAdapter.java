/*
 * Shows thumbnails of picked images, given as strings in list, each with a delete control. The
 * three-argument constructor casts context to FyAddActivity; the four-argument one casts it to
 * FyAddSoftActivity and sets isSoft. A delete click removes the item from the caller's list and
 * then calls that activity's notifi with type and the removed index, and the adapter itself makes
 * no notify call.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.FyAddActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyAddSoftActivity;
import com.example.administrator.lefangtong.utils.PicUtils;

import java.util.List;

public class AddFyAdapter extends RecyclerView.Adapter {
    //上下文
    private Context context;
    //图片地址
    private List<String> list;
    /**
     * Set only by the three-argument constructor, where a context of any other class throws
     * ClassCastException.
     */
    private FyAddActivity activity;
    /**
     * Set only by the four-argument constructor, where the context must be a FyAddSoftActivity.
     */
    private FyAddSoftActivity activity_s;
    /**
     * Selects activity_s over activity in the delete handler.
     */
    private boolean isSoft = false;
    /**
     * Passed back unchanged in every notifi call.
     */
    private int type;
    public AddFyAdapter(Context context, List<String> list,int type) {
        this.context = context;
        activity = (FyAddActivity) context;
        this.list = list;
        this.type = type;
    }
    public AddFyAdapter(boolean isSoft,Context context, List<String> list,int type) {
        this.context = context;
        activity_s = (FyAddSoftActivity) context;
        this.list = list;
        this.type = type;
        this.isSoft = isSoft;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gv_addfy, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder= (MyHolder) holder;
        Bitmap bitmap;

        // The thumbnail is built inside this bind call from the list entry and the content
        // resolver, once per bind.
        bitmap = PicUtils.getImageThumbnail(context, context.getContentResolver(), list.get(position));
        myHolder.imageView.setImageBitmap(bitmap);
        // The tag is refreshed at each bind, so a recycled holder reports the row it shows now.
        myHolder.textView.setTag(position);
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int cast selects remove(int) and deletes by index; an Integer argument would
                // call remove(Object), which finds no match in a List of String.
                list.remove((int) v.getTag());

                // The activity receives the index of the entry just taken out of the list.
                if(isSoft){
                    activity_s.notifi(type, (int) v.getTag());
                }else{
                    activity.notifi(type, (int) v.getTag());
                }

            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_delete);
            imageView = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }

}
