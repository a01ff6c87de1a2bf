/*
 * Lists either a building's floor-plan images or its album from one LpInfo request, chosen by the
 * isLP extra. The reply callback copies each album entry into rows as an {image address, caption}
 * pair and only then attaches a new MyAdapter. For each row, MyAdapter fills iv_item and tv_title
 * in layout_lp_detail_tiem. A non-success status shows bean.msg and leaves the list without an
 * adapter.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGLouPanDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.LouPanDetailParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 楼盘 "loupan_id" 的户型图（名称、居室）；"isLP" 时为楼盘相册。数据来自 J LpInfo。
 */
public class HuXingDetailActivity extends AppCompatActivity {
    /** 每行 {图片地址, 文字} */
    private List<String[]> rows = new ArrayList<>();
    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_hu_xing_detail);
        // Declared final so the anonymous reply callback can still read it after onCreate returns.
        final boolean isLP = getIntent().getBooleanExtra("isLP", false);
        ((TextView) findViewById(R.id.tv_title)).setText(isLP ? "楼盘相册" : "户型图");
        lv = (ListView) findViewById(R.id.lv_huxing);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String param = new Gson().toJson(new LouPanDetailParam(getIntent().getStringExtra("loupan_id")));
        RequestParams params = HttpUtils.createJXGParam(new String[]{"jxgapp", "LpInfo"}, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("户型/相册--" + result);
                JXGLouPanDetailBean bean = new Gson().fromJson(result, JXGLouPanDetailBean.class);
                if (!bean.status.equals("success")) {
                    TU.makeTextShort(HuXingDetailActivity.this, bean.msg);
                    return;
                }
                // A null album adds no rows, but the adapter is still attached, giving an empty
                // list.
                if (isLP && bean.data.lp_album != null) {
                    for (JXGLouPanDetailBean.DataBean.LpAlbum a : bean.data.lp_album) {
                        // Album captions are the entry name alone.
                        rows.add(new String[]{a.imgurl, SU.s(a.name)});
                    }
                } else if (!isLP && bean.data.hx_album != null) {
                    for (JXGLouPanDetailBean.DataBean.HxAlbumBean h : bean.data.hx_album) {
                        // Floor-plan captions join name and shi with two spaces; for example, name
                        // A1 and shi 3 give "A1  3".
                        rows.add(new String[]{h.hxt, SU.s(h.name) + "  " + SU.s(h.shi)});
                    }
                }
                // rows is complete before the adapter is created, so getCount reports the final
                // size from the start.
                lv.setAdapter(new MyAdapter());
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled view is reused as it is; both the image and the caption are rebound
            // below, so nothing from its previous position is left showing.
            if (view == null) {
                view = LayoutInflater.from(HuXingDetailActivity.this).inflate(R.layout.layout_lp_detail_tiem, parent, false);
            }
            x.image().bind((ImageView) view.findViewById(R.id.iv_item), SU.s(rows.get(position)[0]));
            ((TextView) view.findViewById(R.id.tv_title)).setText(rows.get(position)[1]);
            return view;
        }
    }
}
