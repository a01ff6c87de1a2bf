/*
 * Shows one reported customer's details and a six-stage progress bar, and lets the user reveal the
 * customer's phone. The report id, state text and tel_open flag come from the arguments, and they
 * decide which controls are visible before any data loads. The jxgapp/BaobeiDetail reply is kept
 * in bean, which fills the text fields and picks the highlighted stage for MyAdapter. It is read
 * again when the show button is tapped. A masked number is revealed through PhoneActivity, whose
 * result comes back in onActivityResult. An unmasked one is made public directly through the
 * OpenTel RPC.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.PhoneActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BaoBeiDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.configure.ResultCode;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.BaoBeiDetailParam;
import com.example.administrator.lefangtong.httpparam.JXGSetStateParam;
import com.example.administrator.lefangtong.httpparam.ShowPhoneParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.yuyh.library.BubblePopupWindow;

import org.xutils.http.RequestParams;

public class KHInfoFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * The stage labels in progress order. MyAdapter compares each index with its postion to choose
     * passed, current or upcoming styling.
     */
    private String[] name = new String[]{"报备", "案场", "认筹", "认购", "首付", "签约"};

    private BubblePopupWindow centerWindow;
    private LinearLayout ll_state;

    private TextView tv_name, tv_phone, tv_sex, tv_loupan, tv_huxing, tv_mianji, tv_show;
    private String bbid, kh_state;
    private AlertDialog alertDialog;

    /**
     * Written by the detail callback and read by the show-phone click. It stays null until the
     * first reply arrives.
     */
    private BaoBeiDetailBean bean;
    /**
     * When this is "1", the show-phone button is always hidden, whatever the report state.
     */
    private String tel_open;
    /**
     * A phone field that this fragment never reads or writes.
     */
    private String phone_part;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_kh_info_fragment, container, false);

        bbid = getArguments().getString("bbid");
        kh_state = getArguments().getString("kh_state");
        tel_open = getArguments().getString("tel_open");

        initVeiw(view);
        getData();
        return view;
    }

    private void initVeiw(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tv_show = (TextView) view.findViewById(R.id.tv_show);
        tv_show.setOnClickListener(this);
        centerWindow = new BubblePopupWindow(getActivity());
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        tv_loupan = (TextView) view.findViewById(R.id.tv_loupan);
        tv_huxing = (TextView) view.findViewById(R.id.tv_huxing);
        tv_mianji = (TextView) view.findViewById(R.id.tv_mianji);
        ll_state = (LinearLayout) view.findViewById(R.id.ll_state);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // The trimmed state drives both visibility checks below. The panel ll_state appears only
        // for the invalid-report state.
        String s = SU.s(kh_state).trim();
        LogUtil.e("抓那个太-------------" + kh_state);
        if (s.equals("报备无效")) {
            ll_state.setVisibility(View.VISIBLE);
        } else {
            ll_state.setVisibility(View.GONE);
        }

        if (SU.s(tel_open).equals("1")) {
            tv_show.setVisibility(View.GONE);
        } else {
            // The show-phone button is also hidden for the pending-review, invalid and expired
            // states.
            if (s.equals("报备待审核") || s.equals("报备无效") || s.equals("已失效")) {
                tv_show.setVisibility(View.GONE);
            } else {
                tv_show.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getData() {
        //获取报备详情
        String param = new Gson().toJson(new BaoBeiDetailParam(bbid, "1"));
        String[] strings = {"jxgapp", "BaobeiDetail"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("报备详情---" + result);
                bean = new Gson().fromJson(result, BaoBeiDetailBean.class);
                if (bean.status.equals("success")) {
                    tv_name.setText(SU.s(bean.data.name));
                    tv_phone.setText(SU.s(bean.data.tel));
                    tv_sex.setText(SU.s(bean.data.sex));
                    tv_loupan.setText(SU.s(bean.data.lp));
                    tv_huxing.setText(SU.s(bean.data.yx_hx));
                    tv_mianji.setText(SU.s(bean.data.yx_mj));
                    // The numeric state from the reply picks the current stage. States 1 to 3 map
                    // to stage 0, states 4 to 7 map to stages 1 to 4, and states 8 and 9 both map
                    // to the last stage, 5. State 10 gives -1, which marks no stage as passed or
                    // current. Any other number sets no adapter, so the bar stays empty. For
                    // example, state 6 gives postion 3 (认购), so stages 0 to 2 draw as passed and 4
                    // to 5 as upcoming.
                    switch (Integer.parseInt(SU.s(bean.data.kh_state))) {
                        case 1:
                        case 2:
                        case 3:
                            recyclerView.setAdapter(new MyAdapter(0));
                            break;
                        case 4:
                            recyclerView.setAdapter(new MyAdapter(1));
                            break;
                        case 5:
                            recyclerView.setAdapter(new MyAdapter(2));
                            break;
                        case 6:
                            recyclerView.setAdapter(new MyAdapter(3));
                            break;
                        case 7:
                            recyclerView.setAdapter(new MyAdapter(4));
                            break;
                        case 8:
                            recyclerView.setAdapter(new MyAdapter(5));

                            break;
                        case 9:
                            recyclerView.setAdapter(new MyAdapter(5));
                            break;
                        case 10:
                            recyclerView.setAdapter(new MyAdapter(-1));
                            break;
                    }
                } else {
                    TU.makeTextShort(getActivity(), bean.msg);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_show:
                // bean stays null until the first detail reply arrives, and a failure reply has no
                // data. A tap before then, or after a failure, only shows a wait message.
                if (bean == null || bean.data == null) {
                    TU.makeTextShort(getActivity(), "请稍后");
                } else {
                    String s = SU.s(bean.data.tel);
                    // A number counts as masked when it is 11 characters long and its fourth
                    // character (index 3) is '*', for example "138****5678". A masked number is
                    // handed to PhoneActivity together with the record id.
                    if (s.length() == 11 && s.substring(3, 4).equals("*")) {//隐藏号码  长度等于11和第四个为*
                        Intent intent = new Intent(getActivity(), PhoneActivity.class);
                        intent.putExtra("s", s);
                        intent.putExtra("id", bean.data.id);
                        startActivityForResult(intent, ResultCode.JXG_KH_PHONE);
                    } else {
                        //公开手机
                        String param = new Gson().toJson(new ShowPhoneParam(bean.data.id, bean.data.tel));
                        String[] strings = {"jxgapp", "OpenTel"};
                        RequestParams params = HttpUtils.createJXGParam(strings, param);
                        HttpUtils.postRPC(params, new StringResult() {
                            @Override
                            public void getData(String result) {
                                LogUtil.e("公开联系方式--" + result);
                                if (SU.isSuccess(result).get(0).equals("success")) {
                                    tv_show.setVisibility(View.GONE);
                                    TU.makeTextShort(getActivity(), "公开成功");
                                } else {
                                    // On failure, the second element of the same result is shown
                                    // as the message.
                                    TU.makeTextShort(getActivity(), SU.isSuccess(result).get(1));
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    //设置客户是否有效
    private void setState(String s) {
        // Sends the report id and the chosen value to the BaobeiCheck RPC. Only a success reply
        // gives feedback; a failure reply is silent.
        String param = new Gson().toJson(new JXGSetStateParam(bbid, s));
        String[] strings = {"jxgapp", "BaobeiCheck"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("设置报备信息---" + result);
                if (SU.isSuccess(result).get(0).equals("success")) {
                    TU.makeTextShort(getActivity(), "设置成功");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks the result code, not the request code, so PhoneActivity must finish with
        // ResultCode.JXG_KH_PHONE. It must also set isSuccess to true for the phone text to be
        // replaced by the returned tel.
        if (resultCode == ResultCode.JXG_KH_PHONE && data != null) {
            if (data.getBooleanExtra("isSuccess", false)) {
                tv_show.setVisibility(View.GONE);
                TU.makeTextShort(getActivity(), "公开成功");
                tv_phone.setText(SU.s(data.getStringExtra("tel")));
            }
        }
    }

    /**
     * Always draws all six stage labels, and postion marks the current stage. Every index below
     * postion is passed and every index above it is upcoming.
     */
    class MyAdapter extends RecyclerView.Adapter {
        private int postion;

        public MyAdapter(int postion) {
            this.postion = postion;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so the root layout params of the item XML are
            // not applied.
            MyHolder myHolder = new MyHolder(LayoutInflater.from(getActivity()).inflate(R.layout.layout_recylerview_item_jxg, null));
            return myHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_name.setText(name[i]);
            // The first stage hides its left connector and the last hides its right one. Middle
            // stages set both connectors back to visible, because a reused holder may come from an
            // edge position.
            if (i == 0) {
                myHolder.tv_left.setVisibility(View.INVISIBLE);
            } else if (i == name.length - 1) {
                myHolder.tv_right.setVisibility(View.INVISIBLE);
            } else {
                myHolder.tv_left.setVisibility(View.VISIBLE);
                myHolder.tv_right.setVisibility(View.VISIBLE);
            }

            // A passed stage is orange with a 10 px dot. The current stage has an orange left
            // connector, a grey right connector and a larger 18 px dot. An upcoming stage is grey
            // with a 10 px dot. The sizes are raw pixels set through the layout params.
            if (postion > i) {
                myHolder.tv_left.setBackgroundColor(getResources().getColor(R.color.orange));
                myHolder.tv_right.setBackgroundColor(getResources().getColor(R.color.orange));
                myHolder.tv_center.setBackgroundResource(R.drawable.shape_cicle_orenge);
                myHolder.tv_name.setTextColor(getResources().getColor(R.color.orange));
                ViewGroup.LayoutParams params = myHolder.tv_center.getLayoutParams();
                params.width = 10;
                params.height = 10;
                myHolder.tv_center.setLayoutParams(params);
            } else if (postion == i) {
                myHolder.tv_left.setBackgroundColor(getResources().getColor(R.color.orange));
                myHolder.tv_right.setBackgroundColor(getResources().getColor(R.color.feise_qian));
                myHolder.tv_center.setBackgroundResource(R.drawable.shape_cicle_orenge);
                myHolder.tv_name.setTextColor(getResources().getColor(R.color.orange));

                ViewGroup.LayoutParams params = myHolder.tv_center.getLayoutParams();
                params.width = 18;
                params.height = 18;
                myHolder.tv_center.setLayoutParams(params);
            } else {
                myHolder.tv_left.setBackgroundColor(getResources().getColor(R.color.feise_qian));
                myHolder.tv_right.setBackgroundColor(getResources().getColor(R.color.feise_qian));
                myHolder.tv_center.setBackgroundResource(R.drawable.shape_cicle_feise);
                myHolder.tv_name.setTextColor(getResources().getColor(R.color.black_linght));

                ViewGroup.LayoutParams params = myHolder.tv_center.getLayoutParams();
                params.width = 10;
                params.height = 10;
                myHolder.tv_center.setLayoutParams(params);
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemCount() {
            return name.length;
        }

        /**
         * Caches the two connectors, the dot and the label of one stage row, so binding does not
         * look them up again.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView tv_left, tv_right, tv_center, tv_name;

            public MyHolder(View view) {
                super(view);
                tv_left = (TextView) view.findViewById(R.id.tv_left);
                tv_right = (TextView) view.findViewById(R.id.tv_right);
                tv_center = (TextView) view.findViewById(R.id.tv_center);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
            }
        }

    }

}
