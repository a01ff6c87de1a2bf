package com.example.administrator.lefangtong.frgment.housedetails;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.MakeMyFyBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.AddJJTZParam;
import com.example.administrator.lefangtong.httpparam.CollectParam;
import com.example.administrator.lefangtong.httpparam.DeleteMyFyParam;
import com.example.administrator.lefangtong.httpparam.FyDataParam;
import com.example.administrator.lefangtong.httpparam.MakeMyFyParam;
import com.example.administrator.lefangtong.utils.CustomDialog;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TextCheckUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 详情页
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener, IEventBus{
    /**
     * Id of the listing used for the price-drop request.
     */
    private String fyid;
    private String loupanid;
    private HouseParticlarsPo houseParticlarsPo;
    /**
     * Page size passed as a string to the detail request.
     */
    private int num=10;
    private int page;
    private String puid;

    @ViewInject(R.id.pa_im_shoucang)
    private ImageView imshoucang;
    @ViewInject(R.id.pa_shoucang)
    private TextView shoucang;

    private List<ImageView> mItems;
    private int currentViewPagerItem;//当前
    private boolean isAutoPlay;//是否自动轮播
    //经纪圈----------------------
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    @ViewInject(R.id.iv_call)
    private ImageView iv_call;
    @ViewInject(R.id.tv_jiangjia)
    private TextView tv_jiangjia;

    @ViewInject(R.id.tv_vp_1)
    private TextView tv_vp_1;

    private AlertDialog dialog;
    private boolean isMy;
    private boolean isXianXia;
    private boolean isFYYZ=false;
    private boolean isFyCj=false;

    /**
     * Saved search JSON. When not empty it is reused for paging instead of the filter arguments.
     */
    private String param;
    private String str;
    private String cook;

    private Dialog alertDialogs;
    private String strIsShare;

    private ParticlarsActivity activity;

    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    /**
     * Index into dataList of the house being shown.
     */
    private int postion=0;
    private String fwxz="";

    //修改房源用的数据
    private String title_make;
    private String price_make;
    private String huxing_make;
    private String huxing_ting_make;
    private String huxing_wei_make;
    private String mianji_make;
    private String quname_make;
    private String xiaoqu_make;
    private String danjia_make;
    private String zhuangxiu_make;
    private String louceng_make;
    private String zongceng_make;
    private String wuyetype_make;
    private String shangquan_make;
    private String loudong_make;
    private String danyuan_make;
    private String fanghao_make;
    private String address_make;
    private String yzname_make;
    private String yztel_make;
    private String yztel_beiyong_make;
    private String paytype_make;
    private String czfs_make;
    private String peitao_make;

    /**
     * Hides the call button and shows an icon for the listing source. Ids other than 10, 11, 12
     * and 17 leave the current image in place. webId must not be null.
     */
    private void setCall(String webId){
        iv_call.setVisibility(View.GONE);
        iv_laiyuan.setVisibility(View.VISIBLE);
        if(webId.equals("10")){
            iv_laiyuan.setImageResource(R.mipmap.wuicon);
        }else if(webId.equals("11")){
            iv_laiyuan.setImageResource(R.mipmap.ganji);
        }else if(webId.equals("12")){
            iv_laiyuan.setImageResource(R.mipmap.sanicon);
        }else if(webId.equals("17")){
            iv_laiyuan.setImageResource(R.mipmap.geren);
        }
    }
    //点击下一页获取下页数据
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu, String xiaoqu, String xuequ, String shangquan, String minmianji, String maxmianji, String mindanjia, String maxdanjia, String minprice, String maxprice, String huxing, String maxlouceng, String minloucengo, String zhuangxiu, String minlat, String minlng, String maxlat, String maxlng, int pages, int size, String lishi, int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type, int pay_type, int xuequid, int tareaid, String xiaoquid, String sheshi) {
        alertDialogs = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        String type = "";
        // Chooses the search RPC: own listings use FyMySearchRequest and the logged-in general
        // search uses FySearchRequest. The offline and FYYZ cases leave type unchanged.
        if(isMy){
            type="fyapp.FyMySearchRequest";
        }else if(isXianXia||isFYYZ){
        }else{
            // Without a login, both city codes are reloaded from the saved "city_code_soft" value
            // before the request.
            if(!MainApplication.isLogin){
                MainApplication.citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
            }else{
                type="fyapp.FySearchRequest";
            }
        }
        RequestParams params=null;
        String[] strings=new String[]{"app",type};
        LogUtil.i("type="+type);
        // A saved search in param takes priority over the filter arguments: only its "page" is
        // replaced, so the next request repeats the same query one page further on.
        if(param!=null&&!param.equals("")){
            try {
                JSONObject jsonObject = new JSONObject(param);
                jsonObject.put("page",page);
                String str = jsonObject.toString();
                params= HttpUtils.createParam(strings,str);
                LogUtil.i("请求列表参数="+str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // With no saved search, the query is built from the arguments. The page field is sent,
            // not the pages argument, and fwxz comes from the field of the same name.
            params = HttpUtils.createParam(strings, new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, xiaoqu, xuequ, shangquan, minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi) ,fwxz)));
        }

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("请稍候...");

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("usher+点击下一页的列表数据--: " + string);
                HouseSampleInfoVo houseInfoBean = new Gson().fromJson(string, HouseSampleInfoVo.class);
                if (houseInfoBean.getResponse().equals("success")) {
                    // A null or empty list from the server marks the end of the results.
                    if (houseInfoBean.getResult().getDatalist()!=null&&houseInfoBean.getResult().getDatalist().size() != 0){
                        // New rows are appended, and the details are loaded for the entry at
                        // postion in the enlarged list.
                        dataList.addAll(houseInfoBean.getResult().getDatalist());
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        // Estate info is fetched only for listings that are not the user's own.
                        if(!isMy){
                            getXqInfo();
                        }
                        getHouseDetailNet(dataList.get(postion).getFyid(),activity.jiaoyi_type,cook,page+"",num+"",puid,strIsShare);
                    }else{
                        TU.makeTextShort(getActivity(),"最后一个了");
                        // Keeps postion on the last loaded house, e.g. 20 rows give 19, so later
                        // deletes and edits still index a real entry.
                        postion = dataList.size()-1;
                        alertDialogs.dismiss();
                    }
                    LogUtil.e("每页长度-----" + dataList.size());
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void PaaddSc_cancel(final HouseParticlarsPo houseInformationBean){
        final String type = "cacelsc";
        String[] strings = new String[]{"app", "fyapp.FyScRequest"};
        String param = new Gson().toJson(new CollectParam(houseInformationBean.getResult().getFyid(), type, houseInformationBean.getResult().getJiaoyi_type()));
        LogUtil.e("取消收藏参数--" + param);
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("收藏C：" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        activity.getFydetailData(houseInformationBean,postion,false,true);
                        shoucang.setText("收藏");
                        imshoucang.setImageResource(R.mipmap.noshoucang);
                        TU.makeTextShort(getActivity(),"取消收藏成功");
                        // isCollect flips only on success. The activity is told about the change
                        // with postion so it can update its copy of this listing.
                        isCollect = !isCollect;
                    }else{
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 收藏接口
     * @param houseInformationBean
     */
    private boolean isCollect=true;
    /**
     * Adds the listing to favourites; a server failure shows the returned msg.
     */
    private void PaaddSc_sure(final HouseParticlarsPo houseInformationBean){
        final String type="addsc";
        String param = new Gson().toJson(new CollectParam(houseInformationBean.getResult().getFyid(), type, houseInformationBean.getResult().getJiaoyi_type()));
        LogUtil.e("收藏参数---"+param);
        String[] strings = new String[]{"app", "fyapp.FyScRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("收藏接口数据---"+string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        TU.makeTextShort(getActivity(),"收藏成功");
                        imshoucang.setImageResource(R.mipmap.redheart);
                        shoucang.setText("已收藏");
                        // FYYZ and deal listings post a different event name than ordinary
                        // listings, so each list screen refreshes only its own favourites.
                        if(isFYYZ||isFyCj){
                            EventBus.getDefault().post(new MyEvent("collectFyyx"));
                        }else{
                            EventBus.getDefault().post(new MyEvent("collectFy"));
                        }
                        isCollect = !isCollect;
                    }else{
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentViewPagerItem = position;
        // Shows the 1-based number of the current image. The modulo lets the pager position run
        // past the image count, e.g. 5 images at position 7 show "3". mItems must hold at least
        // one image, or the modulo divides by zero.
        tv_vp_1.setText(position %mItems.size()+1+"");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Auto-play pauses while a finger is down and resumes on release. Returning false leaves the
     * event to the pager, so swiping still works.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isAutoPlay = false;
                break;
            case MotionEvent.ACTION_UP:
                isAutoPlay = true;
                break;
            default:
                break;
        }
        return false;
    }
    //-----------经纪圈----------------------

    /**
     * 经纪人的电话弹出框
     */
    private void TelDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_et, null);
        ImageView iv_fy_tel = (ImageView) inflate.findViewById(R.id.iv_fy_tel);
        final EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        String tel = SU.dealNullString(houseParticlarsPo.getResult().getYz_telurl());
        // The phone image is loaded only when the URL is not empty after SU.dealNullString.
        if(!tel.equals("")){
            x.image().bind(iv_fy_tel,tel);
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_content.getText().toString();
                // Only a valid phone number opens the dialer. ACTION_DIAL only fills in the
                // number, so no call starts without the user.
                if(TextCheckUtils.isPhoneNum(num)){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+num));
                    startActivity(intent);
                    dialog.dismiss();
                }else{
                    TU.makeTextShort(getActivity(),"请输入正确的手机号");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.setView(inflate);
        dialog = builder.create();
        // Not cancelable, so only the two buttons close the dialog. It is kept in the dialog field
        // so both listeners can dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 是否已添加降价通知
     */
    private boolean isJJ=false;
    /**
     * Shows a fixed cancel-favourite notice whose only button closes it.
     */
    private void notext(){
        /**
         * 弹出标准对话框
         */
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("取消收藏成功");
        builder.setTitle("提示");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
    /**
     * 添加降价
     * @param type
     */
    private void addJiangJia(final String type){
        String param = new Gson().toJson(new AddJJTZParam(fyid,type));
        LogUtil.e("添加降价参数--"+param);
        String[] strings = new String[]{"app","fyapp.FySetJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("添加降价--"+string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        // The same request both adds and cancels the price-drop notice; type tells
                        // the server which one. isJJ and the label flip only after the server
                        // reports success, so a failed call keeps the old state.
                        if(!isJJ){
                            TU.makeTextShort(getActivity(),"添加降价通知成功");
                            tv_jiangjia.setText("取消通知");
                            isJJ = true;
                        }else{
                            TU.makeTextShort(getActivity(),"取消通知成功");
                            tv_jiangjia.setText("降价通知");
                            isJJ = false;
                        }

                    }else{
                        TU.makeTextShort(getActivity(), SU.dealNullString(jsonObject.getJSONObject("result").getString("msg")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void installMakeData() {

        // Text fields go through SU.toURLecode and numeric ones through SU.dealStringToCount;
        // zongceng, loudong, danyuan, fanghao and phone numbers are sent as they are. The argument
        // order must match the MakeMyFyParam constructor.
        String str = new Gson().toJson(new MakeMyFyParam(puid, houseParticlarsPo.getResult().getJiaoyi_type(), houseParticlarsPo.getResult().getFyid(),SU.toURLecode(title_make),price_make,SU.dealStringToCount(huxing_make), SU.dealStringToCount(huxing_ting_make), SU.dealStringToCount(huxing_wei_make),SU.dealStringToCount(mianji_make),SU.toURLecode(quname_make), SU.toURLecode(xiaoqu_make), "", SU.dealStringToCount(danjia_make), SU.toURLecode(zhuangxiu_make), SU.dealStringToCount(louceng_make), zongceng_make, wuyetype_make, SU.toURLecode(shangquan_make), loudong_make, danyuan_make, fanghao_make, SU.toURLecode(address_make), SU.toURLecode(yzname_make), yztel_make, yztel_beiyong_make, paytype_make,SU.toURLecode(czfs_make) , SU.toURLecode(peitao_make),strIsShare));
        LogUtil.e("修改我的房源参数"+str);
        RequestParams params = HttpUtils.createParam(new String[]{"app", "fyapp.FyMyEditRequest"},str);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("修改我的房源数据--"+string);
                MakeMyFyBean makeMyFyBean = new Gson().fromJson(string,MakeMyFyBean.class);
                // On success the local copy is refreshed first, then the activity is told to save
                // with true.
                if(makeMyFyBean.getResponse().equals("success")){
                    setMakeData();
                    activity.getSaveData(true);
                    TU.makeTextShort(getActivity(),"修改成功");
                }else{
                    TU.makeTextShort(getActivity(),makeMyFyBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 删除我的房源
     */
    private void deleteFy(){
        LogUtil.e("删除我的房源  deleteFy");
        // Deleting needs the loaded details for jiaoyi_type; until they arrive only a wait message
        // is shown.
        if (houseParticlarsPo!=null) {
            LogUtil.e("删除我的房源");
            String param = new Gson().toJson(new DeleteMyFyParam(houseParticlarsPo
                    .getResult().getJiaoyi_type(), "" + dataList.get(postion).getFyid(), puid,strIsShare));
            LogUtil.e("删除我的房源" + param);

            String[] strings = new String[]{"app", "fyapp.FyMyDelRequest"};
            RequestParams params = HttpUtils.createParam(strings, param);
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String string) {
                    LogUtil.e("删除的数据-" + string);
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        if(jsonObject.getString("response").equals("success")){
                            JSONObject result = jsonObject.getJSONObject("result");
                            if(result.getString("status").equals("success")){
                                TU.makeTextShort(getActivity(), result.getString("msg"));
                                Intent intent = new Intent();
                                intent.putExtra("postion",postion);
                                // Result code 211 carries postion so the opening screen can tell
                                // which entry was removed.
                                getActivity().setResult(211,intent);
                                getActivity().finish();
                            }else{
                                TU.makeTextShort(getActivity(), result.getString("msg"));
                            }
                        }else{
                            JSONObject failResult = jsonObject.getJSONObject("result");

                            TU.makeTextShort(getActivity(), failResult.getString("msg"));

                            // A failed response shows the message and also closes the screen.
                            getActivity().finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else{
            TU.makeTextShort(getActivity(),"数据加载中请稍后");
        }
    }
}
