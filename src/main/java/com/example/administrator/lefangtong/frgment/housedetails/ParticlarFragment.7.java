package com.example.administrator.lefangtong.frgment.housedetails;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.MyTextView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.SU;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Detail page for one listing. Fields are either shown read-only or edited in place, and the sale
 * ("1") and rent layouts share some of the same views.
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener, IEventBus {
    /**
     * Starts empty so the decoration line shows blank text rather than "null" before a choice is
     * made.
     */
    private String zhuangxiu_str = "";

    @ViewInject(R.id.pa_danjia)
    private TextView danjia;
    @ViewInject(R.id.pa_huxing)
    private TextView tv_huxing;
    @ViewInject(R.id.pa_mianji)
    private TextView mianji;
    @ViewInject(R.id.pa_price)
    private TextView price;
    @ViewInject(R.id.pa_loupanname)
    private MyTextView loupanname;
    @ViewInject(R.id.pa_address)
    private TextView address;
    @ViewInject(R.id.pa_yzname)
    private TextView yzname;
    @ViewInject(R.id.pa_louceng)
    private TextView louceng;
    @ViewInject(R.id.pa_tarea)
    private MyTextView tarea;
    @ViewInject(R.id.pa_zhuangxiu)
    private TextView tv_zhuangxiu;
    @ViewInject(R.id.pa_yztel)
    private TextView yztel;
    @ViewInject(R.id.pa_yztel_beiyong)
    private TextView yztel_beiyong;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.iv_fy_tel)
    private ImageView iv_tel;

    private HouseParticlarsPo houseParticlarsPo;

    @ViewInject(R.id.gv_my)
    private GridView gv_peitao;

    @ViewInject(R.id.pa_peitao)
    private TextView tv_patao;

    @ViewInject(R.id.ll_make)
    private LinearLayout ll_make;
    @ViewInject(R.id.ll_huxing)
    private LinearLayout ll_huxing;
    @ViewInject(R.id.ll_zongceng)
    private LinearLayout ll_zongceng;
    @ViewInject(R.id.ll_louceng)
    private LinearLayout ll_louceng;

    //租房类容
    @ViewInject(R.id.tv_zhuzai)
    private TextView tv_leixing;
    @ViewInject(R.id.tv_chuzufangshi)
    private TextView tv_zltype;


    @ViewInject(R.id.et_title)
    private EditText et_title;
    @ViewInject(R.id.et_pa_danjia)
    private EditText et_pa_danjia;
    @ViewInject(R.id.et_pa_huxing)
    private EditText et_pa_huxing;
    @ViewInject(R.id.et_pa_huxing_ting)
    private EditText et_pa_huxing_ting;
    @ViewInject(R.id.et_pa_huxing_wei)
    private EditText et_pa_huxing_wei;
    @ViewInject(R.id.et_pa_mianji)
    private EditText et_pa_mianji;
    @ViewInject(R.id.et_pa_price)
    private EditText et_pa_price;
    @ViewInject(R.id.et_pa_loupanname)
    private AutoCompleteTextView et_pa_loupanname;
    @ViewInject(R.id.et_pa_address)
    private EditText et_pa_address;
    @ViewInject(R.id.et_pa_yzname)
    private EditText et_pa_yzname;
    @ViewInject(R.id.et_pa_tarea)
    private EditText et_pa_tarea;
    @ViewInject(R.id.et_pa_zhuangxiu)
    private CustomSpinner et_pa_zhuangxiu;
    @ViewInject(R.id.et_pa_yztel)
    private EditText et_pa_yztel;
    @ViewInject(R.id.et_pa_yztel_beiyong)
    private EditText et_pa_yztel_beiyong;

    //租房editeText
    @ViewInject(R.id.spinner_tv_chuzufangshi)
    private CustomSpinner spinner_chuzufangshi;
    @ViewInject(R.id.et_tv_chuzufangshi)
    private EditText et_chuzufangshi;
    @ViewInject(R.id.spinner_pa_louceng)
    private CustomSpinner spinner_pa_louceng;
    @ViewInject(R.id.et_tv_loudong)
    private EditText et_loudong;
    @ViewInject(R.id.et_tv_danyuan)
    private EditText et_danyuan;
    @ViewInject(R.id.et_fanghao_s)
    private EditText et_fanghao_s;
    @ViewInject(R.id.et_tv_fanghao)
    private EditText et_fanghao;
    @ViewInject(R.id.tv_loudong)
    private TextView tv_loudong;
    @ViewInject(R.id.tv_danyuan)
    private TextView tv_danyuan;
    @ViewInject(R.id.tv_fanghao)
    private TextView tv_fanghao;
    @ViewInject(R.id.iv_make_tel)
    private ImageView iv_make_tel;
    @ViewInject(R.id.ll_louceng_rent)
    private LinearLayout ll_louceng_rent;


    /**
     * The *_make fields hold values read from the edit boxes by getMakeData, and setMakeData shows
     * them again.
     */
    private String shangquan_make;

    private String xiaoqu_make;
    private String address_make;
    private String louceng_make;
    private String zongceng_make;
    private String yzname_make;
    private String yztel_make;
    private String yztel_beiyong_make;
    private String danjia_make;
    private String loudong_make;
    private String fanghao_make;
    private String danyuan_make;

    private List<FyTabBean.ResultBean.SheshilistBean> sheshilist_all;

    /**
     * 设置编辑参数
     */
    private void setMakeData() {
        // Reads the *_make fields, so getMakeData must run first; any still null are joined as
        // text, e.g. louceng_make + "/" + zongceng_make gives "null/null". houseParticlarsPo and
        // its jiaoyi type must be non-null here.
        tv_title.setText(et_title.getText().toString());
        price.setText(et_pa_price.getText().toString());
        // Room, hall and bath counts are joined with their unit words, e.g. 3, 2, 1 gives
        // "3房2厅1卫"; empty boxes give "房厅卫".
        tv_huxing.setText(et_pa_huxing.getText().toString() + "房" + et_pa_huxing_ting.getText().toString() + "厅" + et_pa_huxing_wei.getText().toString() + "卫");
        mianji.setText(et_pa_mianji.getText().toString());
        loupanname.setText(xiaoqu_make);
        tv_zhuangxiu.setText(zhuangxiu_str);
        if (houseParticlarsPo.getResult().getJiaoyi_type().equals("1")) {
            danjia.setText(danjia_make);
            louceng.setText(louceng_make + "/" + zongceng_make);
            tarea.setText(shangquan_make);


            tv_loudong.setText(loudong_make);
            tv_danyuan.setText(danyuan_make);
            tv_zltype.setText(loudong_make);

        } else {
            // Any type other than "1" takes the rent layout. There danjia shows floor/total
            // floors, louceng the property type, tarea the payment text and tv_leixing the
            // business area.
            danjia.setText(louceng_make + "/" + zongceng_make);
            louceng.setText(wuyeytpe_str);
            tv_leixing.setText(shangquan_make);
            tarea.setText(pay_str);
            tv_zltype.setText(z_type_str);

            tv_loudong.setText(loudong_make);
            tv_danyuan.setText(danyuan_make);
            tv_fanghao.setText(fanghao_make);

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list_postion.size(); i++) {
                // Each chosen position maps to the entry one past it in sheshilist_all, so
                // position 0 reads index 1; a position of size-1 or more throws
                // IndexOutOfBoundsException. Names are joined with a trailing space.
                stringBuilder.append(sheshilist_all.get(list_postion.get(i) + 1).getName() + " ");
            }
            String pe = stringBuilder.toString();
            tv_patao.setText(pe);
        }

        address.setText(address_make);
        yzname.setText(yzname_make);

        yztel.setText(yztel_make);
        yztel_beiyong.setText(yztel_beiyong_make);
        // Only with an owner phone does the number text replace the call icon; otherwise the icon
        // keeps the visibility hideMakeView gave it.
        if (!SU.dealNullString(yztel_make).equals("")) {
            iv_tel.setVisibility(View.GONE);
            yztel.setVisibility(View.VISIBLE);
            yztel.setText(yztel_make);
        }
    }

    /**
     * 隐藏编辑状态EditText
     */
    private void hideMakeView() {
        // Leaves edit mode: inputs are set GONE and their read-only counterparts VISIBLE.
        ll_make.setVisibility(View.GONE);
        et_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);

        ll_huxing.setVisibility(View.GONE);
        tv_huxing.setVisibility(View.VISIBLE);

        et_pa_mianji.setVisibility(View.GONE);
        et_pa_price.setVisibility(View.GONE);
        loupanname.setVisibility(View.VISIBLE);
        et_pa_loupanname.setVisibility(View.GONE);
        //layout隐藏
        ll_zongceng.setVisibility(View.GONE);
        et_pa_danjia.setVisibility(View.GONE);
        et_pa_zhuangxiu.setVisibility(View.GONE);
        ll_louceng.setVisibility(View.GONE);
        ll_louceng_rent.setVisibility(View.GONE);
        spinner_pa_louceng.setVisibility(View.GONE);

        //展示Text显示
        et_pa_tarea.setVisibility(View.GONE);
        spinner_pa_tarea.setVisibility(View.GONE);
        tarea.setVisibility(View.VISIBLE);
        //进一步隐藏
        et_pa_address.setVisibility(View.GONE);

        address.setVisibility(View.VISIBLE);
        gv_peitao.setVisibility(View.GONE);
        tv_patao.setVisibility(View.VISIBLE);
        et_pa_yzname.setVisibility(View.GONE);
        et_pa_yztel.setVisibility(View.GONE);
        et_pa_yztel_beiyong.setVisibility(View.GONE);


        et_chuzufangshi.setVisibility(View.GONE);
        spinner_chuzufangshi.setVisibility(View.GONE);

        et_loudong.setVisibility(View.GONE);
        et_danyuan.setVisibility(View.GONE);
        et_fanghao.setVisibility(View.GONE);
        et_fanghao.setVisibility(View.GONE);
        iv_tel.setVisibility(View.VISIBLE);
        iv_make_tel.setVisibility(View.GONE);
    }

    /**
     * 获取编辑框参数
     */
    private void getMakeData() {
        // Only type "2" reads the rent inputs. A null houseParticlarsPo or any other type falls to
        // the sale branch, while setMakeData treats every type but "1" as rent.
        if (houseParticlarsPo != null && houseParticlarsPo.getResult().getJiaoyi_type().equals("2")) {
            louceng_make = et_pa_danjia.getText().toString();
            loudong_make = et_loudong.getText().toString();
            danyuan_make = et_danyuan.getText().toString();
            fanghao_make = et_fanghao.getText().toString();
            StringBuilder append = new StringBuilder();
            for (int i = 0; i < list_postion.size(); i++) {
                // Ids are joined with "+" and the last one trimmed, e.g. ids 3 and 7 give "3+7+"
                // then "3+7"; with nothing chosen the result is "".
                append.append(sheshilist_all.get(list_postion.get(i) + 1).getId() + "+");
            }
            String aa = append.toString();
            if (aa == null || aa.length() == 0) {
                peitao_make = "";
            } else {
                peitao_make = aa.substring(0, aa.length() - 1);
            }
            // These run last in the branch, so the floor and total floor count come from the rent
            // floor boxes.
            louceng_make = et_pa_louceng_rent.getText().toString();
            zongceng_make = et_pa_zongceng_rent.getText().toString();


        } else {
            danjia_make = et_pa_danjia.getText().toString();
            louceng_make = et_pa_louceng.getText().toString();
            zongceng_make = et_pa_zongceng.getText().toString();
            shangquan_make = et_pa_tarea.getText().toString();
            loudong_make = et_loudong.getText().toString();
            danyuan_make = et_danyuan.getText().toString();
            fanghao_make = et_fanghao_s.getText().toString();
        }

        // Read in both modes, after the type-specific fields.
        address_make = et_pa_address.getText().toString();
        huxing_make = et_pa_huxing.getText().toString();
        huxing_ting_make = et_pa_huxing_ting.getText().toString();
        huxing_wei_make = et_pa_huxing_wei.getText().toString();
        mianji_make = et_pa_mianji.getText().toString();
        xiaoqu_make = et_pa_loupanname.getText().toString();
        title_make = et_title.getText().toString();
        yzname_make = et_pa_yzname.getText().toString();
        yztel_make = et_pa_yztel.getText().toString();
        yztel_beiyong_make = et_pa_yztel_beiyong.getText().toString();
        price_make = et_pa_price.getText().toString();
    }

    private String wuyeytpe_str = "";
    private String pay_str = "";
    private String z_type_str = "";
    /**
     * Positions of the chosen facilities; sheshilist_all is read at each position plus one in both
     * setMakeData and getMakeData.
     */
    private List<Integer> list_postion;
}
