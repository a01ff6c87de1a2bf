package com.example.administrator.lefangtong.frgment.home;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Filter screen with three dropdown tabs. Each tab is a full-screen PopupWindow over a dimmed
 * background, and each selection re-queries through onRefresh(). When isFYYZ is empty, tab 1 lists
 * transaction types and tab 2 lists districts. Otherwise tab 1 lists communities and tab 2 lists
 * transaction types.
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements
        PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener,
        FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * These flags are static, so they outlive this fragment instance. clearPop() and onDestroy()
     * reset them.
     */
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;

    /**
     * The selected indexes are static as well, so they survive fragment re-creation. Their start
     * values must match the reset values in onDestroy(), which puts tab 3 back at index 1.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 1;

    private HomeActivity activity;

    public HSIAdapter adapter;

    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;

    private List<String> lishi_data;
    // 区域搜索地址
    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;

    private String xiaoqu;
    private String qucode = "0";// 区县代码
    private String jiaoyitype = "1";// 出售or租赁
    private int yongtu = 0;
    private int TYPE = 0;
    private int FY_TYPE = 0;

    private String lishi = "1";
    private String xiaoquid = "0";
    private String isFYYZ = "";
    private String xq_name = "全部小区";
    private int postion_lishi = 0;
    private String lishi2 = "0";

    public void keyWords(String keyWords) {

        xiaoqu = keyWords;

        // Null and empty keywords are treated alike: the hint comes back and the clear button is
        // hidden. Either way the list reloads.
        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(keyWords);
            tv_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入小区名称");
            tv_clear_key.setVisibility(View.GONE);
        }

        onRefresh();

    }

    private SpinnerAdapter spinnerAdapter, spinnerAdapter2, spinnerAdapter3;

    private PopupWindow popupWindow, popupWindow2, popupWindow3;

    private TimePickerView pvCustomTime;

    private void TabPopupWindow() {
        final List<String> data = new ArrayList<String>();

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
            // More than 7 communities switch to the popup_select_list8 layout.
            if (list_fyyz_xq.size() <= 7) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
            }
        }


        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);

        spinnerAdapter = new SpinnerAdapter(data, getActivity(), spinner_position1);
        lv_list.setAdapter(spinnerAdapter);

        // The window and its click listener are built only on the first call. Later calls show the
        // existing window. Because the same `data` list is captured, the labels are fixed at that
        // first build.
        if (popupWindow == null) {
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int i, long id) {

                    if (isFYYZ.equals("")) {
                        // The match is on the label text. Only "出售" and "出租" change the type, and
                        // any other label keeps the current one. The list adapter's copy is
                        // updated too, so both stay in step.
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        } else if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }

                        TYPE = 0;
                        clearMore();

                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        // data was built from list_fyyz_xq in the same order, so index i picks the
                        // matching community.
                        xiaoquid = SU.s(list_fyyz_xq
                                .get(i).getLoupanid());
                        xq_name = list_fyyz_xq.get(i).getXq_name();
                    }

                    // The refresh runs before the tab label and selection are updated. The query
                    // uses the fields set above, not the label.
                    onRefresh();

                    tv_spinner1.setText(data.get(i));

                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(
                            R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;
                }
            });

            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            // Semi-transparent black dims the screen under the list. A background drawable is also
            // needed for outside touches to dismiss a PopupWindow on older platform versions.
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        // Dismissing by any route puts tab 1 back to black text and the closed
                        // arrow.
                        @Override
                        public void onDismiss() {
                            tv_spinner1.setTextColor(getResources().getColor(
                                    R.color.black));
                            iv_spinner1.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) { // 点击屏幕时关闭该popUpWindow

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

    private void TabPopupWindow2() {
        final List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                for (int i = 0; i < list_qu.size(); i++) {
                    data.add(list_qu.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.popup_select_list8, null);
        } else {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.popup_select_list, null);
        }

        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);

        // Like tab 1, this is built once. Later calls reuse the first adapter and data.
        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, getActivity(), spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int i, long id) {

                    if (isFYYZ.equals("")) {
                        // The first district entry always maps to qucode "0", whatever its id is.
                        // Every other entry uses the id at the same index as its label.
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

                        // The district and usage filters are reset before clearSelect() and
                        // initMoreSelect(), so the rebuilt filters start from these values.
                        FY_TYPE = 0;
                        qucode = "0";
                        yongtu = 0;

                        clearSelect();

                        initMoreSelect();

                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }

                    }

                    onRefresh();

                    tv_spinner2.setText(data.get(i));

                    spinner_position2 = i;
                    spinnerAdapter2.setSelectedIndex(i);
                    tv_spinner2.setTextColor(getResources().getColor(
                            R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow2.dismiss();
                    isShowTab2 = false;
                }
            });

            popupWindow2 = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow2.setTouchable(true);
            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            popupWindow2.setFocusable(false);
            popupWindow2.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow2.setBackgroundDrawable(dw);
            popupWindow2
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_spinner2.setTextColor(getResources().getColor(
                                    R.color.black));
                            iv_spinner2.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow2.update();
            popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (popupWindow2 != null && popupWindow2.isShowing()) { // 点击屏幕时关闭该popUpWindow
                        popupWindow2.dismiss();
                        isShowTab2 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow2, tv_spinner1, 0, 0);
        }
    }

    private void TabPopupWindow3() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.popup_select_list, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);

        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(lishi_data, getActivity(), spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

                    // The last history entry opens the custom time picker instead of choosing an
                    // id. This assumes lishi_data and list_lishi have the same length and order.
                    // This branch leaves spinner_position3 and lishi unchanged.
                    if (i == list_lishi.size() - 1) {
                        initCustomTimePicker();
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                    } else {
                        spinner_position3 = i;
                        tv_spinner3.setText(lishi_data.get(i));

                        // The id is taken from list_lishi at the same index as the label, and
                        // converted to a string for the request.
                        lishi = list_lishi.get(i).getId() + "";

                        // Puts the label "任意时间" back on the last entry, so any other text stored
                        // there is dropped once a fixed range is chosen.
                        lishi_data.remove(lishi_data.size() - 1);
                        lishi_data.add("任意时间");

                        spinnerAdapter3.setSelectedIndex(spinner_position3);

                        onRefresh();
                    }

                    LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);

                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }

                    // Tab 3 keeps yellow text after a choice and after dismissal, while tabs 1 and
                    // 2 go back to black.
                    tv_spinner3.setTextColor(getResources().getColor(
                            R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;
                }
            });

            popupWindow3 = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow3.setTouchable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            popupWindow3.setFocusable(false);
            popupWindow3.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow3.setBackgroundDrawable(dw);
            popupWindow3
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_spinner3.setTextColor(getResources().getColor(
                                    R.color.yellow));
                            iv_spinner3.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow3.update();
            popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) { // 点击屏幕时关闭该popUpWindow
                        popupWindow3.dismiss();
                        isShowTab3 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow3, tv_spinner1, 0, 0);
        }
    }

    // 7.0（API level 24）及以上先把popupwindow高度设为锚点下方的屏幕高度，再showAsDropDown
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // With a full-height popup, API 24 and above would cover the anchor, so the height is
            // cut to the screen area below the anchor's bottom edge. For example, heightPixels
            // 1920 and an anchor bottom at 300 give a 1620 px popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * This only resets the flags. Any window that is showing stays open.
     */
    public static void clearPop() {
        isShowTab1 = false;
        isShowTab2 = false;
        isShowTab3 = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The static state is reset here so that the next instance starts from the defaults, not
        // from this instance's choices.
        clearPop();
        hideMore();
        spinner_position1 = 0;
        spinner_position2 = 0;
        spinner_position3 = 1;
    }

}
