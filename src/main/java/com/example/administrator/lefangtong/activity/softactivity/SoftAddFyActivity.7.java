package com.example.administrator.lefangtong.activity.softactivity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
 * Builds the selection popups for the property form: each popup lists its options,
 * and a click on an option stores the chosen value and updates the matching text view.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;

    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;

    @ViewInject(R.id.tv_yongjin)
    TextView tv_yongjin;

    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;

    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;

    @ViewInject(R.id.tv_fydj)
    TextView tv_fydj;

    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;

    @ViewInject(R.id.tv_fwzt)
    TextView tv_fwzt;

    @ViewInject(R.id.tv_sffs)
    TextView tv_sffs;

    @ViewInject(R.id.tv_synx)
    TextView tv_synx;

    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;

    @ViewInject(R.id.rl_fylb)
    RelativeLayout rl_fylb;

    @ViewInject(R.id.tv_yaoshi)
    TextView tv_yaoshi;

    @ViewInject(R.id.tv_wtfs)
    TextView tv_wtfs;


    private FyAddItemAdapter adapter;

    private List<SoftFyAddInitBeanTwo.ResultBean.QulistBean> list_quyu;

    //建筑年代list
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuYearBean> list_jznd;

    //建筑结构list
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuJiegouBean> list_jzjg;

    //使用年限list
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongNxBean> list_synx;

    //盘别list
    private List<SoftFyAddInitBeanTwo.ResultBean.PyTypeBean> list_panbie;

    //房源等级list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLevelBean> list_fydj;

    //税费list
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxBean> list_shuifei;

    //佣金list
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyongjinBean> list_yongjin;

    //房源list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLaiyuanBean> list_fwly;

    //缴纳税费list
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxTypeBean> list_sffs;

    //房源状态list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyStatusBean> list_fwzt;

    //有无钥匙list
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_yaoshi;

    private List<SoftFyAddInitBeanTwo.ResultBean.WeituoTypeBean> list_wtfs;

    //选择区域后得到cod
    private String quyu_code = "";

    //房屋来源后得到单个Id
    private String fwly_type = "";

    //建筑年代后得到单个的value
    private String jianzhuYear_type = "";
    //使用年限上单个的value
    private String shiyongYear_type = "";
    //建筑结构上单个的value
    private String jianzhu_jiegou_type = "";

    //房源等级上单个的Id
    private String fyLevel_type = "";

    //最终盘别单个的Id
    private String panbie_type = "";

    //税费缴纳单个id
    private String shuifei = "";

    //佣金
    private String yongjin_type = "";

    //缴纳方式
    private String tax_type = "";

    private String fwState = "";

    private String have_yaoshi = "";

    private String weituo_type = "";

    private String id;

    private PopupWindow jzjgPop;

    private PopupWindow synxPop;

    private PopupWindow jzndPop;

    private PopupWindow selectPop;

    private SoftFyDetailBean.ResultBean data;

    /**
     * Shows or hides the shared option popup. The str argument picks both the title and the
     * backing list, and size only picks the layout height. A call while the popup is open closes
     * it and returns, so a second tap on the same field acts as a toggle.
     */
    private void SelectPopupWindow(final String str, int size) {
        if (selectPop != null && selectPop.isShowing()) {
            selectPop.dismiss();
            return;
        } else {
            View view = null;
            // Popups with 2 or fewer options use popup_list_2, exactly 3 use popup_list_3, and
            // anything larger, including 0 or a negative size, uses popup_list_4.
            if (size <= 2) {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_2, null);
            } else if (size == 3) {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_3, null);
            } else {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_4, null);
            }
            ListView lv_list = (ListView) view
                    .findViewById(R.id.lv_list);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);


            // Each row is added in the same order as its source list, so row position i always
            // refers to element i of that list. The click handler below relies on this, so do not
            // filter or reorder rows here.
            List<SelectBean> data = new ArrayList<>();
            // A str that matches no case leaves the title unset and the list empty. The popup
            // still opens, and tapping it only dismisses it.
            switch (str) {
                case "区域":
                    tv_title.setText("区域");
                    for (int i = 0; i < list_quyu.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        // Prefixing with an empty string always yields a String, so a null name
                        // shows as the text "null" instead of failing.
                        selectBean.setName("" + list_quyu.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房屋来源":
                    tv_title.setText("房屋来源");
                    for (int i = 0; i < list_fwly.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fwly.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "盘别":
                    tv_title.setText("盘别");
                    for (int i = 0; i < list_panbie.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_panbie.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房源等级":
                    tv_title.setText("房源等级");
                    for (int i = 0; i < list_fydj.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fydj.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "税费":
                    tv_title.setText("税费");
                    for (int i = 0; i < list_shuifei.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_shuifei.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "是否给佣":
                    tv_title.setText("是否给佣");
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_yongjin.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "税费方式":
                    tv_title.setText("税费方式");
                    for (int i = 0; i < list_sffs.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_sffs.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房屋状态":
                    tv_title.setText("房屋状态");
                    for (int i = 0; i < list_fwzt.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fwzt.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "有无钥匙":
                    tv_title.setText("有无钥匙");
                    for (int i = 0; i < list_yaoshi.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_yaoshi.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "委托方式":
                    tv_title.setText("委托方式");
                    for (int i = 0; i < list_wtfs.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_wtfs.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
            }

            // The adapter field always holds whichever popup was built last, and every popup
            // method replaces it.
            adapter = new FyAddItemAdapter(this, data);
            lv_list.setAdapter(adapter);

            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Must use the same case labels as the switch above, because the position is
                    // looked up in the list that was chosen there.
                    switch (str) {
                        case "区域":
                            // The region id is stored without conversion. The other cases append
                            // an empty string so that any id type ends up as a String.
                            quyu_code = list_quyu.get(position).getId();
                            tv_quyu.setText(list_quyu.get(position).getName());
                            break;
                        case "房屋来源":
                            fwly_type = list_fwly.get(position).getId() + "";
                            tv_fwly.setText(list_fwly.get(position).getName());
                            break;
                        case "盘别":
                            panbie_type = list_panbie.get(position).getId() + "";
                            tv_panbie.setText(list_panbie.get(position).getName());
                            break;
                        case "房源等级":
                            fyLevel_type = list_fydj.get(position).getId() + "";
                            tv_fydj.setText(list_fydj.get(position).getName());
                            break;
                        case "税费":
                            shuifei = list_shuifei.get(position).getId() + "";
                            tv_shuifei.setText(list_shuifei.get(position).getName());
                            break;
                        case "是否给佣":
                            // Commission and key options store getValue, not getId, so the
                            // submitted value is a different field from the one the other options
                            // use.
                            yongjin_type = list_yongjin.get(position).getValue() + "";
                            tv_yongjin.setText(list_yongjin.get(position).getName());
                            break;
                        case "税费方式":
                            tax_type = list_sffs.get(position).getId() + "";
                            tv_sffs.setText(list_sffs.get(position).getName());
                            break;
                        case "房屋状态":
                            fwState = list_fwzt.get(position).getId() + "";
                            tv_fwzt.setText(list_fwzt.get(position).getName());
                            break;
                        case "有无钥匙":
                            have_yaoshi = list_yaoshi.get(position).getValue() + "";
                            tv_yaoshi.setText(list_yaoshi.get(position).getName());
                            break;
                        case "委托方式":
                            weituo_type = list_wtfs.get(position).getId() + "";
                            tv_wtfs.setText(list_wtfs.get(position).getName());
                            break;
                    }

                    // This uses the field, not a local, because the root view's touch handler may
                    // have replaced it with null.
                    selectPop.dismiss();
                }
            });

            // The popup fills the whole screen. A tap outside the option list therefore lands on
            // the popup's own root view, not on the activity behind it.
            selectPop = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            selectPop.update();
            selectPop.setTouchable(true);
            // Returning false lets every touch go through normal dispatch, so the list and root
            // view handlers still receive it.
            selectPop.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }

            });
            selectPop.setFocusable(true);
            // 0x55 in the alpha byte is 85 of 255, about a third opacity, which dims the form
            // behind the popup.
            ColorDrawable dw = new ColorDrawable(0x55000000);
            // 设置好背景才能监听外部点击
            selectPop.setBackgroundDrawable(dw);
            selectPop.setAnimationStyle(R.style.top_bottom_anim);
            selectPop
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // A touch reaches this handler only when no child view has consumed it. In practice
            // that means the dimmed area around the list. Setting the field to null makes the next
            // call build a new popup instead of toggling.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        selectPop = null;
                    }
                    //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                    return false;
                }

            });
            // 设置窗口的显示位置
            selectPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 建筑结构pop
     */
    private void JzjgPopupWindow() {
        // Builds and configures jzjgPop, but nothing here shows it. There is no check for an
        // existing popup, so each call replaces jzjgPop and the shared adapter.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑结构");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_jzjg.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName("" + list_jzjg.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Building structure stores the option id as a String.
                jianzhu_jiegou_type = list_jzjg.get(position).getId() + "";
                tv_jzjg.setText(list_jzjg.get(position).getName() + "");
                jzjgPop.dismiss();
            }
        });

        jzjgPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        jzjgPop.update();
        jzjgPop.setTouchable(true);
        jzjgPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        jzjgPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        jzjgPop.setBackgroundDrawable(dw);
        jzjgPop.setAnimationStyle(R.style.top_bottom_anim);
        jzjgPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzjgPop != null && jzjgPop.isShowing()) {
                    jzjgPop.dismiss();
                    jzjgPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });

    }

    /**
     * 使用年限
     */
    private void SynxPopupWindow() {
        // Builds and configures synxPop, but nothing here shows it. Each call replaces synxPop and
        // the shared adapter.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("使用年限");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_synx.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName("" + list_synx.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Usage period stores the option value, not its id.
                shiyongYear_type = list_synx.get(position).getValue() + "";
                tv_synx.setText(list_synx.get(position).getName() + "");
                synxPop.dismiss();
            }
        });

        synxPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        synxPop.update();
        synxPop.setTouchable(true);
        synxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        synxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        synxPop.setBackgroundDrawable(dw);
        synxPop.setAnimationStyle(R.style.top_bottom_anim);
        synxPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (synxPop != null && synxPop.isShowing()) {
                    synxPop.dismiss();
                    synxPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });
    }

    /**
     * 建筑年代
     */
    private void JzndPopupWindow() {
        // Builds jzndPop with the tallest list layout, but nothing here shows it. Each call
        // replaces jzndPop and the shared adapter.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑年代");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_jznd.size(); i++) {
            SelectBean selectBean = new SelectBean();
            // Unlike the other lists, the name is passed as is, with no empty-string prefix.
            selectBean.setName(list_jznd.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The value is stored without conversion, so jianzhuYear_type takes whatever
                // getValue returns, including null.
                jianzhuYear_type = list_jznd.get(position).getValue();
                tv_jznd.setText(list_jznd.get(position).getName());
                jzndPop.dismiss();
            }
        });

        jzndPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        jzndPop.update();
        jzndPop.setTouchable(true);
        jzndPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        jzndPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        jzndPop.setBackgroundDrawable(dw);
        jzndPop.setAnimationStyle(R.style.top_bottom_anim);
        jzndPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzndPop != null && jzndPop.isShowing()) {
                    jzndPop.dismiss();
                    jzndPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });
    }
}
