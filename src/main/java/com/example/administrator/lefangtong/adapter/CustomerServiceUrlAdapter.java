/*
 * Shows customer-service attachment thumbnails in a RecyclerView and forwards delete taps to the
 * hosting activity. onBindViewHolder loads each picture with the xUtils image loader, adding the
 * soft server base when isSoft is set. It stores the row position in the delete label's tag, and
 * the click reads that tag back and passes it with type to the activity's notifi. The adapter
 * keeps the caller's list object itself, so the caller's changes appear after a notify.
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
import com.example.administrator.lefangtong.activity.ConnectServiceActivity;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.x;

import java.util.List;

/**
 * Pictures uploaded for a message to customer service, each with a delete label. A tap on the
 * label goes to ConnectServiceActivity.notifi with this adapter's type and the item position. The
 * context must be a ConnectServiceActivity.
 */
public class CustomerServiceUrlAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach the
     * same list.
     */
    List<SoftInstallPicBean> list;
    private int type;
    private ConnectServiceActivity activity;
    private boolean isSoft;

    public CustomerServiceUrlAdapter(boolean isSoft, Context context, List<SoftInstallPicBean> list, int type) {
        this.context = context;
        // The cast runs at construction, so a context that is not a ConnectServiceActivity fails
        // with ClassCastException here and not later at a tap.
        this.activity = (ConnectServiceActivity) context;
        this.list = list;
        this.type = type;
        this.isSoft = isSoft;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_width and layout_height attributes are
        // not applied and the RecyclerView gives the row its default params.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.layout_gv_addfy_two, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Soft picture paths are relative to HttpRequest.soft.
        String iconUrl = SU.s(list.get(position).getResult().getPicurl());
        x.image().bind(myHolder.imageView, isSoft ? HttpRequest.soft + iconUrl : iconUrl);
        // The position goes into the tag and is read back at tap time. A row rebound to another
        // position overwrites the tag, so a tap reports the position that row was bound to last.
        myHolder.textView.setTag(position);
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.notifi(type, (Integer) view.getTag());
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

    /**
     * Caches the delete label and the picture view so that binding does not repeat findViewById.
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
