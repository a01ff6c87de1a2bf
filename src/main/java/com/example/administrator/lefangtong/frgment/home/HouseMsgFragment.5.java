package com.example.administrator.lefangtong.frgment.home;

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
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content;
    private RecyclerView rvContent;
    private TextView tv_tishi;

    private int cur_page = 1;
    private int yongtu2;
    private int num = 10;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    private String jiaoyitype = "1";
    private int FY_TYPE = 0;

    private boolean isRefersh = false;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    private List<Integer> list_pei = new ArrayList<>();
    private Handler handler;
    private String param = "";
    public HSIAdapter adapter;
    private View ll_nodate;
    private String fwxz_make = "0";
    private String citycode;
    private String uid;
    private boolean isMy = false;
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private String isFYYZ = "";
    private String xq_name = "全部小区";
    private boolean isXianXia = false;
    private int cheku_type = 0;


    /**
     * Maps the yongtu2 code to a FY_TYPE index from 0 to 6. Codes 0 and 1 both give 0, and any
     * code not listed leaves FY_TYPE unchanged.
     */
    private void initYongtu() {
        switch (yongtu2) {
            case 0:
            case 1:
                FY_TYPE = 0;
                break;
            case 21:
                FY_TYPE = 1;
                break;
            case 22:
                FY_TYPE = 2;
                break;
            case 5:
                FY_TYPE = 3;
                break;
            case 3:
                FY_TYPE = 4;
                break;
            case 9:
                FY_TYPE = 5;
                break;
            case 11:
                FY_TYPE = 6;
                break;
        }
    }

    private void setDataFyyz(FyTabBean fyTabBean) {
        if (list_jiaoyi != null) {
            tv_spinner2.setText(list_jiaoyi.get(0).getName());
        }
        if (list_wuye != null) {
            tv_spinner3.setText(list_lishi.get(1).getName());
        }
        RequestParams params = HttpUtils.createParam(new String[]{"app", "datasource.FyYzDsRequest"}, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源预制--" + result);
                FyyzTanBean fyyzTanBean = new Gson().fromJson(result, FyyzTanBean.class);
                // A response other than "success" leaves list_fyyz_xq and spinner 1 as they were.
                if (fyyzTanBean.getResponse().equals("success")) {
                    list_fyyz_xq = fyyzTanBean.getResult().getXiaoqu();
                    List<String> listFyyz = new ArrayList<>();
                    if (list_fyyz_xq != null) {
                        for (int i = 0; i < list_fyyz_xq.size(); i++) {
                            listFyyz.add(list_fyyz_xq.get(i).getXq_name());
                        }
                        tv_spinner1.setText(list_fyyz_xq.get(0).getXq_name());
                    }

                }
            }
        });
    }

    //初始化房源列表
    private void initPLMRView(View view) {
        // Only the isMy list gets the long-press delete menu. Both variants share dataList, so the
        // adapter and this fragment see the same rows.
        lv_content.setLinearLayout();
        rvContent = lv_content.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        lv_content.setFooterViewText("客官稍等(*^_^*)~加载中");
//设置底部加载文字提示
        lv_content.setFooterViewTextColor(R.color.black);//设置底部加载提示文字颜色
        lv_content.setFooterViewBackgroundColor(R.color.white);//设置底部背景颜色
        lv_content.setOnPullLoadMoreListener(this);
        lv_content.setIsLoadMore(true);
        if (isMy) {
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype, true);
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(final int postion, View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HouseMsgFragment.this.getActivity());
                    String[] items = {"删除"};
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The menu choice comes after the long press, and the list may have
                            // been refreshed or shortened in between. The index is checked again
                            // here for that reason.
                            if (dataList != null && postion < dataList.size()) {
                                deleteFy(postion);
                            } else {
                                TU.makeTextShort(HouseMsgFragment.this.getActivity(), "删除失败");
                            }

                            dialog.dismiss();

                        }
                    });
                    builder.create().show();

                }
            });

        } else {
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype);
            adapter.setOnItemLongClick(null);

        }
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                // Remembered so that a later "collectFy" event marks this same row.
                position = postion;
                Intent intent = new Intent(getActivity(), ParticlarsActivity.class);
                // The row is marked read before the detail screen opens. The "readFy" event then
                // only needs to redraw.
                dataList.get(postion).setIsread("1");
                LogUtil.e("startActivityForResult itemClick ");
                // Same precedence as the endpoint choice in getHouseSampleInfoNet: isMy, then
                // isXianXia, then isFYYZ. Only one of these extras is ever set.
                if (isMy) {
                    intent.putExtra("isMy", true);
                } else if (isXianXia) {
                    intent.putExtra("isXianXia", true);
                } else if (!isFYYZ.equals("")) {
                    intent.putExtra("isFYYZ", true);
                }
                intent.putExtra("fyid", dataList.get(postion).getFyid());
                intent.putExtra("fyno", dataList.get(postion).getFyno());
                intent.putExtra("houseinfo_name", dataList.get(postion).getLoupanname());
                intent.putExtra("fangxing", dataList.get(postion).getFangxing());
                intent.putExtra("issc", dataList.get(postion).getIssc());
                intent.putExtra("jiaoyi_type", jiaoyitype);
                // The runtime cast succeeds because dataList is an ArrayList. The rows inside it
                // must be serializable as well for the extra to be written.
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("postion", postion);
                intent.putExtra("param", param);
                intent.putExtra("page", cur_page);
                intent.putExtra("loupanid", dataList.get(postion).getLoupanid());
                // When not logged in, the built intent is dropped. Confirming the login prompt
                // finishes the host activity.
                if (!MainApplication.isLogin) {
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                } else {
                    if (MainApplication.isCome) {
                        LogUtil.e("startActivityForResult");
                        // Started from the activity, so the result for request code 222 goes to
                        // the activity's onActivityResult, not to this fragment.
                        getActivity().startActivityForResult(intent, 222);
                    } else {
                        showDayDialog("您使用时间已到，请及时续费以免影响正常使用。");

                    }
                }

            }
        });
        lv_content.setAdapter(adapter);
    }

    public void showDayDialog(String msg) {
        showDialog("去交费", msg, new LFTActivity.SureClick() {
            @Override
            public void onSureClick() {
                WebUtils.transWebView(getActivity(), HttpRequest.money, "isUpdata", true);
            }
        });
    }


    /**
     * The callback removes the row at the index captured when the request was sent. dataList must
     * not be refreshed or reordered while the delete is pending.
     */
    public void deleteFy(int postion) {
        String param = new Gson().toJson(new DeleteMyFyParam(jiaoyitype, dataList.get(postion).getFyid() + "", dataList.get(postion).getUid(), dataList.get(postion).getIsshare()));

        LogUtil.e("删除我的房源" + param);
        RequestParams params = HttpUtils.createParam(new String[]{"app", "fyapp.FyMyDelRequest"}, param);
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On failure the server's result.msg is shown. A missing key throws
                    // JSONException, which is only printed, and the row stays.
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();

                    } else {
                        JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), jsonObjectResult.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * No bounds check here. The caller must pass an index that is valid in the current dataList.
     */
    public void callBackDeleteFy(int postion) {
        dataList.remove(postion);
        adapter.notifyDataSetChanged();
    }

    private int position;

    /**
     * Messages other than these two are ignored. "collectFy" applies to the row last opened
     * through itemClick.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "readFy":
                adapter.notifyDataSetChanged();
                break;
            case "collectFy":
                dataList.get(position).setIssc(1);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Chooses the search endpoint from the mode flags and sends the query. The serialized query is
     * kept in the param field so that a row click can pass the latest query on.
     */
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu, String xiaoqu, String xuequ,
                                       String shangquan, String minmianji, String maxmianji, String mindanjia,
                                       String maxdanjia, String minprice, String maxprice, String huxing, String maxlouceng,
                                       String minloucengo, String zhuangxiu, String minlat, String minlng,
                                       String maxlat, String maxlng, int page, int size, final String lishi,
                                       int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type,
                                       int pay_type, int xuequid, int tareaid, String xiaoquid, String sheshi,
                                       int showType, String dongzuo, String fanghao) {
        String signstr = "citycode=" + citycode + "&secretcode=YOUR_SECRET_CODE&uid=" + uid;
        LogUtil.e("设施的长度------------------------------" + list_pei.size());
        final String s;


        if (isMy) {
            s = "fyapp.FyMySearchRequest";
        } else if (isXianXia) {
            s = "fyapp.FyxxSearchRequest";
        } else if (!isFYYZ.equals("")) {
            s = "fyapp.FyYzSearchRequest";
        } else {
            // An anonymous search first overwrites both global city codes with the saved
            // "city_code_soft" value.
            if (!MainApplication.isLogin) {
                MainApplication.citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                s = "fyapp.AnonFySearchRequest";
            } else {
                s = "fyapp.FySearchRequest";
            }
        }
        // Only xiaoqu, xuequ, shangquan and sheshi are URL-encoded. fwxz_make and cheku_type come
        // from fields, not from the arguments.
        param = new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, SU.toURLecode(xiaoqu),
                SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji, mindanjia,
                maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat,
                maxlng, page, size, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type,
                xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi), fwxz_make, dongzuo, fanghao, cheku_type));

        LogUtil.e("房源的param-" + param);
        RequestParams params = HttpUtils.createParam(new String[]{"app", s}, param);
        // The list is hidden only while it is empty. A load-more keeps the current rows visible
        // under the progress bar.
        if (dataList != null && dataList.size() == 0) {
            lv_content.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("onSuccess房源列表" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {

                        HouseSampleInfoVo houseSampleInfoVo = new Gson().fromJson(result, HouseSampleInfoVo.class);
                        int total_num = houseSampleInfoVo.getResult().getAllcount();
                        if (total_num == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }

                        adapter.setTotal_num(total_num);
                        if (!SU.dealNullString(isFYYZ).equals("")) {
                            if (!xq_name.equals("全部小区")) {
                                TU.makeTextShort(getActivity(), xq_name + "共有" + total_num + "套房源");
                            } else {

                                if (list_fyyz_xq != null) {
                                    // One entry of list_fyyz_xq is not counted. With 5 entries the
                                    // toast reports 4 communities.
                                    TU.makeTextShort(getActivity(), "您关注的" + (list_fyyz_xq.size() - 1) + "个小区共有" + total_num + "套房源");
                                }
                            }
                        }
                        // A refresh clears the old rows before the new page is added, so it
                        // replaces them instead of appending. The flag is reset so later loads
                        // append. The go-to-top button is hidden after a refresh and shown after a
                        // load-more.
                        if (isRefersh) {
                            if (dataList.size() != 0) {
                                dataList.clear();

                            }
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }
                        List<HouseSampleInfoVo.ResultBean.DatalistBean> houseList = houseSampleInfoVo.getResult().getDatalist();
                        if (houseList != null) {
                            dataList.addAll(houseList);
                        } else {
                            LogUtil.e("每页长度-----" + dataList.size());
                        }
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                        MsgUtils.sendMsg(handler, 1);
                        LogUtil.e("总数：" + houseSampleInfoVo.getResult().getAllcount());
                        int size;
                        // Page count is allcount / 10 rounded up, independent of the size
                        // argument. For example, 25 gives 3 and 30 gives 3.
                        if (houseSampleInfoVo.getResult().getAllcount() % 10 == 0) {
                            size = houseSampleInfoVo.getResult().getAllcount() / 10;
                        } else
                            size = houseSampleInfoVo.getResult().getAllcount() / 10 + 1;
                        int count = houseSampleInfoVo.getResult().getAllcount();

                        // Keeps the shown page within the page count. With allcount 0 the size is
                        // 0, so cur_page becomes 0 here and is then set back to 1 below.
                        if (cur_page >= size) {
                            cur_page = size;
                        }
                        // Ten or fewer results always show as page 1 of 1.
                        if (count <= 10) {
                            cur_page = 1;
                            size = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }
                        // lishi "1" labels the total as today's listings.
                        if (lishi.equals("1")) {
                            tv_tishi.setText("今日房源总计:" + houseSampleInfoVo.getResult().getAllcount() +
                                    "条     当前第" + cur_page + "页    总计:" + size + "页");
                        } else {
                            tv_tishi.setText("房源总计:" + houseSampleInfoVo.getResult().getAllcount() +
                                    "条     当前第" + cur_page + "页    总计:" + size + "页");
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        // Any response other than "success" is treated as a lost session. The
                        // state is saved as "fail", the login screen opens and the host activity
                        // finishes.
                        JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), jsonObjectResult.getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }


                    // Runs after both success and failure. A JSONException skips these two lines,
                    // leaving the list hidden if it was hidden and the progress bar shown.
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
