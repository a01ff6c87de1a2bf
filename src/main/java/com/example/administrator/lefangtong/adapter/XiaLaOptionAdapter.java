/*
 * Shows a list of strings and leaves all actions to a Handler. getView binds each name and gives
 * both the name and the delete icon a listener that calls send, which posts a message holding the
 * row index in a Bundle. The list is held by reference, so whoever handles a delete must change it
 * and call notifyDataSetChanged for the drop-down to follow.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;

import java.util.ArrayList;

/**
 * Drop-down of saved login names. Tapping a name sends message 1001 with "selIndex", tapping its
 * delete icon sends 1002 with "delIndex" to the login screen's handler.
 */
public class XiaLaOptionAdapter extends BaseAdapter {
    private Context context;
    private Handler handler;
    private ArrayList<String> list;

    public XiaLaOptionAdapter(Context context, Handler handler, ArrayList<String> list) {
        this.context = context;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; setOnClickListener replaces the old listeners, so they
        // do not pile up.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_xiala_item, null);
        }
        TextView tv_name = (TextView) view.findViewById(R.id.tv_xiala_name);
        tv_name.setText(list.get(i));
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is this call's final position parameter, so the message carries the index as
                // of this bind, for example 2 for the third name.
                send(1001, "selIndex", i);
            }
        });
        ((ImageView) view.findViewById(R.id.iv_xiala_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(1002, "delIndex", i);
            }
        });
        return view;
    }

    /**
     * obtainMessage takes a pooled Message already targeted at this handler; sendMessage queues
     * it, so the callback runs later on the handler's thread, not inside the click.
     */
    private void send(int what, String key, int index) {
        Message msg = handler.obtainMessage(what);
        Bundle data = new Bundle();
        data.putInt(key, index);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
