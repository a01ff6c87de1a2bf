package com.example.administrator.lefangtong.frgment.home;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Fragment bound to its layout by xUtils; the grid fields below are filled by view injection, so
 * they are null until injection has run.
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener,
        View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
    /**
     * Grid for the area ranges (dialog type 1).
     */
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    /**
     * Grid for the total-price ranges (dialog type 2).
     */
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    /**
     * Grid for the unit-price ranges (dialog type 3).
     */
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;

    /**
     * Item lists handed to the three grids' adapters; every adapter rebuild in the dialog reuses
     * these same lists.
     */
    private List<String> list_Mianji;
    private List<String> list_Price;
    private List<String> list_Danjia;

    /**
     * Preset ranges per property type, chosen by FY_TYPE: 0 zhuzhai, 1 bieshu, 2 gongyu, 3 xzl, 4
     * shangpu, 5 cangku, 6 cheku. A preset matches only when both its min and max strings are
     * equal to the stored bounds.
     */
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    /**
     * cheku has no danjia list, so the unit-price search has no case 6.
     */
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;


    /**
     * The dialog currently on screen; the button listeners dismiss whatever this field holds when
     * they run.
     */
    private AlertDialog dialog;

    /**
     * Bounds the cancel path restores and searches for among the presets. The confirm path never
     * writes them.
     */
    private String mindanjia;
    private String maxdanjia;
    private String minprice;
    private String maxprice;
    private String minmianji;
    private String maxmianji;

    /**
     * Bounds written only when a custom range is confirmed in the dialog, after passing through
     * SU.s.
     */
    private String mindanjia2;
    private String maxdanjia2;
    private String minprice2;
    private String maxprice2;
    private String minmianji2;
    private String maxmianji2;

    /**
     * "1" selects the price lists and the 万元 hint; any other value selects the zujin lists and the
     * 元 hint.
     */
    private String jiaoyitype = "1";

    /**
     * Indexes the per-type preset lists; values outside 0..6 skip the search and keep the old
     * position.
     */
    private int FY_TYPE = 0;


    /**
     * 10000 is the same index the confirm path passes for a custom entry. Cancel keeps the
     * previous value when no preset matches.
     */
    private int mianji_position = 10000;
    /**
     * When true, cancel redraws the grid in custom mode with the stored bounds instead of
     * searching the presets.
     */
    private boolean zdy_mianji = false;
    /**
     * Set to 1 when a custom area range is confirmed, and to 2 when the dialog is cancelled while
     * a custom range was already active.
     */
    private int mianji_bj = 0;

    private int price_position = 10000;
    private boolean zdy_price = false;
    private int price_bj = 0;

    private int danjia_position = 10000;
    private boolean zdy_danjia = false;
    private int danjia_bj = 0;

    /**
     * Shows a non-cancelable min/max dialog. type 1 is area, 2 is total price and 3 is unit price.
     * Other values only show and close the dialog without touching any state.
     */
    private void showZDYDialog(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.layout_dailog_zdy, null);
        final EditText et_min = (EditText) mView.findViewById(R.id.et_min);
        final EditText et_max = (EditText) mView.findViewById(R.id.et_max);
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) mView.findViewById(R.id.tv_sure);
        // Type 1 keeps the layout's own hints. Type 2 with jiaoyitype "1" shows 万元, every other
        // price case shows 元.
        if (type == 2) {
            if (jiaoyitype.equals("1")) {
                et_min.setHint("最小值（万元）");
                et_max.setHint("最大值（万元）");
            } else {
                et_min.setHint("最小值（元）");
                et_max.setHint("最大值（元）");
            }
        } else if (type == 3) {
            et_min.setHint("最小值（元）");
            et_max.setHint("最大值（元）");
        }
        // Confirm: validates the input, stores the custom bounds and redraws the matching grid in
        // custom mode.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String min = et_min.getText().toString();
                String max = et_max.getText().toString();
                // At least one side must be filled in; a single side is accepted as a one-sided
                // range.
                if (min.isEmpty() && max.isEmpty()) {
                    ToastUtil.show("请先输入自定义值");
                } else if (!max.isEmpty() && Double.parseDouble(SU.dealNull2(min)) >= Double.parseDouble(SU.dealNull2(max))) {
                    ToastUtil.show("最小值不能大于等于最大值");
                } else {
                    // Only the "2" bounds and the bj flag change here; the unsuffixed bounds and
                    // the zdy flags stay as they were.
                    if (type == 1) {
                        mianji_bj = 1;
                        minmianji2 = SU.s(min);
                        maxmianji2 = SU.s(max);
                        // Passes the raw input text to the adapter, while the stored copy goes
                        // through SU.s. Position 10000 matches the fields' starting index.
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                    } else if (type == 2) {
                        price_bj = 1;
                        minprice2 = SU.s(min);
                        maxprice2 = SU.s(max);
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                    } else if (type == 3) {
                        danjia_bj = 1;
                        mindanjia2 = SU.s(min);
                        maxdanjia2 = SU.s(max);
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia=" + maxdanjia2);
                    }
                    // Hides the keyboard while et_min is still attached, before dismiss removes
                    // its window.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Cancel: puts the grid back to the state held in the unsuffixed bounds, discarding what
        // was typed.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // A custom range was already active, so redraw it in custom mode at the stored
                    // position without searching.
                    if (zdy_mianji) {
                        mianji_bj = 2;
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                true, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    } else {
                        // Finds the preset whose min and max both equal the stored bounds. The
                        // loop does not break, so the last match wins. For example, if entries 2
                        // and 5 both match, the position becomes 5.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_zhuzhai_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_zhuzhai_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_bieshu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_bieshu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_gongyu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_gongyu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_xzl_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_xzl_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_shangpu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_shangpu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cangku_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_cangku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 6:
                                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cheku_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_cheku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                        }
                        // Redrawn in preset mode (false). If nothing matched, the position is
                        // whatever it was before.
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                false, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    }
                    LogUtil.i("minmianji=" + minmianji + "，maxmianji=" + maxmianji);
                } else if (type == 2) {
                    // Same restore rule as area, applied to the total-price grid.
                    if (zdy_price) {
                        price_bj = 2;
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                true, SU.s(minprice), SU.s(maxprice), price_position));
                    } else {
                        switch (FY_TYPE) {
                            case 0:
                                // The sale and rent presets differ, so the list searched must
                                // follow jiaoyitype, just as the hint did.
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_zhuzhai_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_zhuzhai_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_bieshu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_bieshu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_gongyu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_gongyu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_xzl_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_xzl_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_xzl_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_shangpu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_shangpu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 5:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cangku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cangku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cangku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 6:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cheku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cheku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cheku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                        }
                        // Redrawn in preset mode with the position found above, or the earlier one
                        // if no preset matched.
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                false, SU.s(minprice), SU.s(maxprice), price_position));
                    }
                    LogUtil.i("minprice=" + minprice + "，maxprice=" + maxprice);
                } else if (type == 3) {
                    // Same restore rule, applied to the unit-price grid.
                    if (zdy_danjia) {
                        danjia_bj = 2;
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                true, SU.s(mindanjia), SU.s(maxdanjia), danjia_position));
                    } else {
                        // Only types 0..5 have unit-price presets. FY_TYPE 6 leaves
                        // danjia_position unchanged.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_zhuzhai_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_zhuzhai_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_bieshu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_bieshu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_gongyu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_gongyu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_xzl_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_xzl_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_shangpu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_shangpu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_cangku_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_cangku_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                        }
                        // Redrawn in preset mode with the stored unit-price bounds.
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                false, SU.s(mindanjia), SU.s(maxdanjia), danjia_position));
                    }
                    LogUtil.i("mindanjia=" + mindanjia + "，maxdanjia=" + maxdanjia);
                }
                // Runs on both cancel branches. Cancel always closes the dialog, with no
                // validation.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        // The dialog field is set before show, so it is non-null by the time either button can be
        // tapped.
        builder.setView(mView);
        dialog = builder.create();
        // Back and outside taps cannot close the dialog, so it only ever closes through the two
        // buttons, each of which redraws the grid.
        dialog.setCancelable(false);
        dialog.show();
    }
}
