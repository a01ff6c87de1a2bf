package com.example.administrator.lefangtong.frgment.housedetails;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ActivityCouter;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.adapter.MyPagerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.httpparam.FyTabParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.UILUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import java.util.ArrayList;
import java.util.List;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        View.OnTouchListener, View.OnClickListener, IEventBus {

    private ParticlarsActivity activity;

    //楼盘的图片轮播图相关
    @ViewInject(R.id.banner_detail)
    Banner banner_detail;

    private List<String> bannerUrlList;

    @ViewInject(R.id.iv_lunbo)
    private ImageView iv_lunbo;

    @ViewInject(R.id.live_view_pager)
    private ViewPager mViewPager;

    private int currentViewPagerItem;

    @ViewInject(R.id.tv_vp_2)
    private TextView tv_vp_2;


    @ViewInject(R.id.et_pa_zhuangxiu)
    private CustomSpinner et_pa_zhuangxiu;

    @ViewInject(R.id.spinner_pa_louceng)
    private CustomSpinner spinner_pa_louceng;

    // 区域标签数据
    private List<FyTabBean.ResultBean.QulistBean> list_quname;

    // 物业标签数据
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;

    // 装修标签数据
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;

    // 设施标签数据
    private List<FyTabBean.ResultBean.SheshilistBean> sheshilist_all;

    @ViewInject(R.id.pa_zhuangxiu)
    private TextView tv_zhuangxiu;
    @ViewInject(R.id.pa_louceng)
    private TextView louceng;

    /**
     * 从服务端请求过来的标签数据
     */
    private void getDataSpinner() {
        RequestParams params = null;
        String json = new Gson().toJson(new FyTabParam("fymore"));
        String strings[] = new String[]{"app", "datasource.FyMoreDsRequest"};
        params = HttpUtils.createParam(strings, json);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String s) {
                // The response is logged in four quarters with cut points at length*k/4. For a
                // length of 10 that is 0–2, 2–5, 5–7 and 7–10, so the pieces cover the whole
                // string with no overlap.
                LogUtil.e("请求房源导航页结果" + s.substring(0, s.length() / 4));
                LogUtil.e( s.substring(s.length() / 4, s.length() * 2 / 4));
                LogUtil.e( s.substring(s.length() * 2 / 4, s.length() * 3 / 4));
                LogUtil.e( s.substring(s.length() * 3 / 4, s.length()));
                FyTabBean fyTabBean = new Gson().fromJson(s,FyTabBean.class);

                // The fields and spinners are only updated when the response is "success".
                // Otherwise they keep whatever they held before.
                if (fyTabBean.getResponse().equals("success")) {
                    //区域
                    list_quname = fyTabBean.getResult().getQulist();

                    //物业
                    list_wuye = fyTabBean.getResult().getWuye_type();
                    List<String> data_quname = new ArrayList<>();

                    List<String> data_wuye = new ArrayList<>();


                    // Names are added in server order, so spinner index i matches
                    // list_quname.get(i).
                    for (int i = 0; i < list_quname.size(); i++) {
                        data_quname.add(list_quname.get(i).getName());
                    }
                    for (int i = 0; i < list_wuye.size(); i++) {
                        data_wuye.add(list_wuye.get(i).getName());
                    }
                    // Spinner index i matches list_wuye.get(i), because the names were added in
                    // the same order.
                    spinner_pa_louceng.attachDataSource(data_wuye);
                    spinner_pa_louceng.setNameText(louceng.getText().toString());
                    spinner_pa_louceng.setTextNameColor(R.color.feise_make);

                    //装修标签的实现
                    list_zhuangxiu = fyTabBean.getResult().getZhuangxiu_id();
                    List<String> data_zhuang = new ArrayList<>();
                    for (int i = 0; i < list_zhuangxiu.size(); i++) {
                        data_zhuang.add(list_zhuangxiu.get(i).getName());
                    }
                    et_pa_zhuangxiu.attachDataSource(data_zhuang);
                    et_pa_zhuangxiu.setTextNameColor(R.color.feise_make);
                    String zhuang = SU.dealNullString(tv_zhuangxiu.getText().toString());
                    // When the decoration text is empty, a single space is set as the label
                    // instead of an empty string.
                    if (zhuang.equals("")) {
                        et_pa_zhuangxiu.setNameText(" ");
                    } else {
                        et_pa_zhuangxiu.setNameText(zhuang);
                    }

                    // 交通等全部属性
                    sheshilist_all = fyTabBean.getResult().getSheshilist();

                }
            }
        });
    }


    private String str;
    private List<ImageView> mItems;
    private MyPagerAdapter mAdapter;

    private void addImageView(HouseParticlarsPo houseParticlarsPo) {
        // Old views are cleared so that a repeated call does not append to the previous pictures.
        // The many-picture branch adds to mItems, so it must be non-null by then.
        if(mItems!=null){
            mItems.clear();
        }
        // 实景图的图片资源路径
        List<String> list_pic = houseParticlarsPo.getResult().getLbt_pic();


        // No pictures leaves the iv_lunbo placeholder showing. One picture is bound straight into
        // iv_lunbo without the pager. Two or more fill the pager and hide iv_lunbo.
        if(list_pic == null || list_pic.size() == 0 ){
            iv_lunbo.setVisibility(View.VISIBLE);
        }else if(list_pic.size() == 1){
            iv_lunbo.setVisibility(View.VISIBLE);
            // The full image URL is HttpRequest.sujuPic followed by the relative path from the
            // response.
            x.image().bind(iv_lunbo,HttpRequest.sujuPic+list_pic.get(0));
        }else {

        iv_lunbo.setVisibility(View.GONE);
        // 循环构造图片
        for (int i = 0; i < list_pic.size(); i++) {
            ImageView view = new ImageView(activity);

            x.image().bind(view, HttpRequest.sujuPic + list_pic.get(i));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mItems.add(view);
        }


            // A new adapter is built on every call, so the pager shows only the current list.
            mAdapter = new MyPagerAdapter(mItems,activity);
        mViewPager.setAdapter(mAdapter);
        setBottomIndicator();
    }
    }


    /**
     * 底部的页码显示
     */
    private void setBottomIndicator() {
        // This shows the total page count, so 3 pictures show "3". Resetting to page 0 keeps
        // currentViewPagerItem in step with the pager.
        tv_vp_2.setText(mItems.size()+"");
        mViewPager.setCurrentItem(0);
        currentViewPagerItem = 0;
    }




    private void transWebView(String url,String witch){
        //此方法用于跳转到WebView
        Intent intent = new Intent(getActivity(), ActivityCouter.class);
        intent.putExtra("url",url);
        // The witch value is used as the extra's key with the value true, so the target reads the
        // flag under that name.
        intent.putExtra(witch,true);
        startActivity(intent);
    }

    //图片轮播
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Every banner entry must be a String, or this cast throws.
            UILUtils.displayImage((String) path, imageView);
        }
    }

    private void initBannerView() {
        //设置图片加载器
        banner_detail.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner_detail.setImages(bannerUrlList);
        //设置banner动画效果
        banner_detail.setBannerAnimation(Transformer.Default);
        //设置指示器的位置
        banner_detail.setIndicatorGravity(5);
        //设置指示器样式
        banner_detail.setBannerStyle(2);
        //是否自动播放
        banner_detail.isAutoPlay(true);
        // Each slide stays for 2000 ms before the next one.
        banner_detail.setDelayTime(2000);
        //开始调用的方法，启动轮播图。
        banner_detail.start();
    }
}
