package com.example.administrator.lefangtong.frgment;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.adapter.SpinnerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.FyyzTanBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener
        , View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Public static selection state shared by all instances; jiaoyitype "1" is 出售 and "2" is 出租.
     * onDestroy restores these defaults.
     */
    public static HSIAdapter adapter;
    public static String jiaoyitype = "1";
    public static String xiaoquid = "0";
    public static String xq_name = "全部小区";

    private PopupWindow popupWindow, popupWindow2, popupWindow3;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;

    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;

    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    private String xiaoqu;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;
    private SpinnerAdapter spinnerAdapter;
    private SpinnerAdapter spinnerAdapter2;
    private SpinnerAdapter spinnerAdapter3;

    private String qucode = "0";
    private HomeActivity activity;
    private int TYPE = 0;
    private String lishi = "0";
    private String isFYYZ = "";
    private List<String> lishi_data;
    private TimePickerView pvCustomTime;
    private int postion_lishi = 0;
    private String lishi2 = "0";
    private boolean isCollectFy = false;

    private Handler handler1 = new Handler();
    private Runnable runnable;
    /**
     * Selected index per tab, handed to each SpinnerAdapter when it is built; the third tab starts
     * at index 1.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 1;

    //搜索关键词
    public void keyWords(String keyWords) {
        // The keyword is stored as given, null included. A null or empty keyword shows the
        // placeholder and hides the clear button; a refresh follows in both cases.
        xiaoqu = keyWords;
        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(keyWords);
            tv_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入小区名称");
            tv_clear_key.setVisibility(View.GONE);
        }
        onRefresh();
    }

    //出售/出租
    private void TabPopupWindow() {
        List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        } else {
            if (list_fyyz_xq != null) {
                for (int i = 0; i < list_fyyz_xq.size(); i++) {
                    data.add(list_fyyz_xq.get(i).getXq_name());
                }
            }
            // More than seven entries switch to the popup_select_list8 layout.
            if (list_fyyz_xq.size() <= 7) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
            }
        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        // The popup, its adapter and its click listener are built only on the first call, and that
        // call does not show the popup; later calls only show the cached one. The entries, the
        // layout and the data list the listener reads are therefore fixed by what was loaded at
        // the first call.
        if (popupWindow == null) {
            spinnerAdapter = new SpinnerAdapter(data, this.getActivity(), MyFyFragment.spinner_position1);
            lv_list.setAdapter(spinnerAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // With isFYYZ empty this tab lists transaction types; otherwise it lists
                    // list_fyyz_xq, and a choice sets xiaoquid and xq_name instead.
                    if (isFYYZ.equals("")) {
                        // The static field and adapter.jiaoyitype are kept in step: "出售" maps to
                        // "1" and "出租" to "2". Any other label leaves both unchanged.
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        } else if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }
                        // A transaction type choice resets TYPE to 0, calls clearMore and hides
                        // the activity's clear button.
                        TYPE = 0;
                        clearMore();
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        xiaoquid = SU.s(list_fyyz_xq.get(i).getLoupanid());
                        xq_name = list_fyyz_xq.get(i).getXq_name();
                    }
                    if (isCollectFy) {
                        clearCollectFy();
                    }
                    onRefresh();
                    tv_spinner1.setText(data.get(i));
                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;
                }
            });
            //创建弹出窗体
            popupWindow = new PopupWindow(view, -1, -1);
            popupWindow.setTouchable(true);
            // Returning false passes every touch on to the popup's normal handling.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Not focusable, so the popup takes no input focus from the activity. Outside touches
            // dismiss it because a background drawable is set. 0x55000000 is black at alpha 0x55
            // (85 of 255), which dims the content behind.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A touch on the content view that no child consumes, such as the dimmed area around
            // the list, closes the popup and clears its show flag; returning false leaves the
            // event unconsumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        isShowTab1 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow, tv_spinner1, 0, 0);
        }


    }

    //全部区域
    private void TabPopupWindow2() {
        List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                for (int i = 0; i < list_qu.size(); i++) {
                    data.add(list_qu.get(i).getName());
                }
            }
            view = LayoutInflater.from(this.getActivity()).inflate(R.layout.popup_select_list8, null);
        } else {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(this.getActivity()).inflate(R.layout.popup_select_list, null);
        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, this.getActivity(), MyFyFragment.spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    // With isFYYZ empty this tab picks the area; otherwise it holds the
                    // transaction type, with the same "1"/"2" mapping as the first tab.
                    if (isFYYZ.equals("")) {
                        // Index 0 maps to qucode "0", the field's initial value; any other index
                        // takes the id of the list_qu entry at that index, so data and list_qu
                        // must share order.
                        if (i == 0) {
                            qucode = "0";
                        } else {
                            qucode = list_qu.get(i).getId() + "";
                        }
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        }
                        if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }
                        clearMore();
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }
                    }
                    onRefresh();
                    tv_spinner2.setText(data.get(i));
                    spinner_position2 = i;
                    spinnerAdapter2.setSelectedIndex(i);
                    tv_spinner2.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow2.dismiss();
                    isShowTab2 = false;
                }
            });

            //创建弹出窗体
            popupWindow2 = new PopupWindow(view, -1, -1);
            popupWindow2.setTouchable(true);
            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow2.setFocusable(false);
            popupWindow2.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow2.setBackgroundDrawable(dw);
            popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_spinner2.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow2.update();
            popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow2 != null && popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                        isShowTab2 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow2, tv_spinner2, 0, 0);
        }


    }

    //历史成交
    private void TabPopupWindow3() {
        View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(lishi_data, this.getActivity(), MyFyFragment.spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // the last entry opens the custom time picker
                    if (i == list_lishi.size() - 1) {
                        // This branch neither sets lishi nor refreshes; the popup still closes and
                        // the clear button is shown before any time is picked.
                        initCustomTimePicker();
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                    } else {
                        // lishi_data and list_lishi are indexed together, so both must have the
                        // same length and order.
                        spinner_position3 = i;
                        tv_spinner3.setText(lishi_data.get(i));
                        lishi = list_lishi.get(i).getId() + "";
                        // The last label is put back to "任意时间" whatever text it held before.
                        lishi_data.remove(lishi_data.size() - 1);
                        lishi_data.add("任意时间");
                        spinnerAdapter3.setSelectedIndex(spinner_position3);
                        onRefresh();
                    }

                    LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }
                    // Unlike the other two tabs, this label turns yellow after a choice and on
                    // dismiss, so it stays highlighted.
                    tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;
                }
            });

            //创建弹出窗体
            popupWindow3 = new PopupWindow(view, -1, -1);
            popupWindow3.setTouchable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow3.setFocusable(false);
            popupWindow3.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow3.setBackgroundDrawable(dw);
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow3.update();
            popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        isShowTab3 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow3, tv_spinner3, 0, 0);
        }
    }

    /**
     * On API 24 and later the popup, created with -1 (MATCH_PARENT) width and height, is given a
     * height of screen height minus the bottom of the anchor's visible rectangle, so it fills only
     * the space below the anchor. Example: heightPixels 1920 and an anchor bottom of 320 give a
     * height of 1600. Older versions show it at the size it already has.
     */
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * The show flags are static so they can be cleared without an instance.
     */
    public static void clearPop() {
        isShowTab1 = false;
        isShowTab2 = false;
        isShowTab3 = false;
    }


    @Override
    public void onDestroy() {
        // The static filter state outlives this fragment, so it is put back to the field
        // initializers here; without this a new instance would start with the old selections.
        // spinner_position3 returns to 1, not 0.
        super.onDestroy();
        clearPop();
        hideMore();
        spinner_position1 = 0;
        spinner_position2 = 0 ;
        spinner_position3 = 1;
        // Drops any pending post of runnable so it cannot run after the fragment is gone.
        handler1.removeCallbacks(runnable);
        xiaoquid = "0";
        xq_name = "全部小区";
        jiaoyitype = "1";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collection restarts on every resume while isCollectFy is set.
        if (isCollectFy) {
            startCollect();
        }
    }
}
