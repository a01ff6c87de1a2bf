/*
 * Lists a client's follow-up entries in the shared follow-up row layout, one GjdataBean per row.
 * Each getView reads one bean, passes every value through SU.s and fills five text fields. The
 * listing code line is hidden for entries without a listing id. Unlike the listing version, the
 * name and time come from lrrname and lasttime.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftKyDetailBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Follow-up records of a client: who, when, how, what, and the listing code when one is linked.
 * jiaoyi_type is the client's trade type, as the callers pass it; the rows do not depend on it.
 */
public class KygjAdapter extends BaseAdapter {
    private Context context;
    private List<SoftKyDetailBean.ResultBean.GjdataBean> list;

    /**
     * jiaoyi_type is not stored. The list object is kept rather than copied, so the caller's later
     * changes show after a notify.
     */
    public KygjAdapter(Context context, List<SoftKyDetailBean.ResultBean.GjdataBean> list, String jiaoyi_type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view instead of an exception.
        return list != null ? list.size() : 0;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and every field below is set again, so nothing carries over
        // from another entry.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_gj_item, null);
        }
        SoftKyDetailBean.ResultBean.GjdataBean bean = list.get(i);
        ((TextView) view.findViewById(R.id.tv_name)).setText(SU.s(bean.getLrrname()));
        ((TextView) view.findViewById(R.id.tv_time)).setText(SU.s(bean.getLasttime()));
        ((TextView) view.findViewById(R.id.tv_mode)).setText(SU.s(bean.getMode()));
        ((TextView) view.findViewById(R.id.tv_content)).setText(SU.s(bean.getContent()));
        TextView tv_code = (TextView) view.findViewById(R.id.tv_code);
        // The visibility is set both ways because the recycled row may have shown a listing code.
        // TextUtils.isEmpty counts null and "" alike as no linked listing.
        tv_code.setVisibility(TextUtils.isEmpty(bean.getFyid()) ? View.GONE : View.VISIBLE);
        // The text is set even when the line is hidden, so the row always holds this entry's
        // value.
        tv_code.setText("房源编号：" + SU.s(bean.getFyid()));
        return view;
    }
}
