package com.example.administrator.lefangtong.frgment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.FyyzTanBean;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.DeleteMyFyParam;
import com.example.administrator.lefangtong.httpparam.FyDataParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener , View.OnClickListener , FyDetailDataInterface , AdapterView.OnItemClickListener , IEventBus {

    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    /**
     * Page numbers start at 1. The page is capped at the page count after each load.
     */
    private int cur_page = 1;
    private int num = 10;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;  //房源预制小区集合
    private String citycode;
    private String uid;
    private int yongtu2;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * Static, so a newly created fragment's adapter replaces the one every instance refers to.
     */
    public static HSIAdapter adapter;
    private int FY_TYPE = 0; //房源类型
    /**
     * Static, so the transaction type is shared by every instance. It is passed to the adapter,
     * the search, delete and the detail screen.
     */
    public static String jiaoyitype = "1";
    private String oneFy_id;
    private boolean isRefersh = false;
    private List<Integer> list_pei = new ArrayList<>();
    private Handler handler;
    private String param = "";
    /**
     * Default community label, used in the count toast after an FYYZ refresh.
     */
    public static String xq_name = "全部小区";
    /**
     * Sent as part of every search parameter.
     */
    private String fwxz_make = "0";
    private View ll_nodate;
    private TextView tv_tishi;
    private Runnable runnable;

    private boolean isMy = false;
    private String isFYYZ = "";
    private boolean isXianXia = false;
    private int cheku_type = 0;
    private boolean isFyCj = false;

    /**
     * Maps yongtu2 codes to FY_TYPE. Codes 0 and 1 both give 0, and any unlisted code leaves
     * FY_TYPE unchanged.
     */
    private void initYongtu() {
        switch (yongtu2) {
            case 0:
            case 1:
                FY_TYPE = 0;
                break;
            case 3:
                FY_TYPE = 4;
                break;
            case 5:
                FY_TYPE = 3;
                break;
            case 9:
                FY_TYPE = 5;
                break;
            case 11:
                FY_TYPE = 6;
                break;
            case 21:
                FY_TYPE = 1;
                break;
            case 22:
                FY_TYPE = 2;
                break;
            default:
                break;
        }
    }


    /**
     * 房源预制填充数据
     */
    private void setDataFyyz(FyTabBean bean) {
        // Only the first entry is shown, so a non-null list must not be empty, or get(0) throws.
        if(list_jiaoyi != null){
            tv_spinner2.setText(list_jiaoyi.get(0).getName());
        }

        if(list_lishi != null) {
            tv_spinner3.setText(list_lishi.get(0).getName());
        }
        // This request sends an empty parameter string.
        final String[] strings = {"app", "datasource.FyYzDsRequest"};
        RequestParams params = HttpUtils.createParam(strings,"");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源预制--"+ result);
                FyyzTanBean completeInfoBean = new Gson().fromJson(result,FyyzTanBean.class);
                if(completeInfoBean.getResponse().equals("success")){
                    list_fyyz_xq = completeInfoBean.getResult().getXiaoqu();
                    List<String> adata = new ArrayList<>();

                    // The first community name becomes the default label of the first spinner.
                    if (list_fyyz_xq != null) {
                        for (int i = 0; i < list_fyyz_xq.size(); i++) {
                            adata.add(list_fyyz_xq.get(i).getXq_name());
                        }

                        tv_spinner1.setText(list_fyyz_xq.get(0).getXq_name());
                    }
                }
            }
        });
    }

    private RecyclerView rvContent;

    /**
     * 初始化下拉刷新加载更多的PullLoadMoreRecyclerView
     */
    private void initPLMRView(View view) {
        lv_content.setLinearLayout();
        rvContent = lv_content.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);

        lv_content.setFooterViewText("客官稍等(*^_^*)~加载中");
        lv_content.setFooterViewTextColor(R.color.black);
        lv_content.setFooterViewBackgroundColor(R.color.white);
        lv_content.setOnPullLoadMoreListener(this);
        lv_content.setIsLoadMore(true);

         // 我的房源
        if(isMy){
            // Only "my listings" gets long-press delete. Other modes clear the long-click
            // listener.
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype,true);
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(final int postion, View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i1) {
                            // Re-checks the index when the menu item is chosen, since the list may
                            // have changed after the long press.
                            if(dataList != null && postion < dataList.size()){
                                deleteFy(postion);
                            }else {
                                TU.makeTextShort(getActivity(),"删除失败");
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }else { //找房源等
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype);
            adapter.setOnItemLongClick(null);
        }

        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(final int postion, View view) {
                // Drops any pending runnable on handler1 before leaving the list for the detail
                // screen.
                handler1.removeCallbacks(runnable);
                // Remembers the opened row. The share, unshare and collect events in onEvent
                // change this index.
                position = postion;
                Intent intent = new Intent(getActivity(), ParticlarsActivity.class);
                LogUtil.e("startActivityForResult itemClick ");
                dataList.get(postion).setIsread("1");
                if(isMy){
                    intent.putExtra("isMy",true);
                }else if(isXianXia){
                    intent.putExtra("isXianXia",true);
                }else if( ! isFYYZ.equals("")){
                    intent.putExtra("isFYYZ",true);
                }else if( isFyCj){
                    intent.putExtra("isFyCj", isFyCj);
                }
                intent.putExtra("puid", SU.s(dataList.get(postion).getPuid()));
                intent.putExtra("isshare", SU.s(dataList.get(postion).getIsshare()));
                intent.putExtra("fyid", dataList.get(postion).getFyid());
                intent.putExtra("fyno", dataList.get(postion).getFyno());
                intent.putExtra("houseinfo_name", dataList.get(postion).getLoupanname());
                intent.putExtra("fangxing", dataList.get(postion).getFangxing());
                intent.putExtra("issc", dataList.get(postion).getIssc());
                intent.putExtra("jiaoyi_type", jiaoyitype);
                // The whole loaded list, query and page go along so the detail screen can move
                // between entries.
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("postion", postion);
                intent.putExtra("param", param);
                intent.putExtra("page", cur_page);
                intent.putExtra("loupanid",dataList.get(postion).getLoupanid());
                // Login is checked before isCome. A logged-out user gets the login prompt even
                // when the usage period has ended.
                if(!MainApplication.isLogin){
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick()
                        {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                }else if (MainApplication.isCome) {
                    LogUtil.e("startActivityForResult");
                    // Started through the activity, so the result with request code 222 goes to
                    // the host activity, not to this fragment.
                    getActivity().startActivityForResult(intent, 222);
                } else {
                    showDayDialog( "您使用时间已到，请及时续费以免影响正常使用。");
                }
            }
        });

        lv_content.setAdapter(adapter);
    }

    private int position;
    public void showDayDialog(String msg) {
        showDialog("去交费", msg, new LFTActivity.SureClick() {
            @Override
            public void onSureClick() {
                WebUtils.transWebView(getActivity(), HttpRequest.money, "isUpdata", true);
            }
        });
    }


    /**
     * 删除房源
     */
    public void deleteFy(final int postion) {
        String param = new Gson().toJson(new DeleteMyFyParam(jiaoyitype, dataList.get(postion).getFyid() + "", SU.s(dataList.get(postion).getPuid()), SU.s(dataList.get(postion).getIsshare())));

        LogUtil.e("删除我的房源" + param);

        final String[] strings = {"app", "fyapp.FyMyDelRequest"};
        RequestParams params = HttpUtils.createParam(strings,param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        // Removes by the index captured when delete was confirmed. The list must
                        // not change order before the reply arrives.
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();
                    } else {
                        JSONObject failResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), failResult.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Removes the row without a server call. postion must be an index into the current dataList.
     */
    public void callBackDeleteFy(int postion){
        dataList.remove(postion);
        adapter.notifyDataSetChanged();
    }


    private Handler handler1 = new Handler();

    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // "addFy" clears the filters and reloads from the first page. Unknown messages are
        // ignored.
        switch (msg) {
            case "addFy":
                clearMore();
                onRefresh();
                break;
            case "REQUEST_CALL_PHONE":
                SelectPopupWindow();
                break;
            case "fy_not_share":
                // The share, unshare and collect events change the row last opened from the list.
                dataList.get(position).setIsshare("");
                adapter.notifyDataSetChanged();
                break;
            case "fy_share":
                dataList.get(position).setIsshare("1");
                adapter.notifyDataSetChanged();
                break;
            case "readFy":
                adapter.notifyDataSetChanged();
                break;
            case "collectFyyx":
                dataList.get(position).setIssc(1);
                adapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    /**
     * 获取房源数据
     */
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu,
                                       String xiaoqu, String xuequ, String shangquan, String minmianji,
                                       String maxmianji, String mindanjia, String maxdanjia, String minprice,
                                       String maxprice, String huxing, String maxlouceng, String minloucengo,
                                       String zhuangxiu, String minlat, String minlng, String maxlat,
                                       String maxlng, int page, int size, String lishi, int shop_type,
                                       int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type,
                                       int pay_type, int xuequid, int tareaid, String xiaoquid,
                                       String sheshi, int showType, String dongzuo,String fanghao) {
        String s = "citycode=" + citycode + "&secretcode=" + "YOUR_SECRET_CODE" + "&uid=" + uid;
        pb_load.setVisibility(View.VISIBLE);
        LogUtil.e("设施的长度------------------------------" + list_pei.size());

        // Mode precedence: isMy, then isXianXia, then a non-empty isFYYZ, then the login-dependent
        // search. The item-click extras use the same order.
        String type;
        if(isMy){
            type = "fyapp.FyMySearchRequest";
        }else if(isXianXia){
            type = "fyapp.FyxxSearchRequest";
        }else if( ! isFYYZ.equals("")){
            type = "fyapp.FyYzSearchRequest";
        }else {
            // An anonymous search first copies the saved city code into both MainApplication city
            // codes.
            if (!MainApplication.isLogin) {
                MainApplication.citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                type = "fyapp.AnonFySearchRequest";
            }else {
                type = "fyapp.FySearchRequest";
            }
        }

        // Free-text fields are URL-encoded before being put into the JSON. param is kept so the
        // detail screen can repeat the same query.
        param = new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, SU.toURLecode(xiaoqu), SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi
                , shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi), fwxz_make,dongzuo,fanghao, cheku_type));
        LogUtil.i("param-" + param);

        final String[] strings = {"app", type};
        RequestParams params = HttpUtils.createParam(strings,param);
        // An empty list is hidden while the request runs, so only the progress bar is visible.
        if (dataList != null && dataList.size() == 0) {
            lv_content.setVisibility(View.GONE);
        }
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("onSuccess房源列表" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        HouseSampleInfoVo siBean = new Gson().fromJson(result, HouseSampleInfoVo.class);
                        int allcount = siBean.getResult().getAllcount();
                        if (allcount == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                            lv_content.setVisibility(View.GONE);
                            pb_load.setVisibility(View.GONE);
                        }else {
                            lv_content.setVisibility(View.VISIBLE);
                            ll_nodate.setVisibility(View.GONE);
                        }

                         adapter.setTotal_num(allcount);
                        // The count toast appears only on a refresh in the FYYZ mode.
                        // SU.dealNullString guards the compare when isFYYZ is null.
                        if(!SU.dealNullString(isFYYZ).equals("") && isRefersh){
                            ClearXqFollow();
                            TU.makeTextShort(getActivity(), xq_name+"共有" + allcount + "套房源");
                        }

                        List<HouseSampleInfoVo.ResultBean.DatalistBean> list = siBean.getResult().getDatalist();
                        int total;
                        // A refresh replaces the list instead of appending to it. isRefersh is
                        // cleared here, so later load-more replies append.
                        if (isRefersh) {
                            if(dataList.size() != 0){
                                dataList.clear();
                            }
                            // oneFy_id is updated only when the refreshed page has rows. An empty
                            // refresh keeps the previous id.
                            if(list != null && !list.isEmpty()){
                                oneFy_id = list.get(0).getFyid();
                            }
                            LogUtil.i("oneFy_id==" + oneFy_id);
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }

                        if (list != null) {
                            dataList.addAll(list);
                        } else {
                            LogUtil.e("每页长度-----" + dataList.size());
                        }
                        adapter.updateData(dataList);

                        lv_content.setPullLoadMoreCompleted();
                        // Sends message 1 to handler after each successful load.
                        MsgUtils.sendMsg(handler, 1);
                        LogUtil.e("总数：" + siBean.getResult().getAllcount());
                        //计算页数
                        if (siBean.getResult().getAllcount() % 10 == 0) {
                            total = siBean.getResult().getAllcount() / 10;
                        } else {
                            total = siBean.getResult().getAllcount() / 10 + 1;
                        }

                        int num = siBean.getResult().getAllcount();
                        // Keeps the shown page from passing the last page. With 0 results, total
                        // is 0 and cur_page drops to 0 here, and the next check then resets both
                        // to 1.
                        if(cur_page >= total){
                            cur_page = total;
                        }
                        // Ten or fewer results fit on one page, so the footer reads "page 1 of 1"
                        // and go-to-top stays hidden even while appending.
                        if(num <= 10){
                            cur_page = 1;
                            total = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }
                        if (lishi.equals("1")) {
                            tv_tishi.setText("今日房源总计:" + siBean.getResult().getAllcount()+"条     "
                                    + "当前" + "第" + cur_page + "页    总计:" + total + "页");
                        } else {
                            tv_tishi.setText("房源总计:" + siBean.getResult().getAllcount()+"条     "
                                    + "当前" + "第" + cur_page + "页    总计:" + total + "页");
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                    // The list is shown again after every parsed reply, including an empty one.
                    // This undoes the hiding done before the request.
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
