/*
 * Shows notices from one server request in two lists: system notices in lv_system and routine
 * notices in lv_day. onCreate looks up the views, sends the request and attaches a hidden footer
 * to each list. When the response reports success, its two arrays are appended to list_xitong and
 * list_richang, and a MyNotifyAdapter is set on each ListView. The adapters hold no data of their
 * own; they read the activity's lists, choosing one by their type value. The back arrow finishes
 * the screen, and resume and pause are reported to the Baidu statistics service.
 */
package com.example.administrator.lefangtong.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.NotificationBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.ExpandTextView;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class NotificationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener
{

    private ImageView       iv_back;
    private ListView lv_system, lv_day;
    /**
     * Filled only from the request callback, so both lists stay empty and no adapter is set until
     * a successful response arrives. Each success appends rather than replaces, so a second load
     * would add its items after the first.
     */
    private List<NotificationBean.ResultBean.RichangBean>  list_richang=new ArrayList<>();
    private List<NotificationBean.ResultBean.XitongBean> list_xitong=new ArrayList<>();
    private String uid;
    private String citycode;
    private int page;
    private View view;
    /**
     * Footer rows: view_more goes under lv_system and view under lv_day. Both are inflated from
     * the same "click more" layout.
     */
    private View view_more;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The window change runs before super.onCreate and setContentView. initView must come
        // before bindData, because bindData uses the ListViews and footer views that initView
        // looks up.
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        initView();
        initData("0");
        bindData();

    }

    private void bindData()
    {

        // Both footers are set to GONE before they are added, so each list carries an invisible
        // footer row.
        view.setVisibility(View.GONE);
        view_more.setVisibility(View.GONE);
        lv_system.addFooterView(view_more);
        lv_day.addFooterView(view);

        // Only the system list gets an item-click listener; routine notices have none here.
        lv_system.setOnItemClickListener(this);
    }

    private void initData(String type)
    {
        String classname[] = new String[]{"app", "other.SearchNoticeRequest"};
        RequestParams params = HttpUtils.createParam(classname, "");
        HttpUtils.postRPC(params, new StringResult()
        {
            @Override
            public void getData(String result)
            {
                LogUtil.e("公告------" + result);
                // The raw JSON becomes a NotificationBean whose result holds two arrays, richang
                // and xitong, copied into the matching lists below.
                NotificationBean notificationBean = new Gson().fromJson(result, NotificationBean.class);
                String responce = notificationBean.getResponse();
                // Only the response value "success" fills the lists and sets adapters; any other
                // value leaves both lists empty with no adapter.
                if (responce.equals("success"))
                {
                    list_richang.addAll(notificationBean.getResult().getRichang());
                    list_xitong.addAll(notificationBean.getResult().getXitong());

                    // The type value picks the data: 1 binds list_xitong, and 2 takes the else
                    // branch in every adapter method, so it binds list_richang.
                    lv_system.setAdapter(new MyNotifyAdapter(1));
                    lv_day.setAdapter(new MyNotifyAdapter(2));

                }

            }
        });
    }


    private void initView()
    {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        lv_system = (ListView) findViewById(R.id.lv_notication_1);
        lv_day = (ListView) findViewById(R.id.lv_notication_2);

        // Inflated twice because one View can have only one parent, so each ListView needs its own
        // footer instance.
        view_more = LayoutInflater.from(this).inflate(R.layout.layout_click_more, null);
        view = LayoutInflater.from(this).inflate(R.layout.layout_click_more, null);

        view_more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The toast text is fixed, whatever the position clicked.
        TU.makeTextLong(this, "点击了");
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
        }
    }

    /**
     * getCount, getItem and getView all test type == 1 for list_xitong and fall back to
     * list_richang otherwise. For example, MyNotifyAdapter(2) over 5 routine notices reports a
     * count of 5 and reads list_richang.get(0) to get(4).
     */
    class MyNotifyAdapter extends BaseAdapter
    {

        private int type;

        public MyNotifyAdapter(int type)
        {
            this.type = type;
        }

        @Override
        public int getItemViewType(int position)
        {
            return this.type;
        }

        @Override
        public int getCount()
        {
            return type == 1 ? list_xitong.size() : list_richang.size();
        }

        @Override
        public Object getItem(int position)
        {
            if (type == 1)
            {
                return list_xitong.get(position);
            } else
            {
                return list_richang.get(position);
            }

        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Each call inflates layout_notice and fills a new MyViewHolder that lives only for
            // this call.
            View view = LayoutInflater.from(NotificationActivity.this).inflate(R.layout.layout_notice, parent, false);
            MyViewHolder myviewholder = new MyViewHolder();
            myviewholder.tv_name = (TextView) view.findViewById(R.id.tv_notify_item_name);
            myviewholder.tv_time = (TextView) view.findViewById(R.id.tv_notify_item_time);
            myviewholder.tv_bumen = (TextView) view.findViewById(R.id.tv_notify_item_where);
            myviewholder.tv_see = (TextView) view.findViewById(R.id.tv_notify_see);
            myviewholder.tv_content = (ExpandTextView) view.findViewById(R.id.tv55);

            int itemviewtype = getItemViewType(position);
            if (itemviewtype == 1)
            {
                // Both branches bind the same five views. The notice id is passed to setonClickPic
                // as a string, and the view-count text is prefixed with "浏览量：".
                myviewholder.tv_content.setonClickPic(list_xitong.get(position).getId() + "");
                myviewholder.tv_name.setText(list_xitong.get(position).getTitle());
                // The time is formatted with the "MM-dd" pattern, so only the month and day are
                // shown.
                String time = TimeUtils.getStrTime(list_xitong.get(position).getTime(), "MM-dd");
                myviewholder.tv_time.setText(time);
                myviewholder.tv_see.setText("浏览量：" + list_xitong.get(position).getSeenum());
                myviewholder.tv_bumen.setText(list_xitong.get(position).getBumen());
                myviewholder.tv_content.setText(
                        list_xitong.get(position).getContent());
            } else
            {
                myviewholder.tv_content.setonClickPic(list_richang.get(position).getId() + "");
                myviewholder.tv_name.setText(list_richang.get(position).getTitle());
                String time = TimeUtils.getStrTime(list_richang.get(position).getTime(), "MM-dd");
                myviewholder.tv_time.setText(time);
                myviewholder.tv_see.setText("浏览量：" + list_richang.get(position).getSeenum());
                myviewholder.tv_bumen.setText(list_richang.get(position).getBumen());
                myviewholder.tv_content.setText(
                        list_richang.get(position).getContent());
            }
            return view;
        }
    }

    /**
     * Holds the five views of one notice row.
     */
    class MyViewHolder
    {
        TextView tv_time;
        TextView tv_name;
        TextView tv_bumen;
        TextView tv_see;
        ExpandTextView tv_content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with StatService.onPause below, so the statistics SDK sees when this page starts
        // and stops being visible.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
