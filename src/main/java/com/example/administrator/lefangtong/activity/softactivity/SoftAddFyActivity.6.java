package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerViewTwo;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFySheShiAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBeanTwo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;

/**
 * 添加和编辑房源的页面
 */

public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;//小区
    @ViewInject(R.id.et_address)
    EditText et_address;//地址
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;//楼栋
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;//单元
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;//房号
    @ViewInject(R.id.et_mianji)
    EditText et_mianji;//面积
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;//面宽
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;//进深
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;//层高
    @ViewInject(R.id.et_dxmj)
    EditText et_dxmj;//地下面积
    @ViewInject(R.id.et_hymj)
    EditText et_hymj;//花园面积
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;//总价
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;//单价
    @ViewInject(R.id.et_guanli_fee)
    EditText et_guanli_fee;//管理费
    @ViewInject(R.id.et_gl_beizhu)
    EditText et_gl_beizhu;//管理备注
    @ViewInject(R.id.et_lease_time)
    EditText et_lease_time;//租期
    @ViewInject(R.id.et_fybt)
    EditText et_fybt;//房源标题
    @ViewInject(R.id.et_phone)
    EditText et_phone;//业主电话
    @ViewInject(R.id.et_phone_by)
    EditText et_phone_by;//业主电话备用
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;//小区设施


    private List<SoftFyAddInitBeanTwo.ResultBean.SheshilistBean> list_sheshi;
    private AddFySheShiAdapter sheShiAdapter;
    private AlertDialog alertDialog;
    private SoftFyDetailBean.ResultBean data;
    private String savetype = "1";//房源保存的类型，1是共享，2是私有
    /**
     * 1 makes the next add submit only call fy.checkmustparams; 2 makes it call fy.add. Confirming
     * the save-type dialog sets 2 and cancelling sets 1 again, so every add passes the check
     * first.
     */
    private int ceshi = 1;

    private String hx_piclist;
    private String xqrk_piclist;
    private String xqhj_piclist;
    private String shn_piclist;
    private String shw_piclist;

    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> huxing = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_rukou = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_huanjing = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shiwaizhaopian = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shineizhaopian = new ArrayList<>();

    private String wuye_type = "";//物业类型
    private String jiaoyi_type = "";//交易类型
    private String fangyuan_type = "";//房源类型
    private String jianzhu_type = "";//建筑类型
    private String shangpu_type = "";//商铺类型
    private String jinying_type = "";//店铺经营范围
    private String cheku_type = "";//车库类型
    private String shi = "";//室
    private String ting = "";//厅
    private String wei = "";//卫
    private String tjg_type = "";//厅结构
    private String have_cheku = "";//是否有车库
    private String pay_type = "";//付款方式
    private String zulin_type = "";//租赁方式
    private String shiyong_type = "";//使用权
    private String zhuangxiu_type = "";//装修标准
    private String chaoxing_type = "";//朝向
    private String chanquan_type = "";//产权属性
    private String jianzhuYear_type = "";//建筑年代
    private String shiyongYear_type = "";//使用年限
    private String jianzhu_jiegou_type = "";//建筑结构
    private String jiaoge_time = "";//交割时间
    private String fwly_type = "";//房屋来源
    private String panbie_type = "";//判别类型
    private String fyLevel_type = "";//房源等级
    private String shuifei = "";//税费
    private String yongjin_type = "";//是否有佣金
    private String tax_type = "";//税费类型
    private String fwState = "";//房屋状态
    private String have_yaoshi = "";//是否有钥匙
    private String weituo_type = "";//委托类型
    private String xiaoqu_name = "";//小区名字
    private String xiaoqu_id = "";//小区id
    private String address = "";//地址
    private String quyu_code = "";//区域代码组
    private String louceng = "";//楼层
    private String zongceng = "";//总层
    private String loudong = "";//楼栋
    private String danyuan = "";//单元
    private String fanghao = "";//房号
    private String mianji = "";//面积
    private String miankuan = "";//面宽
    private String jinshen = "";//进深
    private String cenggao = "";//层高
    private String dixia_mj = "";//地下面积
    private String huayuan_mj = "";//花园面积
    private String wuye_fee = "";//物业费
    private String guanli_fee = "";//管理费
    private String fy_biaoti = "";//房源标题
    private String yz_name = "";//业主名字
    private String sex = "";//性别
    private String yz_phone = "";//业主电话
    private String yzby_phone = "";//业主备用电话
    private String yz_beizhu = "";//业主备注
    private String weituo_code = "";//委托编码
    private String gl_beizhu = "";//管理备注
    private String zulin_time = "";//租期
    private String shangquan_id = "";//商圈id串
    private String xuequ_id = "";//学区id串
    private String yajin;//押金


    private List<SoftFyDetailBean.ResultBean.Sheshilist> sheshi;//房源设施
    private List<FyMustInputBean.ResultBean> list_must;//动态必填项
    private String mdlflag;//模块标示
    private String id;
    /**
     * Static, so the value outlives this screen and is shared by every instance. installInfo sends
     * it as is.
     */
    public static String sheshilist = "";
    private boolean isAdd = false;
    private String fyid = "";
    private boolean isEdit = false;
    private Dialog dialog;


    private void initMust() {
        // The key joins four values with underscores, e.g. id "3", jiaoyi_type "1", wuye_type "2"
        // and fangyuan_type "5" give "3_1_2_5". It is also sent as mdlflag on submit, so it must
        // be built here before installInfo runs.
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + fangyuan_type;
        LogUtil.i("kl==  fy_must=" + mdlflag);

        Map<String, String> param = new HashMap<>();
        param.put("mdlflag", mdlflag);

        String[] pa = new String[]{MainApplication.SoftRpcName, "fy.getkeys"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        dialog = DialogUIUtils.showLoading(SoftAddFyActivity.this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 结果--" + result);
                // Reset before parsing so a failed response leaves an empty required list, not the
                // previous one.
                list_must = new ArrayList<FyMustInputBean.ResultBean>();
                FyMustInputBean bean = new Gson().fromJson(result, FyMustInputBean.class);
                // The loading dialog is dismissed on both branches, so success and error each
                // close it exactly once.
                if (bean.getResponse().equals("success")) {
                    list_must = bean.getResult();
                    showMust();
                    dialog.dismiss();
                } else {
                    ToastUtil.show(bean.getResponse());
                    dialog.dismiss();
                }
            }
        });
    }

    //初始化小区设施的适配器
    private void initAdapter() {
        List<SelectBean> data = new ArrayList<SelectBean>();
        // Every facility starts unselected ("0"). The id is turned into a string so it can be
        // matched against the ids of the saved facilities.
        for (int i = 0; i < list_sheshi.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_sheshi.get(i).getName());
            bean.setId("" + list_sheshi.get(i).getId());
            bean.setSelected("0");
            data.add(bean);
        }

        // Only in edit mode are the saved facilities marked "1". The match is by string id, and
        // ids with no match stay "0".
        if (isEdit) {
            if (sheshi != null && sheshi.size() > 0) {
                for (int i = 0; i < sheshi.size(); i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (sheshi.get(i).getId().equals(data.get(j).getId())) {
                            data.get(j).setSelected("1");
                        }
                    }
                }
            }
        }

        sheShiAdapter = new AddFySheShiAdapter(this, data, 1);
        gv_sheshi.setAdapter(sheShiAdapter);
    }

    //设置房源保存的类型
    private void showTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_soft_fyadd, null);
        final CheckBox gs = (CheckBox) view.findViewById(R.id.cb_1);
        final CheckBox my = (CheckBox) view.findViewById(R.id.cb_2);
        View tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both boxes give "1,2". If neither box is checked, savetype keeps its previous
                // value, which starts as "1".
                if (gs.isChecked() && my.isChecked()) {
                    savetype = "1,2";
                } else if (gs.isChecked()) {
                    savetype = "1";
                } else if (my.isChecked()) {
                    savetype = "2";
                }
                // Set before installInfo so the second pass goes to fy.add instead of the check
                // call.
                ceshi = 2;
                installInfo();
                alertDialog.dismiss();
            }
        });

        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to check mode, so the next submit validates again before it can add.
                ceshi = 1;
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Runs in two steps when adding. With ceshi 1 it calls fy.checkmustparams, and success opens
     * the save-type dialog. Confirming that dialog calls this again with ceshi 2, which calls
     * fy.add. Editing skips both steps and calls fy.my.edit with fyid.
     */
    private void installInfo() {
        dialog = DialogUIUtils.showLoading(SoftAddFyActivity.this, "加载中...", false, true, true, true).show();
        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("atdistrict", quyu_code);
        params.put("chanquan_id", chanquan_type);//产权属性
        params.put("chaoxiang_id", chaoxing_type);//朝向
        params.put("danyuan", danyuan);
        params.put("fanghao", fanghao);
        params.put("fy_category", fangyuan_type);
        params.put("fy_laiyuan", fwly_type);
        params.put("fy_level", fyLevel_type);
        params.put("fy_status", fwState);
        params.put("guanli_remark", gl_beizhu);
        params.put("hasyaoshi", have_yaoshi);
        params.put("hasyongjin", yongjin_type);
        params.put("jianzhu_jiegou", jianzhu_jiegou_type);
        params.put("jianzhu_type", jianzhu_type);//建筑类型
        params.put("jianzhu_year", jianzhuYear_type);
        params.put("jiaoge_time", jiaoge_time);
        params.put("jiaoyi_type", jiaoyi_type);
        params.put("louceng", louceng);
        params.put("loudong", loudong);
        params.put("mdlflag", mdlflag);
        params.put("mianji", mianji);
        // Price and unit price are read straight from their inputs at send time, not from the
        // fields saveInfo fills.
        params.put("price", et_zongjia.getText().toString());
        params.put("py_type", panbie_type);
        params.put("shi", shi);
        params.put("tarealist", shangquan_id);
        params.put("tax", shuifei);
        params.put("tax_type", tax_type);
        params.put("ting", ting);
        params.put("title", fy_biaoti);
        params.put("wei", wei);
        params.put("weituo_code", weituo_code);
        params.put("weituo_type", weituo_type);
        params.put("wuye_type", wuye_type);
        //小区名被改过时不传小区id
        if (xiaoqu_name.equals(tv_xiaoqu.getText().toString())) {
            params.put("xiaoquid", xiaoqu_id);
        } else {
            params.put("xiaoquid", "");
        }
        params.put("xiaoquname", xiaoqu_name);
        params.put("xuequlist", xuequ_id);
        params.put("yz_name", yz_name);
        params.put("yz_remark", yz_beizhu);
        params.put("yz_sectel", yzby_phone);
        params.put("yz_sex", sex);
        params.put("yz_telphone", yz_phone);

        params.put("zhuangxiu_id", zhuangxiu_type);//装修ID
        params.put("zongceng", zongceng);
        params.put("savetype", savetype);//保存类型 1共享 2私有
        params.put("yajin", yajin);//押金
        params.put("zulin_type", zulin_type);//租赁类型
        params.put("zulin_qixian", zulin_time);
        params.put("sheshilist", sheshilist);
        params.put("ting_jiegou", tjg_type);//厅结构
        params.put("mianji_dixia", dixia_mj);//地下面积
        params.put("mianji_garden", huayuan_mj);//花园面积
        params.put("wuye_fee", wuye_fee);//物业费
        params.put("shiyong_type", shiyong_type);//使用权
        params.put("miankuan", miankuan);//面宽
        params.put("jinshen", jinshen);//进深
        params.put("cenggao", cenggao);//层高
        params.put("shop_type", shangpu_type);//商铺类型
        params.put("shop_jyfw", jinying_type);//经营范围
        params.put("cheku_type", cheku_type);//车库类型
        params.put("shiyong_nx", shiyongYear_type);//使用年限
        params.put("guanli_fee", guanli_fee);//管理费
        params.put("danjia", et_danjia.getText().toString());
        params.put("yajin", et_danjia.getText().toString());
        params.put("hascheku", have_cheku);//是否有车库
        params.put("pay_type", pay_type);//付款方式

        // A null or empty picture list is sent as an empty string, not as a JSON "[]". Non-empty
        // lists are sent as Gson JSON.
        if (huxing == null || huxing.size() == 0) {
            params.put("hx_piclist", "");
        } else {
            hx_piclist = new Gson().toJson(huxing);
            params.put("hx_piclist", hx_piclist);
        }

        if (xiaoqu_rukou == null || xiaoqu_rukou.size() == 0) {
            params.put("xqrk_piclist", "");
        } else {
            xqrk_piclist = new Gson().toJson(xiaoqu_rukou);
            params.put("xqrk_piclist", xqrk_piclist);
        }

        if (xiaoqu_huanjing == null || xiaoqu_huanjing.size() == 0) {
            params.put("xqhj_piclist", "");
        } else {
            xqhj_piclist = new Gson().toJson(xiaoqu_huanjing);
            params.put("xqhj_piclist", xqhj_piclist);
        }

        if (shineizhaopian == null || shineizhaopian.size() == 0) {
            params.put("shn_piclist", "");
        } else {
            shn_piclist = new Gson().toJson(shineizhaopian);
            params.put("shn_piclist", shn_piclist);
        }

        if (shiwaizhaopian == null || shiwaizhaopian.size() == 0) {
            params.put("shw_piclist", "");
        } else {
            shw_piclist = new Gson().toJson(shiwaizhaopian);
            params.put("shw_piclist", shw_piclist);
        }
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        // With ceshi 1 this is only a validation round trip, and nothing is added until fy.add.
        if (isAdd) {//添加房源
            if (ceshi == 1) {//初始化成功后只点击提交按钮的操作
                arr[1] = "fy.checkmustparams";
            } else {//选择类型后点击确定按钮时的操作
                arr[1] = "fy.add";
            }
        } else {
            arr[1] = "fy.my.edit";
            params.put("fyid", fyid);
        }
        RequestParams param = HttpUtils.SoftParam(arr, params);

        HttpUtils.postSoft(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源录入结果--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        if (isAdd) {
                            if (ceshi == 1) {
                                showTypeDialog();
                            } else {
                                // Posted for "1" and "1,2", that is whenever the listing is
                                // shared. A purely private save ("2") posts nothing.
                                if (!savetype.equals("2")) {
                                    EventBus.getDefault().post(new MyEvent("delete"));
                                }

                                ToastUtil.show(object.getJSONObject("result").getString("msg"));
                                finish();
                            }
                        } else {
                            EventBus.getDefault().post(new MyEvent("fy_edit"));
                            ToastUtil.show(object.getJSONObject("result").getString("msg"));
                            finish();
                        }
                        // Reached only on success. In the add-check case the activity stays open
                        // with the type dialog showing.
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        ToastUtil.show(object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //读取输入框的内容后提交
    private void saveInfo() {
        // Every input must be copied into its field before installInfo, which builds the request
        // from these fields.
        address = et_address.getText().toString();//地址
        loudong = et_loudong.getText().toString();//楼栋
        danyuan = et_danyuan.getText().toString();//单元
        fanghao = et_fanghao.getText().toString();//房号
        miankuan = et_miankuan.getText().toString();//面宽
        jinshen = et_jinshen.getText().toString();//进深
        cenggao = et_cenggao.getText().toString();//层高
        mianji = et_mianji.getText().toString();//面积
        dixia_mj = et_dxmj.getText().toString();//地下面积
        huayuan_mj = et_hymj.getText().toString();//花园面积
        wuye_fee = et_wuye_fee.getText().toString();//物业费
        guanli_fee = et_guanli_fee.getText().toString();//管理费
        zulin_time = et_lease_time.getText().toString();//租期
        fy_biaoti = et_fybt.getText().toString();//房源标题
        yz_name = et_yz_name.getText().toString();//业主名字
        yz_phone = et_phone.getText().toString();//业主电话
        yzby_phone = et_phone_by.getText().toString();//业主备用电话
        yz_beizhu = et_yz_beizhu.getText().toString();//业主备注
        weituo_code = et_wtbm.getText().toString();//委托编码
        gl_beizhu = et_gl_beizhu.getText().toString();//管理备注
        installInfo();
    }

    /**
     * 楼层和总层选择
     */
    private void initOptionsPicker() {
        // Both values must be integer strings, because parseInt throws on anything else.
        Louceng = new OptionsPickerViewTwo.Builder(this, new OptionsPickerViewTwo.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是各级的选中位置
                louceng = list_louceng.get(options1);
                zongceng = list_zongceng.get(options2);
                // louceng and zongceng are assigned before this check. Only the label update
                // depends on floor ≤ total, e.g. floor 5 of 18 shows "5-18".
                int lc = Integer.parseInt(louceng);
                int zc = Integer.parseInt(zongceng);
                if (lc <= zc) {
                    String str = louceng + "-" + zongceng;
                    tv_lczc.setText(str);
                } else {
                    ToastUtil.show("楼层不能大于总层，请重新选择!");
                }
                LogUtil.i("kl== 楼层总层=" + louceng + "-" + zongceng);
            }
        }).build();
        Louceng.setPickerTwo(list_louceng, list_zongceng);
    }

    private void initNoLinkOptionsPicker() {
        houseType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = houseType_shi.get(options1) + houseType_ting.get(options2) + houseType_wei.get(options3);
                tv_huxing.setText(str);
                // Only the first character of each label is kept, e.g. "3室" gives "3". Labels must
                // start with a one-digit count and must not be empty, or substring throws.
                shi = houseType_shi.get(options1).substring(0, 1);
                ting = houseType_ting.get(options2).substring(0, 1);
                wei = houseType_wei.get(options3).substring(0, 1);
                LogUtil.i("kl== huxing=" + str + ":" + shi + ting + wei);
            }
        }).build();
        // The three wheels are independent (no linkage), so any combination such as "3室2厅1卫" can
        // be chosen.
        houseType.setNPicker(houseType_shi, houseType_ting, houseType_wei);
    }
}
