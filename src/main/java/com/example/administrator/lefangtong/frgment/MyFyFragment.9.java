package com.example.administrator.lefangtong.frgment;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.SelectItemAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.VolumeUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
    private Handler handler;

    @ViewInject(R.id.iv_fycj)
    ImageView iv_fycj;
    @ViewInject(R.id.ll_fycj)
    LinearLayout ll_fycj;
    @ViewInject(R.id.tv_update_time)
    TextView tv_update_time;
    //      true为开启状态   false 为关闭状态
    private boolean isCollectFy = false;
    private boolean isVoice = true;
    private Handler handler1 = new Handler();
    private Runnable runnable;
    private int times = 0;
    private int times2 = 0;
    //当前选择的条目
    private int time_position = 0;
    private int time_djs = 0;
    private PopupWindow selectPop;
    private SelectItemAdapter fy_adapter;
    private List<String> list_time;

    private void SelectPopupWindow() {
        // Calling this while the popup is open closes it, so one control both opens and closes the
        // list.
        if (selectPop != null && selectPop.isShowing()) {
            selectPop.dismiss();
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_list_4, null);
            ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("请选择自动刷新间隔时间");

            // The popup and its adapter are built once; later calls only refresh the highlighted
            // item and show it again.
            if (selectPop == null) {
                selectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                selectPop.update();
                selectPop.setTouchable(true);
                selectPop.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                selectPop.setFocusable(true);
                ColorDrawable dw = new ColorDrawable(0x55000000);
                selectPop.setBackgroundDrawable(dw);
                selectPop.setAnimationStyle(R.style.top_bottom_anim);
                selectPop.setSoftInputMode(16);
                // Any touch on the popup content closes it; returning false lets the touch still
                // reach the list so the item click fires.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 如果点击了popwindow的外面和里面都要dismiss
                        if (selectPop != null
                                && selectPop.isShowing()) {
                            selectPop.dismiss();
                        }
                        return false;
                    }
                });
                fy_adapter = new SelectItemAdapter(getActivity(), list_time, time_position);
                lv_list.setAdapter(fy_adapter);
                lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // Choosing this entry turns auto refresh off and leaves times unchanged.
                        if ("无刷新".equals(list_time.get(i))) {
                            isCollectFy = false;
                            iv_fycj.setImageResource(R.drawable.close);
                        } else {
                            // The list position maps to seconds: 1 → 15, 2 → 30, 3 → 60, 4 → 180,
                            // 5 → 300, 6 → 600; any other position keeps the previous times.
                            switch (i) {
                                case 1:
                                    times = 15;
                                    break;
                                case 2:
                                    times = 30;
                                    break;
                                case 3:
                                    times = 60;
                                    break;
                                case 4:
                                    times = 180;
                                    break;
                                case 5:
                                    times = 300;
                                    break;
                                case 6:
                                    times = 600;
                                    break;
                            }
                            isCollectFy = true;
                            iv_fycj.setImageResource(R.drawable.open);
                        }
                        // The chosen position is kept so the list highlights it the next time it
                        // opens.
                        time_position = i;
                        fy_adapter.setDate(list_time, time_position);
                        selectPop.dismiss();

                    }
                });
                selectPop.showAtLocation(ll_fycj, Gravity.BOTTOM, 0, 0);

            } else {
                fy_adapter.setDate(list_time, time_position);
                selectPop.showAtLocation(ll_fycj, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void startCollect() {
        // Cancel any earlier countdown first so only one loop ticks at a time.
        handler1.removeCallbacks(runnable);
        if (isVoice) {
            VolumeUtils.testVolume(getActivity());
        }
        // Each tick counts down by one and reposts itself every second, so the loop runs until
        // removeCallbacks is called with this runnable.
        handler1.post(runnable = new Runnable() {
            @Override
            public void run() {
                time_djs = time_djs - 1;
                tv_update_time.setText(time_djs + "秒");
                // Message 11000 goes out three seconds before the count reaches zero.
                if (time_djs == 3) {
                    MsgUtils.sendMsg(handler, 11000);
                } else if (time_djs == 0) {
                    // Reset to times2 + 1 so the next tick shows times2, e.g. with times2 = 15 the
                    // display goes 1, 0, then 15.
                    time_djs = times2 + 1;
                }
                handler1.postDelayed(this, 1000);
            }
        });
    }

}
