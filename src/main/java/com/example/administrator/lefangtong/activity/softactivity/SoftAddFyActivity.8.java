package com.example.administrator.lefangtong.activity.softactivity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBeanTwo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Form screen where each picker field opens a full-screen list popup. A pick writes the option's
 * name into the matching TextView and its key into one of the result strings.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;//朝向
    @ViewInject(R.id.tv_tjg)
    TextView tv_tjg;//厅结构
    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;//车库
    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;//付款方式
    @ViewInject(R.id.tv_czfs)
    TextView tv_czfs;//出租方式
    @ViewInject(R.id.tv_syfw)
    TextView tv_syfw;//使用范围
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;//产权年限
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;//装修类型

    /**
     * Shared by all popups. Each builder replaces it, so it refers only to the rows of the popup
     * built last.
     */
    private FyAddItemAdapter adapter;
    /**
     * Each stays null until its builder method runs. It is set back to null when the backdrop is
     * tapped, so the builder must run again before the popup can be shown again.
     */
    private PopupWindow tjgPop, chaoxiangPop, chekuPop, fkfsPop, czfsPop, syfwPop, cqnxPop, zxlxPop;
    private String id;
    private SoftFyDetailBean.ResultBean data;


    //数据
    private List<SoftFyAddInitBeanTwo.ResultBean.ChaoxiangIdBean> list_chaoxiang;//朝向
    private List<SoftFyAddInitBeanTwo.ResultBean.TingJiegouBean> list_tjg;//厅结构
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_cheku;//车库
    private List<SoftFyAddInitBeanTwo.ResultBean.PayTypeBean> list_fkfs;//付款方式
    private List<SoftFyAddInitBeanTwo.ResultBean.ZulinTypeBean> list_czfs;//出租方式
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongTypeBean> list_syfw;//使用范围
    private List<SoftFyAddInitBeanTwo.ResultBean.ChanquanIdBean> list_cqnx;//产权年限
    private List<SoftFyAddInitBeanTwo.ResultBean.ZhuangxiuIdBean> list_zxlx;//装修类型

    //结果
    private String tjg_type = "";//厅结构
    private String have_cheku = "";//车库
    private String pay_type = "";//付款方式
    private String zulin_type = "";//租赁方式
    private String shiyong_type = "";//使用范围
    private String zhuangxiu_type = "";//装修类型
    private String chaoxing_type = "";//朝向
    private String chanquan_type = "";//产权年限




    //产权年限弹出框
    private void CqnxPopupWindow() {
        // Builds the 产权年限 picker but does not show it. Layouts differ between pickers, but each
        // must contain lv_list and tv_title.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("产权年限");
        // Rows are copied in list order, one per option, so a row position is also an index into
        // list_cqnx.
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_cqnx.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_cqnx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The click position indexes list_cqnx directly. This holds only while list_cqnx
                // keeps the order and size it had when the rows were copied.
                chanquan_type = list_cqnx.get(i).getId() + "";
                tv_cqnx.setText(list_cqnx.get(i).getName());
                // Dismissing here leaves the field set, so the same popup can be shown again
                // without rebuilding.
                cqnxPop.dismiss();
            }
        });

        // Full-screen window, so the area around the list acts as a tappable backdrop.
        cqnxPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cqnxPop.update();
        cqnxPop.setTouchable(true);
        // Returning false never consumes a touch, so events still reach the popup's own views.
        cqnxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Focusable so the popup takes key input, such as the back key, while it is open.
        cqnxPop.setFocusable(true);
        // ARGB with alpha 0x55 (85 of 255, about one third) dims the screen behind the list.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        cqnxPop.setBackgroundDrawable(dw);
        cqnxPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        cqnxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A touch that reaches the root view (one the list rows do not take) closes the popup and
        // clears the field. Returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (cqnxPop != null && cqnxPop.isShowing()) {
                    cqnxPop.dismiss();
                    cqnxPop = null;
                }
                return false;
            }
        });
    }

    //装修类型弹出框
    private void ZxlxPopupWindow() {
        // Builds the 装修类型 picker with the same steps. A pick stores the option id in
        // zhuangxiu_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("装修类型");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_zxlx.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_zxlx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_zxlx because the rows were copied from it in
                // order.
                zhuangxiu_type = list_zxlx.get(i).getId() + "";
                tv_zxlx.setText(list_zxlx.get(i).getName());
                zxlxPop.dismiss();
            }
        });

        zxlxPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        zxlxPop.update();
        zxlxPop.setTouchable(true);
        zxlxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        zxlxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        zxlxPop.setBackgroundDrawable(dw);
        zxlxPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        zxlxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (zxlxPop != null && zxlxPop.isShowing()) {
                    zxlxPop.dismiss();
                    // Clearing the field means this builder must run again before the next show.
                    zxlxPop = null;
                }
                return false;
            }
        });
    }

    //朝向弹出框
    private void ChaoxiangPopupWindow() {
        // Builds the 朝向 picker. A pick stores the option id in chaoxing_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("朝向");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_chaoxiang.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_chaoxiang because the rows were copied from it in
                // order.
                chaoxing_type = list_chaoxiang.get(i).getId() + "";
                tv_chaoxiang.setText(list_chaoxiang.get(i).getName());
                chaoxiangPop.dismiss();
            }
        });

        chaoxiangPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        chaoxiangPop.update();
        chaoxiangPop.setTouchable(true);
        chaoxiangPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        chaoxiangPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        chaoxiangPop.setBackgroundDrawable(dw);
        chaoxiangPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        chaoxiangPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (chaoxiangPop != null && chaoxiangPop.isShowing()) {
                    chaoxiangPop.dismiss();
                    chaoxiangPop = null;
                }
                return false;
            }
        });
    }

    //使用范围弹出框
    private void SyfwPopupWindow() {
        // Builds the 使用范围 picker. A pick stores the option id in shiyong_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("使用范围");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_syfw.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_syfw.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_syfw because the rows were copied from it in
                // order.
                shiyong_type = list_syfw.get(i).getId() + "";
                tv_syfw.setText(list_syfw.get(i).getName());
                syfwPop.dismiss();
            }
        });

        syfwPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        syfwPop.update();
        syfwPop.setTouchable(true);
        syfwPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        syfwPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        syfwPop.setBackgroundDrawable(dw);
        syfwPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        syfwPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (syfwPop != null && syfwPop.isShowing()) {
                    syfwPop.dismiss();
                    syfwPop = null;
                }
                return false;
            }
        });
    }

    //出租方式弹出框
    private void CzfsPopupWindow() {
        // Builds the 出租方式 picker. A pick stores the option id in zulin_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("出租方式");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_czfs.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_czfs.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_czfs because the rows were copied from it in
                // order.
                zulin_type = list_czfs.get(i).getId() + "";
                tv_czfs.setText(list_czfs.get(i).getName());
                czfsPop.dismiss();
            }
        });

        czfsPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        czfsPop.update();
        czfsPop.setTouchable(true);
        czfsPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        czfsPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        czfsPop.setBackgroundDrawable(dw);
        czfsPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        czfsPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (czfsPop != null && czfsPop.isShowing()) {
                    czfsPop.dismiss();
                    czfsPop = null;
                }
                return false;
            }
        });
    }

    //付款方式弹出框
    private void FkfsPopupWindow() {
        // Builds the 付款方式 picker. A pick stores the option id in pay_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("付款方式");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_fkfs.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_fkfs.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_fkfs because the rows were copied from it in
                // order.
                pay_type = list_fkfs.get(i).getId() + "";
                tv_fkfs.setText(list_fkfs.get(i).getName());
                fkfsPop.dismiss();
            }
        });

        fkfsPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fkfsPop.update();
        fkfsPop.setTouchable(true);
        fkfsPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fkfsPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        fkfsPop.setBackgroundDrawable(dw);
        fkfsPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        fkfsPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (fkfsPop != null && fkfsPop.isShowing()) {
                    fkfsPop.dismiss();
                    fkfsPop = null;
                }
                return false;
            }
        });
    }


    //车库弹出框
    private void ChekuPopupWindow() {
        // Builds the 车库 picker. Unlike the others, a pick stores the option's value in have_cheku.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("车库");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_cheku.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_cheku.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Unlike the other pickers, this stores the option's value, not its id.
                have_cheku = list_cheku.get(i).getValue() + "";
                tv_cheku.setText(list_cheku.get(i).getName());
                //关闭弹出框
                chekuPop.dismiss();

            }
        });

        chekuPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        chekuPop.update();
        chekuPop.setTouchable(true);
        chekuPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        chekuPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        chekuPop.setBackgroundDrawable(dw);
        chekuPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        chekuPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (chekuPop != null && chekuPop.isShowing()) {
                    chekuPop.dismiss();
                    chekuPop = null;
                }
                return false;
            }
        });
    }

    //厅结构弹出框
    private void TjgPopupWindow() {
        // Builds the 厅结构 picker. A pick stores the option id in tjg_type.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("厅结构");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_tjg.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_tjg.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i lines up with list_tjg because the rows were copied from it in order.
                tjg_type = list_tjg.get(i).getId() + "";
                tv_tjg.setText(list_tjg.get(i).getName());
                //关闭弹出框
                tjgPop.dismiss();

            }
        });

        tjgPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tjgPop.update();
        tjgPop.setTouchable(true);
        tjgPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        tjgPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        tjgPop.setBackgroundDrawable(dw);
        tjgPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        tjgPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (tjgPop != null && tjgPop.isShowing()) {
                    tjgPop.dismiss();
                    // Clearing the field means this builder must run again before the next show.
                    tjgPop = null;
                }
                return false;
            }
        });
    }


}
