/*
 * Shows remote pictures of FyPiclistBean items, each with a delete control, and passes deletion
 * clicks to the host activity. The three-argument constructor casts context to AddFyActivity; the
 * four-argument one casts it to SoftAddFyActivity and sets isSoft, which also prefixes each URL
 * with HttpRequest.soft. A delete click only calls notifi with type and the row position, leaving
 * list untouched and making no notify call, so removing and refreshing rests with the activity.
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
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddFyActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

import org.xutils.x;

public class AddFyPicAdapter extends RecyclerView.Adapter {
    //上下文
    private Context context;


    /**
     * Set only by the three-argument constructor, where a context of any other class throws
     * ClassCastException.
     */
    private AddFyActivity activity;
    private SoftAddFyActivity activity_s;
    /**
     * Picks both the URL prefix in bind and which activity gets notifi.
     */
    private boolean isSoft = false;

    /**
     * Sent back unchanged in every notifi call with the position.
     */
    private int type;
    /**
     * Held by reference, so changes the activity makes to it appear once the adapter is refreshed.
     */
    List<HouseParticlarsPo.ResultBean.FyPiclistBean> list;
    public AddFyPicAdapter(Context context, List<HouseParticlarsPo.ResultBean.FyPiclistBean> list,int type) {
        this.context = context;
        activity = (AddFyActivity) context;
        this.list = list;
        this.type = type;

    }


    public AddFyPicAdapter(boolean isSoft,Context context, List<HouseParticlarsPo.ResultBean.FyPiclistBean> list,int type) {
        this.context = context;
        activity_s = (SoftAddFyActivity) context;
        this.list = list;
        this.type = type;
        this.isSoft = isSoft;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gv_addfy_two, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder= (MyHolder) holder;
        String pic_url = "";
        if(isSoft){
            // With isSoft true the stored picurl is appended to HttpRequest.soft; otherwise it is
            // used as the whole address.
            pic_url =  HttpRequest.soft+SU.s(list.get(position).getPicurl());
        }else{
            pic_url =  SU.s(list.get(position).getPicurl());
        }
        // xUtils loads the picture into the view off the calling thread, so bind returns before it
        // appears.
        x.image().bind(myHolder.imageView, pic_url);
        // The tag is refreshed at each bind, so a recycled holder reports the row it shows now.
        myHolder.textView.setTag(position);
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from the tag set at the last bind; no item is removed here.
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
        // list must be non-null; an empty list shows no pictures.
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
