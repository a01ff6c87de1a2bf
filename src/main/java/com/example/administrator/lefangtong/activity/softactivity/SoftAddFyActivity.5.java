package com.example.administrator.lefangtong.activity.softactivity;

import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerViewTwo;
import com.bigkoo.pickerview.TimePickerView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBeanTwo;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Property-entry form for adding a house listing. Shows or hides the form
 * sections depending on the chosen property type and transaction type.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Expanded state of the four collapsible sections. false means collapsed, so the first tap on
     * a header expands it.
     */
    private boolean glxx;
    private boolean jcxx;
    private boolean yzxx;
    private boolean fyzp;
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;
    @ViewInject(R.id.et_mianji)
    EditText et_mianji;
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;

    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;
    /**
     * Kept as fields so that a second tap on the same row can find the open popup and dismiss it,
     * rather than showing another one on top.
     */
    private PopupWindow wylxPop, chekuPop,tjgPop, czfsPop, fkfsPop, cklbPop, jylxPop, splxPop, jzlxPop, syfwPop;//保存弹窗，以便关闭
    private PopupWindow synxPop,cqnxPop,zxlxPop,chaoxiangPop,jzjgPop,jzndPop;//其他类型房源 //保存弹窗，以便关闭
    private PopupWindow jiaoyiPop,fylbPop;//交易类型房源
    private OptionsPickerViewTwo Louceng;
    private OptionsPickerView houseType;
    private List<SoftFyAddInitBeanTwo.ResultBean.PyTypeBean> list_panbie;
    @ViewInject(R.id.iv_fyzp)
    ImageView iv_fyzp;
    @ViewInject(R.id.ll_fyzp)
    LinearLayout ll_fyzp;

    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;
    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;

    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;
    @ViewInject(R.id.ll_jcxx)
    LinearLayout ll_jcxx;

    @ViewInject(R.id.iv_yzxx)
    ImageView iv_yzxx;
    @ViewInject(R.id.ll_yzxx)
    LinearLayout ll_yzxx;


    @ViewInject(R.id.ll_chuzu)
    LinearLayout ll_chuzu;
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;
    @ViewInject(R.id.rl_fylb)
    RelativeLayout rl_fylb;
    @ViewInject(R.id.ll_wuye_fee)
    LinearLayout ll_wuye_fee;
    @ViewInject(R.id.ll_guanli_fee)
    LinearLayout ll_guanli_fee;
    @ViewInject(R.id.ll_cheku_type)
    LinearLayout ll_cheku_type;
    @ViewInject(R.id.ll_xq_sq)
    LinearLayout ll_xq_sq;
    @ViewInject(R.id.ll_zhuzhai)
    LinearLayout ll_zhuzhai;
    @ViewInject(R.id.ll_shangpu)
    LinearLayout ll_shangpu;
    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;
    @ViewInject(R.id.ll_bieshu)
    LinearLayout ll_bieshu;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.ll_cheku_noNeed)
    LinearLayout ll_cheku_noNeed;
    @ViewInject(R.id.ll_ssnx)
    LinearLayout ll_ssnx;
    @ViewInject(R.id.ll_syfw)
    LinearLayout ll_syfw;
    @ViewInject(R.id.ll_sheshi)
    LinearLayout ll_sheshi;
    @ViewInject(R.id.ll_jzjg)
    LinearLayout ll_jzjg;//建筑结构
    /**
     * Holds the view id of the last image-add button tapped. It is passed to pickImage together
     * with url_type.
     */
    private int code = 0;
    private int url_type = 0;//1小区户型 2小区入口 3小区环境 4室内照片 5室外照片
    /**
     * The first argument passed to pickImage for each of the five photo categories. Each starts at
     * 3.
     */
    private int huxing_url_number = 3, xiaoqu_rukou_url_number = 3, xiaoqu_huanjing_url_number = 3
            , shineizhaopian_url_number = 3, shiwaizhaopian_url_number = 3;
    private TimePickerView pvCustomTime;//时间选择器

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_fanghao:
                // Moves the cursor to the end of the existing text before the keyboard opens, so
                // that typing appends rather than inserting at the start. Tapping anywhere on the
                // row focuses the field.
                et_fanghao.setSelection(et_fanghao.getText().length());
                showSoftInputFromWindow(et_fanghao);
                break;
            case R.id.tv_lczc://楼层总层
                initOptionsPicker();
                // The picker is built on each tap and shown only if the init call left one in
                // place.
                if (Louceng != null)
                    Louceng.show();
                break;
            case R.id.rl_huxing://户型
                initNoLinkOptionsPicker();
                if (houseType != null)
                    houseType.show();
                break;

            case R.id.tv_jgrq://日期选择器
                initCustomTimePicker();
                if (pvCustomTime != null)
                    pvCustomTime.show();
                break;
            case R.id.rl_jcxx:
                // The flag, the arrow icon and the section visibility are flipped together. If any
                // one of them is changed on its own, the arrow stops matching the section.
                if (jcxx) {
                    jcxx = false;
                    iv_jcxx.setImageResource(R.mipmap.add_down);
                    ll_jcxx.setVisibility(View.GONE);
                } else {
                    jcxx = true;
                    iv_jcxx.setImageResource(R.mipmap.add_up);
                    ll_jcxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_yzxx:
                if (yzxx) {
                    yzxx = false;
                    iv_yzxx.setImageResource(R.mipmap.add_down);
                    ll_yzxx.setVisibility(View.GONE);
                } else {
                    yzxx = true;
                    iv_yzxx.setImageResource(R.mipmap.add_up);
                    ll_yzxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_fyzp:
                if (fyzp) {
                    fyzp = false;
                    iv_fyzp.setImageResource(R.mipmap.add_down);
                    ll_fyzp.setVisibility(View.GONE);
                } else {
                    fyzp = true;
                    iv_fyzp.setImageResource(R.mipmap.add_up);
                    ll_fyzp.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_glxx:
                if (glxx) {
                    glxx = false;
                    iv_glxx.setImageResource(R.mipmap.add_down);
                    ll_glxx.setVisibility(View.GONE);
                } else {
                    glxx = true;
                    iv_glxx.setImageResource(R.mipmap.add_up);
                    ll_glxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_quyu:
                // The second argument is the number of options offered for that field, for example
                // 4 for the region field and 2 for the yes/no fields.
                SelectPopupWindow("区域", 4);
                break;

            case R.id.tv_panbie:
                // The number of options comes from list_panbie, so that list must be loaded before
                // this row is tapped.
                SelectPopupWindow("盘别", list_panbie.size());
                break;
            case R.id.tv_fydj:
                SelectPopupWindow("房源等级", 3);
                break;
            case R.id.tv_fwly:
                SelectPopupWindow("房屋来源", 4);
                break;
            case R.id.tv_yongjin:
                SelectPopupWindow("是否给佣", 2);
                break;
            case R.id.tv_shuifei:
                SelectPopupWindow("税费", 4);
                break;
            case R.id.tv_sffs:
                SelectPopupWindow("税费方式", 2);
                break;
            case R.id.tv_fwzt:
                SelectPopupWindow("房屋状态", 4);
                break;
            case R.id.tv_yaoshi:
                SelectPopupWindow("有无钥匙", 2);
                break;
            case R.id.rl_danjia:
                et_danjia.setSelection(et_danjia.getText().length());
                showSoftInputFromWindow(et_danjia);
                break;
            case R.id.rl_cheku:
                // A second tap closes the popup that is already showing. Otherwise the popup is
                // rebuilt and shown. The builder must assign chekuPop, because showAtLocation is
                // called on it with no null check. The same pattern is used for every popup row
                // below.
                if (chekuPop != null && chekuPop.isShowing()) {
                    chekuPop.dismiss();
                } else {
                    ChekuPopupWindow();
                    // rl_fylb only supplies the window token. Gravity.BOTTOM with zero offsets
                    // places the popup at the bottom of the window, not under the tapped row.
                    chekuPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_czfs:
                if (czfsPop != null && czfsPop.isShowing()) {
                    czfsPop.dismiss();
                } else {
                    CzfsPopupWindow();
                    czfsPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fkfs:
                if (fkfsPop != null && fkfsPop.isShowing()) {
                    fkfsPop.dismiss();
                } else {
                    FkfsPopupWindow();
                    fkfsPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_cklb:
                if (cklbPop != null && cklbPop.isShowing()) {
                    cklbPop.dismiss();
                } else {
                    CklbPopupWindow();
                    cklbPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jylx:
                if (jylxPop != null && jylxPop.isShowing()) {
                    jylxPop.dismiss();
                } else {
                    JylxPopupWindow();
                    jylxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_splx:
                if (splxPop != null && splxPop.isShowing()) {
                    splxPop.dismiss();
                } else {
                    SplxPopupWindow();
                    splxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jzlx:
                if (jzlxPop != null && jzlxPop.isShowing()) {
                    jzlxPop.dismiss();
                } else {
                    JzlxPopupWindow();
                    jzlxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fylb:
                if (fylbPop != null && fylbPop.isShowing()) {
                    fylbPop.dismiss();
                } else {
                    FylbPopupWindow();
                    fylbPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jiaoyi:
                if (jiaoyiPop != null && jiaoyiPop.isShowing()) {
                    jiaoyiPop.dismiss();
                } else {
                    JiaoyiPopupWindow();
                    // This popup and the property-type popup anchor on their own rows. Every other
                    // popup anchors on rl_fylb.
                    jiaoyiPop.showAtLocation(rl_jiaoyi, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_wuye:
                if (wylxPop != null && wylxPop.isShowing()) {
                    wylxPop.dismiss();
                } else {
                    WuyePopupWindow();
                    wylxPop.showAtLocation(rl_wuye, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_syfw:
                if (syfwPop != null && syfwPop.isShowing()) {
                    syfwPop.dismiss();
                } else {
                    SyfwPopupWindow();
                    syfwPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
//其他类型房源 开
            case R.id.tv_chaoxiang:
                if (chaoxiangPop != null && chaoxiangPop.isShowing()) {
                    chaoxiangPop.dismiss();
                } else {
                    ChaoxiangPopupWindow();
                    chaoxiangPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_zxlx:
                if (zxlxPop != null && zxlxPop.isShowing()) {
                    zxlxPop.dismiss();
                } else {
                    ZxlxPopupWindow();
                    zxlxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_cqnx:
                if (cqnxPop != null && cqnxPop.isShowing()) {
                    cqnxPop.dismiss();
                } else {
                    CqnxPopupWindow();
                    cqnxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_synx:
                if (synxPop != null && synxPop.isShowing()) {
                    synxPop.dismiss();
                } else {
                    SynxPopupWindow();
                    synxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_jzjg:
                if (jzjgPop != null && jzjgPop.isShowing()) {
                    jzjgPop.dismiss();
                } else {
                    JzjgPopupWindow();
                    jzjgPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_jznd:
                if (jzndPop != null && jzndPop.isShowing()) {
                    jzndPop.dismiss();
                } else {
                    JzndPopupWindow();
                    jzndPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_wtfs:
                SelectPopupWindow("委托方式",4);
                break;
            case R.id.rl_mianji:
                et_mianji.setSelection(et_mianji.getText().length());
                showSoftInputFromWindow(et_mianji);
                break;
            case R.id.rl_zongjia:
                et_zongjia.setSelection(et_zongjia.getText().length());
                showSoftInputFromWindow(et_zongjia);
                break;
            case R.id.rl_miankuan:
                et_miankuan.setSelection(et_miankuan.getText().length());
                showSoftInputFromWindow(et_miankuan);
                break;
            case R.id.rl_jinshen:
                et_jinshen.setSelection(et_jinshen.getText().length());
                showSoftInputFromWindow(et_jinshen);
                break;
            case R.id.rl_cenggao:
                et_cenggao.setSelection(et_cenggao.getText().length());
                showSoftInputFromWindow(et_cenggao);
                break;
            case R.id.tv_ok:
                // Saving happens only through tv_ok. Closing the screen any other way discards the
                // entered data.
                saveInfo();
                break;
            // The back button and cancel both close the screen without saving.
            case R.id.ll_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_loudong:
                et_loudong.setSelection(et_loudong.getText().length());
                showSoftInputFromWindow(et_loudong);
                break;
            case R.id.rl_danyuan:
                et_danyuan.setSelection(et_danyuan.getText().length());
                showSoftInputFromWindow(et_danyuan);
                break;
            case R.id.tv_iv_add1:
                // url_type and code are recorded before pickImage runs, so the picked images can
                // be tied back to one of the five categories (1 to 5, as listed for url_type).
                url_type = 1;
                code = v.getId();
                pickImage(huxing_url_number, 1, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add2:
                url_type = 2;
                code = v.getId();
                pickImage(xiaoqu_rukou_url_number, 2, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add3:
                url_type = 3;
                code = v.getId();
                pickImage(xiaoqu_huanjing_url_number, 3, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add4:
                url_type = 4;
                code = v.getId();
                pickImage(shineizhaopian_url_number, 4, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add5:
                url_type = 5;
                code = v.getId();
                pickImage(shiwaizhaopian_url_number, 5, v.getId(), "isSoft");
                break;
            case R.id.rl_tjg:
                if (tjgPop != null && tjgPop.isShowing()) {
                    tjgPop.dismiss();
                } else {
                    TjgPopupWindow();
                    tjgPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compared by exact equality against the Chinese property-type labels below, so a label with a
     * different spelling or extra whitespace matches no branch.
     */
    private String wuye_str = "";
    /**
     * Only the exact string "2" selects rental mode. Every other value, including the empty
     * default, falls through to sale mode.
     */
    private String jiaoyi_type = "";//交易类型 2->出租
    /**
     * Visibility is set in two independent passes. The first pass uses jiaoyi_type and controls
     * ll_chuzu, ll_sheshi and the price hints. The second pass uses wuye_str and controls the
     * remaining sections. Neither pass touches the other's views, so their order does not matter.
     * If wuye_str matches none of the listed labels, including the empty default, the second pass
     * changes nothing and those sections keep their previous visibility.
     */
    private void showView() {//按物业类型和交易类型显示各区域
        if ("2".equals(jiaoyi_type)) {//出租
            ll_chuzu.setVisibility(View.VISIBLE);
            // In rental mode the same two fields are reused. The total-price field takes the rent
            // and the unit-price field takes the deposit, so only the hints change, not the views.
            et_zongjia.setHint("租金");
            et_danjia.setHint("押金");
            // Shops, warehouses and garages hide the facilities section even when renting. Every
            // other property type shows it when renting.
            if ("商铺".equals(wuye_str) || "仓库".equals(wuye_str) || "车库".equals(wuye_str)) {
                ll_sheshi.setVisibility(View.GONE);
            } else {
                ll_sheshi.setVisibility(View.VISIBLE);
            }
        } else {//出售
            et_zongjia.setHint("总价");
            et_danjia.setHint("单价");
            ll_chuzu.setVisibility(View.GONE);
            // In sale mode the facilities section is always hidden, whatever the property type.
            ll_sheshi.setVisibility(View.GONE);
        }
        if ("住宅".equals(wuye_str) || "公寓".equals(wuye_str)) {//小区，住宅
            ll_cheku_type.setVisibility(View.GONE);//车位
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);//面宽
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);//公寓就没有 物业费
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("别墅".equals(wuye_str)) {//别墅
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.GONE);//车库的
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("写字楼".equals(wuye_str)) {//写字楼
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);//面宽
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("商铺".equals(wuye_str)) {//商铺
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.VISIBLE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("仓库".equals(wuye_str)) {//仓库
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.VISIBLE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("车库".equals(wuye_str)) {//车库
            // The garage branch is the only one that shows the garage type, management fee and
            // ll_ssnx. It is also the only one that hides the building-structure row.
            ll_cheku_type.setVisibility(View.VISIBLE);
            ll_xq_sq.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.VISIBLE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_cheku_noNeed.setVisibility(View.GONE);
            ll_ssnx.setVisibility(View.VISIBLE);
            ll_jzjg.setVisibility(View.GONE);
        }
    }
}
