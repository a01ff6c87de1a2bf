/*
 * Shows listing photos from URLs, each with a delete control, and forwards delete taps to the
 * owning screen. It behaves the same as the other URL photo adapter. The constructor picks between
 * an AddFyActivity host and a SoftAddFyActivity host, the latter with isSoft set. In soft mode
 * each picurl is prefixed with HttpRequest.soft before xUtils loads it. A tap on a delete label
 * sends the adapter's type and the bound position to the host's notifi.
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
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

import org.xutils.x;

public class AddFyUrlAdapter5 extends RecyclerView.Adapter {

    private Context context;
    List<SoftFyDetailBean.ResultBean.FyPiclistBean> list ;
    private int type;
    private AddFyActivity activity;
    private SoftAddFyActivity activity_s;
    private boolean isSoft=false;
    public AddFyUrlAdapter5(Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list,int type) {
        this.context = context;
        // This constructor only works when the context is an AddFyActivity. Any other context
        // fails the cast.
        this.activity = (AddFyActivity) context;
        this.list = list;
        this.type = type;
    }
    public AddFyUrlAdapter5(boolean isSoft,Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list,int type) {
        this.context = context;
        // This constructor needs a SoftAddFyActivity context. The isSoft argument then decides the
        // URL prefix and which host receives clicks.
        this.activity_s = (SoftAddFyActivity) context;
        this.list = list;
        this.type = type;
        this.isSoft = isSoft;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gv_addfy_two, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        String iconUrl ="";
        // Soft mode treats picurl as a relative path under HttpRequest.soft. The other mode uses
        // it unchanged.
        if(isSoft)
            iconUrl = HttpRequest.soft + SU.s(list.get(position).getPicurl());
        else
            iconUrl = SU.s(list.get(position).getPicurl());
        x.image().bind(myHolder.imageView, iconUrl);
        // The position is stored on the view when it is bound, and the click handler reads it from
        // the tag.
        myHolder.textView.setTag(position);
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSoft){
                    // The adapter's type goes with the position so the host can tell which list
                    // the removed photo came from.
                    activity_s.notifi(type,(Integer) view.getTag());
                }else{
                    activity.notifi(type,(Integer) view.getTag());
                }

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions and are not stable across removals.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder  extends RecyclerView.ViewHolder{

        TextView textView;
        ImageView imageView;
        public MyHolder(View  view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_delete);
            imageView = (ImageView) view.findViewById(R.id.iv_add);
        }
    }

}
