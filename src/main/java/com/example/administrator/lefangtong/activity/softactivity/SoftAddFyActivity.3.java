package com.example.administrator.lefangtong.activity.softactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter2;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter3;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter4;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter5;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.utils.SU;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for entering a listing, and for editing one loaded through setData. It handles clicks,
 * text changes and focus changes for its own views.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    private AddFyUrlAdapter adapter1;
    private AddFyUrlAdapter2 adapter2;
    private AddFyUrlAdapter3 adapter3;
    private AddFyUrlAdapter4 adapter4;
    private AddFyUrlAdapter5 adapter5;
    private List<SoftFyDetailBean.ResultBean.Sheshilist> sheshi;



    /**
     * Fills the picker lists and registers listeners. The lists are only appended to, so calling
     * this twice duplicates every entry.
     */
    private void initView() {
        // Stays "1" until setData reads the owner's sex.
        sex = "1";//默认性别

        // id depends only on roleid: "2" for "12" or "13", "1" for any other role.
        if ((MainApplication.roleid.equals("12")) || (MainApplication.roleid.equals("13"))) {
            id = "2";
        } else {
            id = "1";
        }
        ll_back.setOnClickListener(this);
        tv_title_name.setText("房源录入");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        /**
         * 楼层
         */
        for (int i = -3; i < 300; i++) {
            if (i != 0) {
                list_louceng.add(i + "");
            }
        }
        /**
         * 总层
         */
        for (int i = 1; i < 300; i++) {
            list_zongceng.add(i + "");
        }

        /**
         * 户型
         */
        for (int i = 1; i < 10; i++) {
            houseType_shi.add(i + "室");
        }
        for (int i = 1; i < 10; i++) {
            houseType_ting.add(i + "厅");
        }
        for (int i = 1; i < 10; i++) {
            houseType_wei.add(i + "卫");
        }
        // The community, school district and business area views and the two price fields share
        // this activity as TextWatcher and focus listener, so its callbacks must tell them apart
        // by view.
        tv_xiaoqu.addTextChangedListener(this);
        tv_xiaoqu.setOnFocusChangeListener(this);

        tv_xuequ.addTextChangedListener(this);
        tv_xuequ.setOnFocusChangeListener(this);
        tv_shangquan.addTextChangedListener(this);
        tv_shangquan.setOnFocusChangeListener(this);

        et_zongjia.addTextChangedListener(this);
        et_zongjia.setOnFocusChangeListener(this);



        et_danjia.addTextChangedListener(this);
        et_danjia.setOnFocusChangeListener(this);

    }

    /**
     * Copies a loaded listing into the form: stored codes go into fields and display names into
     * views. An empty name leaves that view's current text in place.
     */
    private void setData(SoftFyDetailBean.ResultBean result) {
        SoftFyDetailBean.ResultBean bean = result;
        fyid = SU.s(bean.getId());//房源id 用于修改
        jiaoyi_type = SU.s(bean.getJiaoyi_type());//交易/租赁
        wuye_type = SU.s(bean.getWuye_type());//物业类型
        wuye_str = SU.s(bean.getWuyename());//初始化物业类型对应的值
        jiaoyi_str = SU.s(bean.getJiaoyiname());//初始化交易类型对应的值
        fangyuan_type = SU.s(bean.getFy_category());//房源类型
        // showView and initMust run before any field is filled, since they rely on the
        // transaction, property and category types read just above.
        showView();//布局转换
        initMust();//改变必填项必须填写
        // sheshi is set right before initData so that call sees this record's facilities.
        sheshi = bean.getSheshilist();//获取设施
        initData();//对设施进行处理
        xiaoqu_id = SU.s(bean.getXiaoquid());//小区id
        quyu_code = SU.s(bean.getAtdistrict());//区域code
        xuequ_id = SU.s(bean.getXuequlist());//学区ID
        if (!"".equals(xuequ_id)) {
            // substring(1) drops only the first character, e.g. ",12,15" becomes "12,15". A value
            // that is just "," becomes empty.
            xuequ_id = xuequ_id.substring(1, xuequ_id.length());//去掉前面,
        }
        shangquan_id = SU.s(bean.getTarealist());//商圈ID
        if (!"".equals(shangquan_id)) {
            shangquan_id = shangquan_id.substring(1, shangquan_id.length());//去掉前面,
        }
        tjg_type = SU.s(bean.getTing_jiegou());//厅结构
        have_cheku = SU.s(bean.getHascheku());//有无车库
        shangpu_type = SU.s(bean.getShop_type());//商铺类型
        jinying_type = SU.s(bean.getShop_jyfw());//经营范围
        shiyongYear_type = SU.s(bean.getShiyong_nx());//使用年限
        zulin_type = SU.s(bean.getZulin_type());//租赁类型
        pay_type = SU.s(bean.getPy_type());//付款方式
        shiyong_type = SU.s(bean.getShiyong_type());//使用状态
        cheku_type = SU.s(bean.getCheku_type());//车库类型
        zhuangxiu_type = SU.s(bean.getZhuangxiu_id());//装修类型
        chaoxing_type = SU.s(bean.getChaoxiang_id());//朝向
        chanquan_type = SU.s(bean.getChanquan_id());//产权年限
        jianzhuYear_type = SU.s(bean.getJianzhu_year());//建筑年代
        jianzhu_type = SU.s(bean.getJianzhu_type());//建筑类型  住宅中的
        jianzhu_jiegou_type = SU.s(bean.getJianzhu_jiegou());//建筑结构
        fwly_type = SU.s(bean.getFy_laiyuan());//房源来源
        panbie_type = SU.s(bean.getPy_type());//盘别
        fyLevel_type = SU.s(bean.getFy_level());//房源等级
        shuifei = SU.s(bean.getTax());//税费
        yongjin_type = SU.s(bean.getHasyongjin());//佣金多少
        tax_type = SU.s(bean.getTax_type());//税费缴纳方式
        fwState = SU.s(bean.getFy_status());//房屋状态
        have_yaoshi = SU.s(bean.getHasyaoshi());//有否钥匙
        weituo_type = SU.s(bean.getWeituo_type());//委托方式


        tv_wuye.setText(SU.s(bean.getWuyename()));
        tv_jiaoyi.setText(SU.s(bean.getJiaoyiname()));
        // Property type and transaction type are locked once loaded, because layout and required
        // fields were already built from them.
        rl_wuye.setEnabled(false);
        rl_jiaoyi.setEnabled(false);
        xiaoqu_name = SU.s(bean.getXiaoquname());//初始化小区name
        if (!"".equals(xiaoqu_name)) {
            tv_xiaoqu.setText(xiaoqu_name);
        }
        et_address.setText(SU.s(bean.getAddress()));//房源地址
        String quyu = SU.s(bean.getQuname());//初始化区域
        if (!"".equals(quyu)) {
            tv_quyu.setText(quyu);
        }
        String fylb = SU.s(bean.getFy_categoryname());//初始化房源类型
        if (!"".equals(fylb)) {
            tv_fylb.setText(fylb);
        }
        xuequ = SU.s(bean.getXuequname());//初始化学区
        if (!"".equals(xuequ)) {
            // The name list gains a trailing comma, e.g. "A,B" is shown as "A,B,", while the ID
            // list above loses its leading one.
            xuequ = xuequ + ",";
            tv_xuequ.setText(xuequ);
        }
        shangquan = SU.s(bean.getTareaname());//初始化商圈
        if (!"".equals(shangquan)) {
            shangquan = shangquan + ",";
            tv_shangquan.setText(shangquan);
        }
        et_loudong.setText(SU.s(bean.getLoudong()));//栋座
        et_danyuan.setText(SU.s(bean.getDanyuan()));//单元
        et_fanghao.setText(SU.s(bean.getFanghao()));//房号
        louceng = SU.s(bean.getLouceng());//楼层
        zongceng = SU.s(bean.getZongceng());//总层
        // Floor text is shown only for a non-empty, non-zero floor, e.g. "5-18". An empty total
        // floor gives "5-".
        if (!"".equals(louceng) && !"0".equals(louceng)) {
            tv_lczc.setText(louceng + "-" + zongceng);
        }
        String jzlx = SU.s(bean.getJianzhu_type_name());//建筑类型
        if (!"".equals(jzlx)) {
            tv_jzlx.setText(jzlx);
        }
        shi = SU.s(bean.getShi());//室
        ting = SU.s(bean.getTing());//厅
        wei = SU.s(bean.getWei());//卫
        // The layout text needs a non-empty, non-zero room count, e.g. "3室2厅1卫". Hall and bathroom
        // counts are shown as stored.
        if (!"".equals(shi) && !"0".equals(shi)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫");
        }
        if (!"".equals(SU.s(bean.getShop_type_name()))) {
            tv_splx.setText(SU.s(bean.getShop_type_name()));//商铺类型
        }
        if (!"".equals(SU.s(bean.getShop_jyfw_name()))) {
            tv_jylx.setText(SU.s(bean.getShop_jyfw_name()));//经营范围
        }
        et_miankuan.setText(SU.s(bean.getMiankuan()));//面宽
        et_jinshen.setText(SU.s(bean.getJinshen()));//进深
        et_cenggao.setText(SU.s(bean.getCenggao()));//层高
        et_mianji.setText(SU.s(bean.getMianji()));//面积
        // If initView has already registered this activity as TextWatcher, setText on et_zongjia
        // and et_danjia fires its callbacks.
        et_zongjia.setText(SU.s(bean.getPrice()));//总价
        // The same field holds unit price when jiaoyi_type is "1" and deposit for every other
        // value, empty included.
        if (jiaoyi_type.equals("1")) {
            et_danjia.setText(SU.s(bean.getDanjia()));//单价
        } else {
            et_danjia.setText(SU.s(bean.getYajin()));//押金
        }
        if (!"".equals(SU.s(bean.getZhuangxiuname()))) {
            tv_zxlx.setText(SU.s(bean.getZhuangxiuname()));//装修类型
        }
        if (!"".equals(SU.s(bean.getChaoxiangname()))) {
            tv_chaoxiang.setText(SU.s(bean.getChaoxiangname()));//朝向
        }

        if (!"".equals(SU.s(bean.getChanquan_name()))) {
            tv_cqnx.setText(SU.s(bean.getChanquan_name()));//产权年限
        }
        if (!"".equals(SU.s(bean.getJianzhu_year()))) {
            tv_jznd.setText(SU.s(bean.getJianzhu_year()));//建筑年代
        }
        if (!"".equals(SU.s(bean.getJianzhu_jiegou_name()))) {
            tv_jzjg.setText(SU.s(bean.getJianzhu_jiegou_name()));//建筑结构
        }
        jiaoge_time = SU.s(bean.getJiaoge_time());//交割日期
        if (!"".equals(jiaoge_time)) {
            tv_jgrq.setText(jiaoge_time);
        }

        et_fybt.setText(SU.s(bean.getTitle()));//房源标题
        et_dxmj.setText(SU.s(bean.getMianji_dixia()));//地下面积
        et_hymj.setText(SU.s(bean.getMianji_garden()));//花园面积

        if (!"".equals(SU.s(bean.getTing_jiegouname()))) {
            tv_tjg.setText(SU.s(bean.getTing_jiegouname()));//厅结构
        }

        if (!"".equals(SU.s(bean.getHaschekuname()))) {
            tv_cheku.setText(SU.s(bean.getHaschekuname()));//有无车库
        }


        et_wuye_fee.setText(SU.s(bean.getWuye_fee()));//物业费

        if (!"".equals(SU.s(bean.getShiyong_type_name()))) {
            tv_syfw.setText(SU.s(bean.getShiyong_type_name()));//使用范围
        }
        if (!"".equals(SU.s(bean.getShop_type_name()))) {
            tv_splx.setText(SU.s(bean.getShop_type_name()));//商铺类型
        }


        if (!"".equals(SU.s(bean.getCheku_name()))) {
            tv_cklb.setText(SU.s(bean.getCheku_name()));//车库类别
        }

        if (!"".equals(SU.s(bean.getShiyong_nx_name()))) {
            tv_synx.setText(SU.s(bean.getShiyong_nx_name()));//使用年限
        }

        et_guanli_fee.setText(SU.s(bean.getGuanli_fee()));//管理费
        et_yz_name.setText(SU.s(bean.getYz_name()));//业主姓名
        et_phone.setText(SU.s(bean.getYz_telphone()));//手机号码
        et_phone_by.setText(SU.s(bean.getYz_sectel()));//备用号码
        et_yz_beizhu.setText(SU.s(bean.getYz_remark()));//业主备注

        sex = SU.s(bean.getYz_sex());//性别
        // Any value other than "1", empty included, selects rb_woman. performClick goes through
        // the radio button's normal click path: it checks the button and fires its click listener.
        if (sex.equals("1")) {//男
            rb_man.performClick();
        } else {//女
            rb_woman.performClick();
        }
        if (!"".equals(SU.s(bean.getFy_laiyuan_name()))) {
            tv_fwly.setText(SU.s(bean.getFy_laiyuan_name()));//房源来源
        }
        if (!"".equals(SU.s(bean.getPy_type_name()))) {
            tv_panbie.setText(SU.s(bean.getPy_type_name()));//盘别
        }
        if (!"".equals(SU.s(bean.getFylevel()))) {
            tv_fydj.setText(SU.s(bean.getFylevel()));//房源等级
        }
        if (!"".equals(SU.s(bean.getTaxname()))) {
            tv_shuifei.setText(SU.s(bean.getTaxname()));//税费
        }
        if (!"".equals(SU.s(bean.getHasyongjinname()))) {
            tv_yongjin.setText(SU.s(bean.getHasyongjinname()));//佣金
        }
        if (!"".equals(SU.s(bean.getTaxtypename()))) {
            tv_sffs.setText(SU.s(bean.getTaxtypename()));//税费方式
        }
        if (!"".equals(SU.s(bean.getFy_status_name()))) {
            tv_fwzt.setText(SU.s(bean.getFy_status_name()));//房屋状态
        }
        if (!"".equals(SU.s(bean.getHasyaoshiname()))) {
            tv_yaoshi.setText(SU.s(bean.getHasyaoshiname()));//有无钥匙
        }
        if (!"".equals(SU.s(bean.getWeituo_typename()))) {
            tv_wtfs.setText(SU.s(bean.getWeituo_typename()));//委托方式
        }
        et_wtbm.setText(SU.s(bean.getWeituo_code()));//委托编码
        et_gl_beizhu.setText(SU.s(bean.getGuanli_remark()));//管理备注

        huxing = bean.getHx_piclist();//户型图
        // A null or empty list creates no adapter and leaves the remaining count as it was. The
        // add button then stays visible.
        if (huxing != null && huxing.size() > 0) {
            // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
            // attached to two RecyclerViews. The four blocks below each build a new one for the
            // same reason.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add1.setLayoutManager(manager);
            adapter1 = new AddFyUrlAdapter(true, SoftAddFyActivity.this, huxing, 1);
            gv_iv_add1.setAdapter(adapter1);
            huxing_url_number = 3;//户型网络url剩余数量
            // Remaining slots are 3 minus what the server returned, e.g. 2 floor-plan pictures
            // leave 1. More than 3 from the server pushes this below zero. The add button below is
            // hidden from 3 pictures on.
            huxing_url_number = huxing_url_number - huxing.size();
            if (huxing.size() >= 3) {
                tv_iv_add1.setVisibility(View.GONE);
            }

        }


        xiaoqu_rukou = bean.getXqrk_piclist();//小区入口
        if (xiaoqu_rukou != null && xiaoqu_rukou.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add2.setLayoutManager(manager);
            adapter2 = new AddFyUrlAdapter2(true, SoftAddFyActivity.this, xiaoqu_rukou, 2);
            gv_iv_add2.setAdapter(adapter2);
            xiaoqu_rukou_url_number = 3;
            xiaoqu_rukou_url_number = xiaoqu_rukou_url_number - xiaoqu_rukou.size();
            if (xiaoqu_rukou.size() >= 3) {
                tv_iv_add2.setVisibility(View.GONE);
            }
        }

        xiaoqu_huanjing = bean.getXqhj_piclist();//小区环境
        if (xiaoqu_huanjing != null && xiaoqu_huanjing.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add3.setLayoutManager(manager);
            adapter3 = new AddFyUrlAdapter3(true, SoftAddFyActivity.this, xiaoqu_huanjing, 3);
            gv_iv_add3.setAdapter(adapter3);
            xiaoqu_huanjing_url_number = 3;
            xiaoqu_huanjing_url_number = xiaoqu_huanjing_url_number - xiaoqu_huanjing.size();
            if (xiaoqu_huanjing.size() >= 3) {
                tv_iv_add3.setVisibility(View.GONE);
            }
        }

        shineizhaopian = bean.getShn_piclist();//室内照片
        if (shineizhaopian != null && shineizhaopian.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add4.setLayoutManager(manager);
            adapter4 = new AddFyUrlAdapter4(true, SoftAddFyActivity.this, shineizhaopian, 4);
            gv_iv_add4.setAdapter(adapter4);
            shineizhaopian_url_number = 3;
            shineizhaopian_url_number = shineizhaopian_url_number - shineizhaopian.size();
            if (shineizhaopian.size() >= 3) {
                tv_iv_add4.setVisibility(View.GONE);
            }
        }

        shiwaizhaopian = bean.getShw_piclist();//室外照片
        if (shiwaizhaopian != null && shiwaizhaopian.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add5.setLayoutManager(manager);
            adapter5 = new AddFyUrlAdapter5(true, SoftAddFyActivity.this, shiwaizhaopian, 5);
            gv_iv_add5.setAdapter(adapter5);
            shiwaizhaopian_url_number = 3;
            shiwaizhaopian_url_number = shiwaizhaopian_url_number - shiwaizhaopian.size();
            if (shiwaizhaopian.size() >= 3) {
                tv_iv_add5.setVisibility(View.GONE);
            }
        }
    }

    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;//物业类型
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;//类型
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;//类型
    @ViewInject(R.id.tv_fylb)
    TextView tv_fylb;//房源类别
    @ViewInject(R.id.et_address)
    EditText et_address;//房源地址
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;//区域
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;//楼栋
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;//单元
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;//房号
    @ViewInject(R.id.tv_lczc)
    TextView tv_lczc;//楼层层号
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;//建筑类型
    @ViewInject(R.id.tv_huxing)
    TextView tv_huxing;//户型
    @ViewInject(R.id.tv_jylx)
    TextView tv_jylx;//经营类型
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;//面宽
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;//进深
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;//层高
    @ViewInject(R.id.et_mianji)
    EditText et_mianji;//面积
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;//总价
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;//单价 押金
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;//朝向
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;//产权年限
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;//建筑年代
    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;  //建筑结构
    @ViewInject(R.id.tv_jgrq)
    TextView tv_jgrq;//交割日期
    @ViewInject(R.id.et_fybt)
    EditText et_fybt;//房源标题
    @ViewInject(R.id.et_dxmj)
    EditText et_dxmj;//地下面积
    @ViewInject(R.id.et_hymj)
    EditText et_hymj; //花园面积
    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;//有无车位
    @ViewInject(R.id.et_wuye_fee)
    TextView et_wuye_fee;//物业费
    @ViewInject(R.id.tv_cklb)
    TextView tv_cklb;//车库类别
    @ViewInject(R.id.et_wtbm)
    EditText et_wtbm;//委托编码
    @ViewInject(R.id.et_guanli_fee)
    EditText et_guanli_fee; //管理费
    @ViewInject(R.id.et_gl_beizhu)
    EditText et_gl_beizhu;//管理备注
    @ViewInject(R.id.et_yz_name)
    EditText et_yz_name;//业主姓名
    @ViewInject(R.id.rb_man)
    RadioButton rb_man;//男
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;//女
    @ViewInject(R.id.et_phone)
    EditText et_phone;//手机号码
    @ViewInject(R.id.et_phone_by)
    EditText et_phone_by;//备用号码
    @ViewInject(R.id.et_yz_beizhu)
    EditText et_yz_beizhu;//业主备注
    @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;//户型
    @ViewInject(R.id.gv_iv_add2)
    RecyclerView gv_iv_add2;//小区入口
    @ViewInject(R.id.gv_iv_add3)
    RecyclerView gv_iv_add3;//小区环境
    @ViewInject(R.id.gv_iv_add4)
    RecyclerView gv_iv_add4;//室内
    @ViewInject(R.id.gv_iv_add5)
    RecyclerView gv_iv_add5;//室外
    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;//户型
    @ViewInject(R.id.tv_iv_add2)
    TextView tv_iv_add2;//小区入口
    @ViewInject(R.id.tv_iv_add3)
    TextView tv_iv_add3;//小区环境
    @ViewInject(R.id.tv_iv_add4)
    TextView tv_iv_add4;//室内
    @ViewInject(R.id.tv_iv_add5)
    TextView tv_iv_add5;//室外
    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;//房屋来源
    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;//盘别
    @ViewInject(R.id.tv_fydj)
    TextView tv_fydj;//房源等级
    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;//税费
    @ViewInject(R.id.tv_sffs)
    TextView tv_sffs;//税费缴纳方式
    @ViewInject(R.id.tv_fwzt)
    TextView tv_fwzt;//房屋状态


}
