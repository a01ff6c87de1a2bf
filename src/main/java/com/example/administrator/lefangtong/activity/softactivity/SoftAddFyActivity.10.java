package com.example.administrator.lefangtong.activity.softactivity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher,View.OnFocusChangeListener {




    /**
     * These fields are null until xUtils view injection has run, so showMust must be called only
     * after the views are injected.
     */
    @ViewInject(R.id.tv_fybt_must)//房源标题
    TextView tv_fybt_must;
    /**
     * Despite having no _must suffix, this view is the marker for 房源类别 in showMust.
     */
    @ViewInject(R.id.tv_fylb)//房源类别
    TextView tv_fylb;
    @ViewInject(R.id.tv_sheshi_must)//配套设施
    TextView tv_sheshi_must;
    @ViewInject(R.id.tv_cklx_must)//车库类别
    TextView tv_cklx_must;


    @ViewInject(R.id.tv_fwly_must)//房屋来源
    TextView tv_fwly_must;
    @ViewInject(R.id.tv_panbie_must)//盘别
    TextView tv_panbie_must;
    @ViewInject(R.id.tv_fydj_must)//房源等级
    TextView tv_fydj_must;
    @ViewInject(R.id.tv_shuifei_must)//税费
    TextView tv_shuifei_must;

    @ViewInject(R.id.tv_geiyong_must)//是否给佣
    TextView tv_geiyong_must;
    @ViewInject(R.id.tv_sffs_must)//税费方式
    TextView tv_sffs_must;
    @ViewInject(R.id.tv_fwzt_must)//房屋状态
    TextView tv_fwzt_must;

    @ViewInject(R.id.tv_wtfs_must)//委托方式
    TextView tv_wtfs_must;
    @ViewInject(R.id.tv_wtbm_must)//委托编码
    TextView tv_wtbm_must;
    @ViewInject(R.id.tv_gl_beizhu_must)//管理备注
    TextView tv_gl_beizhu_must;
    @ViewInject(R.id.tv_hxt_must)//户型图
    TextView tv_hxt_must;
    @ViewInject(R.id.tv_xqrk_must)//小区入口
    TextView tv_xqrk_must;
    @ViewInject(R.id.tv_xqhj_must)//小区环境
    TextView tv_xqhj_must;
    @ViewInject(R.id.tv_snzp_must)//室内图
    TextView tv_snzp_must;
    @ViewInject(R.id.tv_swzp_must)//室外图
    TextView tv_swzp_must;









    /**
     * These are the rows read by showMust. Each row's fdname, or for two remarks its fdkey,
     * selects a marker, and its must value decides whether that marker shows. The list stays null
     * until assigned, and showMust needs it set.
     */
    private List<FyMustInputBean.ResultBean> list_must;


    @ViewInject(R.id.tv_xiaoqu_must)//小区名称
    TextView tv_xiaoqu_must;
    @ViewInject(R.id.tv_address_must)//详细地址
    TextView tv_address_must;
    @ViewInject(R.id.tv_quyu_must)//区域
    TextView tv_quyu_must;
    @ViewInject(R.id.tv_huxing_must)//居的数量(室)
    TextView tv_huxing_must;

    /**
     * This view is the marker for 厅结构 in showMust.
     */
    @ViewInject(R.id.tv_tjg_must)
    TextView tv_tjg_must;
    @ViewInject(R.id.tv_cheku_must)
    TextView tv_cheku_must;//车库

    @ViewInject(R.id.tv_wuye_fee_must)
    TextView tv_wuye_fee_must;//物业费
    @ViewInject(R.id.tv_guanli_fee_must)
    TextView tv_guanli_fee_must;//管理费
    @ViewInject(R.id.tv_shangquan_must)
    TextView tv_shangquan_must;
    @ViewInject(R.id.tv_loudong_must)
    TextView tv_loudong_must;
    @ViewInject(R.id.tv_danyuan_must)
    TextView tv_danyuan_must;
    @ViewInject(R.id.tv_fanghao_must)
    TextView tv_fanghao_must;


    @ViewInject(R.id.tv_lczc_must)
    TextView tv_lczc_must;
    @ViewInject(R.id.tv_jzlx_must)
    TextView tv_jzlx_must;
    @ViewInject(R.id.tv_czfs_must)
    TextView tv_czfs_must;
    @ViewInject(R.id.tv_lease_time_must)
    TextView tv_lease_time_must;
    @ViewInject(R.id.tv_fkfs_must)
    TextView tv_fkfs_must;
    @ViewInject(R.id.tv_miankuan_must)
    TextView tv_miankuan_must;
    @ViewInject(R.id.tv_jinshen_must)
    TextView tv_jinshen_must;
    @ViewInject(R.id.tv_cenggao_must)
    TextView tv_cenggao_must;
    @ViewInject(R.id.tv_mianji_must)
    TextView tv_mianji_must;
    @ViewInject(R.id.tv_danjia_must)
    TextView tv_danjia_must;
    @ViewInject(R.id.tv_dxmj_must)
    TextView tv_dxmj_must;
    /**
     * Despite having no _must suffix, this view is the marker for 花园面积 in showMust.
     */
    @ViewInject(R.id.tv_hymj)
    TextView tv_hymj;
    @ViewInject(R.id.tv_chaoxiang_must)
    TextView tv_chaoxiang_must;
    @ViewInject(R.id.tv_syfw_must)
    TextView tv_syfw_must;
    @ViewInject(R.id.tv_cqnx_must)
    TextView tv_cqnx_must;
    @ViewInject(R.id.tv_synx_must)
    TextView tv_synx_must;
    @ViewInject(R.id.tv_splx_must)
    TextView tv_splx_must;
    @ViewInject(R.id.tv_jylx_must)
    TextView tv_jylx_must;
    @ViewInject(R.id.tv_jznd_must)
    TextView tv_jznd_must;
    @ViewInject(R.id.tv_jzjg_must)
    TextView tv_jzjg_must;
    @ViewInject(R.id.tv_jgrq_must)
    TextView tv_jgrq_must;



    // Shows the required-field marker of each input whose field the server flags as must ("1")
    private void showMust() {
        // Every row is tested against every label below with plain ifs, not else-if. A row whose
        // label matches nothing is ignored. If two rows carry the same label, the later one
        // decides the marker. A marker with no row keeps the visibility it already had, so an
        // empty list changes nothing. list_must must be assigned before this runs.
        for (int i=0;i<list_must.size();i++){
            // Labels are compared with exact String.equals, so spacing or wording must match the
            // row text character for character. Every row reaches every check, so a row with a
            // null fdname throws NullPointerException here, whichever field it describes.
            if (list_must.get(i).getFdname().equals("小区名称")){
                // Only the exact string "1" shows the marker. "0", "" or any other value hides it.
                // A null must value throws NullPointerException.
                if (list_must.get(i).getMust().equals("1")){
                    tv_xiaoqu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xiaoqu_must.setVisibility(View.INVISIBLE);
                }
            }if (list_must.get(i).getFdname().equals("详细地址")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_address_must.setVisibility(View.VISIBLE);
                }else{
                    tv_address_must.setVisibility(View.INVISIBLE);
                }
            }if (list_must.get(i).getFdname().equals("区域")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_quyu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_quyu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源类别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fylb.setVisibility(View.VISIBLE);
                }else{
                    tv_fylb.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("学区")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xuequ_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xuequ_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("商圈")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_shangquan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_shangquan_must.setVisibility(View.INVISIBLE);
                }
            }
            // From here through 房号, and again for 面宽, 进深, 层高, 面积, 总价 and 单价, a non-required marker
            // is set GONE instead of INVISIBLE. GONE frees its layout space, so neighbouring views
            // shift. INVISIBLE keeps the space and holds alignment. Swapping one for the other
            // changes the row layout.
            if (list_must.get(i).getFdname().equals("楼栋")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_loudong_must.setVisibility(View.VISIBLE);
                }else{
                    tv_loudong_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("单元")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_danyuan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_danyuan_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("房号")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fanghao_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fanghao_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("楼层")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_lczc_must.setVisibility(View.VISIBLE);
                }else{
                    tv_lczc_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jzlx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jzlx_must.setVisibility(View.INVISIBLE);
                }
            }
            // The single-character label "室" drives tv_huxing_must, the marker noted as 居的数量(室).
            if (list_must.get(i).getFdname().equals("室")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_huxing_must.setVisibility(View.VISIBLE);
                }else{
                    tv_huxing_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("商铺类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_splx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_splx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("经营类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jylx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jylx_must.setVisibility(View.INVISIBLE);
                }
            }
            // This is the second GONE group, running through 单价. Hiding these markers collapses
            // their space instead of leaving a blank.
            if (list_must.get(i).getFdname().equals("面宽")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_miankuan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_miankuan_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("进深")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jinshen_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jinshen_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("层高")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cenggao_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cenggao_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_mianji_must.setVisibility(View.VISIBLE);
                }else{
                    tv_mianji_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("总价")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_zongjia_must.setVisibility(View.VISIBLE);
                }else{
                    tv_zongjia_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("单价")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_danjia_must.setVisibility(View.VISIBLE);
                }else{
                    tv_danjia_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("地下面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_dxmj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_dxmj_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("花园面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_hymj.setVisibility(View.VISIBLE);
                }else{
                    tv_hymj.setVisibility(View.INVISIBLE);
                }
            }
            // The label "厅结构" drives tv_tjg_must.
            if (list_must.get(i).getFdname().equals("厅结构")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_tjg_must.setVisibility(View.VISIBLE);
                }else{
                    tv_tjg_must.setVisibility(View.INVISIBLE);
                }
            }
            // Because matching is exact equality, "车库" does not match the row "车库类别", which has
            // its own branch. The same holds for "税费" and "税费方式". Each label drives only its own
            // marker.
            if (list_must.get(i).getFdname().equals("车库")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cheku_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cheku_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("物业费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wuye_fee_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wuye_fee_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("管理费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_guanli_fee_must.setVisibility(View.VISIBLE);
                }else{
                    tv_guanli_fee_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("出租方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_czfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_czfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("租赁期限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_lease_time_must.setVisibility(View.VISIBLE);
                }else{
                    tv_lease_time_must.setVisibility(View.INVISIBLE);
                }
            }

            if (list_must.get(i).getFdname().equals("付款方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fkfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fkfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("使用范围")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_syfw_must.setVisibility(View.VISIBLE);
                }else{
                    tv_syfw_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("装修类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_zhuangxiu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_zhuangxiu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("朝向")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_chaoxiang_must.setVisibility(View.VISIBLE);
                }else{
                    tv_chaoxiang_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("朝向")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_chaoxiang_must.setVisibility(View.VISIBLE);
                }else{
                    tv_chaoxiang_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("产权年限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cqnx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cqnx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("使用年限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_synx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_synx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑年代")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jznd_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jznd_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑结构")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jzjg_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jzjg_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("交割日期")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jgrq_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jgrq_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源标题")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fybt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fybt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("配套设施")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_sheshi_must.setVisibility(View.VISIBLE);
                }else{
                    tv_sheshi_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("车库类别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cklx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cklx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("客户姓名")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_name_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_name_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("联系方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_lxdh_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_lxdh_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("备用电话")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_bydh_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_bydh_must.setVisibility(View.INVISIBLE);
                }
            }
            // This branch matches on the key "yz_remark", not on the display name, so renaming the
            // label does not affect it. Every row passes through this check, so any row with a
            // null fdkey throws NullPointerException here, even one already handled by a name
            // branch above.
            if (list_must.get(i).getFdkey().equals("yz_remark")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_beizhu.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_beizhu.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房屋来源")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fwly_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fwly_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("盘别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_panbie_must.setVisibility(View.VISIBLE);
                }else{
                    tv_panbie_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源等级")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fydj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fydj_must.setVisibility(View.INVISIBLE);
                }
            }
            // "税费" and "税费方式" are separate labels. A row named "税费方式" sets only tv_sffs_must,
            // never this marker.
            if (list_must.get(i).getFdname().equals("税费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_shuifei_must.setVisibility(View.VISIBLE);
                }else{
                    tv_shuifei_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("是否给佣")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_geiyong_must.setVisibility(View.VISIBLE);
                }else{
                    tv_geiyong_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("税费方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_sffs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_sffs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房屋状态")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fwzt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fwzt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("有无钥匙")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yaochi_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yaochi_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("委托方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wtfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wtfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("委托编码")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wtbm_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wtbm_must.setVisibility(View.INVISIBLE);
                }
            }
            // Matched by the key "guanli_remark", like the yz_remark branch. Each row therefore
            // needs a non-null fdkey as well as a non-null fdname.
            if (list_must.get(i).getFdkey().equals("guanli_remark")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_gl_beizhu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_gl_beizhu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("户型图")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_hxt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_hxt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("小区入口")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xqrk_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xqrk_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("小区环境")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xqhj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xqhj_must.setVisibility(View.INVISIBLE);
                }
            }
            // The matched text is "室内图片", not the shorter "室内图" noted on the field. A row has to
            // use the longer form to reach tv_snzp_must. "室外图片" works the same way.
            if (list_must.get(i).getFdname().equals("室内图片")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_snzp_must.setVisibility(View.VISIBLE);
                }else{
                    tv_snzp_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("室外图片")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_swzp_must.setVisibility(View.VISIBLE);
                }else{
                    tv_swzp_must.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
