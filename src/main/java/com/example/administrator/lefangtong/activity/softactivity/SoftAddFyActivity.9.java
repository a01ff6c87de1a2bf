package com.example.administrator.lefangtong.activity.softactivity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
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
 * Form screen where each category is picked from a full-screen popup list. The picked item's id is
 * kept as a string, and its name is shown in the matching TextView.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener,TextWatcher ,View.OnFocusChangeListener{

    /**
     * There is one popup per category. Each is rebuilt by its builder method and set to null when
     * a touch on its backdrop dismisses it.
     */
    private PopupWindow wylxPop, jzlxPop, jiaoyiPop, jylxPop, splxPop, fylbPop, cklbPop;
    private String id;
    private SoftFyDetailBean.ResultBean data;

    /**
     * Each *_type field holds the picked id as a string. It stays "" until an item is chosen.
     */
    private String wuye_type = "";
    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;
    /**
     * Only the property and trade categories also keep the picked name in a field.
     */
    private String wuye_str = "";
    private List<SoftFyAddInitBeanTwo.ResultBean.WuyeTypeBean> list_wuye;

    private String jiaoyi_type = "";
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;
    private String jiaoyi_str = "";
    private List<SoftFyAddInitBeanTwo.ResultBean.JiaoyiTypeBean> list_jiaoyi;

    private String fangyuan_type = "";
    @ViewInject(R.id.tv_fylb)
    TextView tv_fylb;
    private List<SoftFyAddInitBeanTwo.ResultBean.FyCategoryBean> list_fylb;

    private String jianzhu_type = "";
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuTypeBean> list_jzlx;


    private String shangpu_type = "";
    @ViewInject(R.id.tv_splx)
    TextView tv_splx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopTypeBean> list_splx;

    private String jinying_type = "";
    @ViewInject(R.id.tv_jylx)
    TextView tv_jylx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopJyfwBean> list_jylx;

    private String cheku_type = "";
    @ViewInject(R.id.tv_cklb)
    TextView tv_cklb;
    private List<SoftFyAddInitBeanTwo.ResultBean.ChekuTypeBean> list_cklb;

    /**
     * All builders share this field, so it refers to the list of whichever popup was built last.
     */
    private FyAddItemAdapter adapter;

    /**
     * 车库类别弹框
     */
    private void CklbPopupWindow() {
        // Builds the garage-type popup without showing it. list_cklb must be loaded before this
        // runs; if it is empty the popup shows only its title.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("车库类别");

        // Names are copied in the same order as list_cklb, so a clicked row position is also an
        // index into list_cklb. Reordering or filtering here would pick the wrong id.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_cklb.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_cklb.get(i).getName());
            data.add(bean);
        }


        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The id is turned into a string because all type fields are strings.
                cheku_type = list_cklb.get(i).getId()+"";
                tv_cklb.setText(list_cklb.get(i).getName());
                cklbPop.dismiss();
            }
        });
        // The popup fills the screen, so everything around the list belongs to this popup's own
        // root view rather than to the activity.
        cklbPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        cklbPop.update();
        cklbPop.setTouchable(true);
        // Returning false lets every touch pass on to the popup's views as usual.
        cklbPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Focusable so the list gets focus and the back key dismisses the popup.
        cklbPop.setFocusable(true);
        // ARGB colour: alpha 0x55 (85 of 255, about a third) over black, which dims the screen
        // behind the list.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        cklbPop.setBackgroundDrawable(dw);
        cklbPop.setAnimationStyle(R.style.top_bottom_anim);
        // If the soft keyboard opens, the popup window is resized to the space left.
        cklbPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A touch that reaches the root view, outside the list rows, dismisses the popup and
        // clears the field, so the next builder call makes a fresh one.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once the field is null, later touch events in the same gesture fall through this
                // check and do nothing.
                if (cklbPop != null && cklbPop.isShowing()) {
                    cklbPop.dismiss();
                    cklbPop = null;
                }
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
    }

    /**
     * 经营类型弹框
     */
    private void JylxPopupWindow() {
        // Builds the business-type popup from list_jylx, with the same full-screen setup as the
        // garage-type popup. list_jylx must be loaded first.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("经营类型");
        // Rows follow list_jylx order one to one, so the clicked position indexes list_jylx
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jylx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jylx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                jinying_type = list_jylx.get(i).getId()+"";
                tv_jylx.setText(list_jylx.get(i).getName());
                jylxPop.dismiss();
            }
        });
        jylxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jylxPop.update();
        jylxPop.setTouchable(true);
        jylxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jylxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jylxPop.setBackgroundDrawable(dw);
        jylxPop.setAnimationStyle(R.style.top_bottom_anim);
        jylxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jylxPop != null && jylxPop.isShowing()) {
                    jylxPop.dismiss();
                    jylxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 商铺类型弹框
     */
    private void SplxPopupWindow() {
        // Builds the shop-type popup from list_splx, with the same setup as the other type popups.
        // list_splx must be loaded first.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("商铺类型");

        // Rows follow list_splx order one to one, so the clicked position indexes list_splx
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_splx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_splx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                shangpu_type = list_splx.get(i).getId()+"";
                tv_splx.setText(list_splx.get(i).getName());
                splxPop.dismiss();
            }
        });
        splxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        splxPop.update();
        splxPop.setTouchable(true);
        splxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        splxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        splxPop.setBackgroundDrawable(dw);
        splxPop.setAnimationStyle(R.style.top_bottom_anim);
        splxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (splxPop != null && splxPop.isShowing()) {
                    splxPop.dismiss();
                    splxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 建筑类型弹框
     */
    private void JzlxPopupWindow() {
        // Builds the building-type popup from list_jzlx, with the same setup as the other type
        // popups. list_jzlx must be loaded first.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑类型");

        // Rows follow list_jzlx order one to one, so the clicked position indexes list_jzlx
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jzlx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jzlx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                jianzhu_type = list_jzlx.get(i).getId()+"";
                tv_jzlx.setText(list_jzlx.get(i).getName());
                jzlxPop.dismiss();
            }
        });
        jzlxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jzlxPop.update();
        jzlxPop.setTouchable(true);
        jzlxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jzlxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jzlxPop.setBackgroundDrawable(dw);
        jzlxPop.setAnimationStyle(R.style.top_bottom_anim);
        jzlxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzlxPop != null && jzlxPop.isShowing()) {
                    jzlxPop.dismiss();
                    jzlxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 房源类别弹框
     */
    private void FylbPopupWindow() {
        // Builds the listing-category popup from list_fylb. Unlike the garage, business, shop and
        // building popups, a pick here also refreshes the view and the required fields.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("房源类别");

        // Rows follow list_fylb order one to one, so the clicked position indexes list_fylb
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_fylb.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_fylb.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                fangyuan_type = list_fylb.get(i).getId()+"";
                tv_fylb.setText(list_fylb.get(i).getName());

               // fangyuan_type is set before these calls, so they run with the category just
               // picked.
               showView();
               initMust();

                fylbPop.dismiss();
            }
        });
        fylbPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        fylbPop.update();
        fylbPop.setTouchable(true);
        fylbPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fylbPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        fylbPop.setBackgroundDrawable(dw);
        fylbPop.setAnimationStyle(R.style.top_bottom_anim);
        fylbPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fylbPop != null && fylbPop.isShowing()) {
                    fylbPop.dismiss();
                    fylbPop = null;
                }
                return false;
            }
        });
    }
    /**
     * 交易类型弹框
     */
    private void JiaoyiPopupWindow() {
        // Builds the trade-type popup from list_jiaoyi. A pick here also refreshes the view and
        // the required fields.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("交易类型");

        // Rows follow list_jiaoyi order one to one, so the clicked position indexes list_jiaoyi
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jiaoyi.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jiaoyi.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The name and id are stored before the refresh calls below, so those calls run
                // with this choice.
                jiaoyi_str = list_jiaoyi.get(i).getName();
                jiaoyi_type = list_jiaoyi.get(i).getId()+"";
                tv_jiaoyi.setText(jiaoyi_str);

                   //刷新视图
                showView();
                //刷新必填项
                initMust();

                jiaoyiPop.dismiss();
            }
        });
        jiaoyiPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jiaoyiPop.update();
        jiaoyiPop.setTouchable(true);
        jiaoyiPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jiaoyiPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jiaoyiPop.setBackgroundDrawable(dw);
        jiaoyiPop.setAnimationStyle(R.style.top_bottom_anim);
        jiaoyiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jiaoyiPop != null && jiaoyiPop.isShowing()) {
                    jiaoyiPop.dismiss();
                    jiaoyiPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 物业类型弹框
     */
    private void WuyePopupWindow() {
        // Builds the property-type popup from list_wuye. A pick here also refreshes the view and
        // the required fields.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("物业类型");

        // Rows follow list_wuye order one to one, so the clicked position indexes list_wuye
        // directly.
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_wuye.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_wuye.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The name and id are stored before the refresh calls below, so those calls run
                // with this choice.
                wuye_str = list_wuye.get(i).getName();
                wuye_type = list_wuye.get(i).getId()+"";
                tv_wuye.setText(wuye_str);
                //刷新视图
                showView();
                //刷新必填项
                initMust();

                wylxPop.dismiss();
            }
        });
        wylxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        wylxPop.update();
        wylxPop.setTouchable(true);
        wylxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        wylxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        wylxPop.setBackgroundDrawable(dw);
        wylxPop.setAnimationStyle(R.style.top_bottom_anim);
        wylxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (wylxPop != null && wylxPop.isShowing()) {
                    wylxPop.dismiss();
                    wylxPop = null;
                }
                return false;
            }
        });
    }
    
    
    

}
