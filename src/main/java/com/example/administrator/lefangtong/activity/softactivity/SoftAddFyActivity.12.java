package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter2;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter3;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter4;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter5;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for attaching up to three pictures to each of five sections. Each section has a list, a
 * RecyclerView, an add TextView and a remaining-count field, all sharing the same number suffix.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {


    @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;
    @ViewInject(R.id.gv_iv_add2)
    RecyclerView gv_iv_add2;
    @ViewInject(R.id.gv_iv_add3)
    RecyclerView gv_iv_add3;
    @ViewInject(R.id.gv_iv_add4)
    RecyclerView gv_iv_add4;
    @ViewInject(R.id.gv_iv_add5)
    RecyclerView gv_iv_add5;

    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;
    @ViewInject(R.id.tv_iv_add2)
    TextView tv_iv_add2;
    @ViewInject(R.id.tv_iv_add3)
    TextView tv_iv_add3;
    @ViewInject(R.id.tv_iv_add4)
    TextView tv_iv_add4;
    @ViewInject(R.id.tv_iv_add5)
    TextView tv_iv_add5;
    private AddFyUrlAdapter adapter1;
    private AddFyUrlAdapter2 adapter2;
    private AddFyUrlAdapter3 adapter3;
    private AddFyUrlAdapter4 adapter4;
    private AddFyUrlAdapter5 adapter5;

    private int witchAdd = 0; //标记 添加的是哪一个

    /**
     * Section numbers are huxing 1, xiaoqu_rukou 2, xiaoqu_huanjing 3, shineizhaopian 4 and
     * shiwaizhaopian 5. The last two fields are declared in the opposite order.
     */
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> huxing = new ArrayList<>(); //户型图
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_rukou = new ArrayList<>();//小区入口
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_huanjing = new ArrayList<>();//小区环境
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shiwaizhaopian = new ArrayList<>();//室外照片
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shineizhaopian = new ArrayList<>();//室内照片


    /**
     * Three is the per-section cap. These counts are always recomputed as 3 minus the list size
     * rather than decremented step by step.
     */
    private int huxing_url_number = 3; //户型图 还能添加的数量
    private int xiaoqu_rukou_url_number = 3;//小区入口
    private int xiaoqu_huanjing_url_number = 3;//小区环境
    private int shineizhaopian_url_number = 3;//室内照片
    private int shiwaizhaopian_url_number = 3;//室外照片


    /**
     * The request code (1 to 5) selects the section. Only result code 1 is handled, and it must
     * carry an Intent with the "witchAdd" int and a "data" list, or the reads below throw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    // Copies each picked picture into the bean type the adapters hold. An empty
                    // list adds nothing, but the section's adapter is still rebuilt.
                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        // Height and width are turned into strings by concatenation, e.g. 480
                        // becomes "480".
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动

                    // The returned "witchAdd" must equal the add TextView id for the same request
                    // code. Any other value leaves the section untouched.
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add1:
                            huxing.addAll(p);

                            // Worked example: with 1 picture already held and 2 returned, the list
                            // grows to 3, the count becomes 3 - 3 = 0, and the add view is hidden.
                            huxing_url_number = 3;
                            huxing_url_number -= huxing.size();
                            if (huxing.size() >= 3) {
                                tv_iv_add1.setVisibility(View.GONE);
                            }

                            gv_iv_add1.setLayoutManager(manager);
                            // A new adapter is built over the whole list on every result, so
                            // earlier pictures stay shown. The trailing number is the same section
                            // code that notifi handles for this list.
                            adapter1 = new AddFyUrlAdapter(true, this, huxing, 1);//1代表是适用户型

                            gv_iv_add1.setAdapter(adapter1);
                            break;
                    }
                }
                break;

            case 2:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add2:
                            xiaoqu_rukou.addAll(p);

                            // Unlike section 1, this section attaches the adapter before updating
                            // the count. The order has no effect because the two steps touch
                            // separate state.
                            gv_iv_add2.setLayoutManager(manager);
                            adapter2 = new AddFyUrlAdapter2(true, this, xiaoqu_rukou, 2);

                            gv_iv_add2.setAdapter(adapter2);

                            //小区入口
                            xiaoqu_rukou_url_number = 3;
                            xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
                            if (xiaoqu_rukou.size() >= 3) {
                                tv_iv_add2.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;


            case 3:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add3:
                            xiaoqu_huanjing.addAll(p);


                            gv_iv_add3.setLayoutManager(manager);

                            adapter3 = new AddFyUrlAdapter3(true, this, xiaoqu_huanjing, 3);

                            gv_iv_add3.setAdapter(adapter3);

                            //小区环境
                            xiaoqu_huanjing_url_number = 3;
                            xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
                            if (xiaoqu_huanjing.size() >= 3) {
                                tv_iv_add3.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;


            case 4:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add4:
                            shineizhaopian.addAll(p);

                            gv_iv_add4.setLayoutManager(manager);

                            adapter4 = new AddFyUrlAdapter4(true, this, shineizhaopian, 4);

                            gv_iv_add4.setAdapter(adapter4);

                            //室内照片
                            shineizhaopian_url_number = 3;
                            shineizhaopian_url_number -= shineizhaopian.size();
                            if (shineizhaopian.size() >= 3) {
                                tv_iv_add4.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;

            case 5:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);

                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add5:
                            shiwaizhaopian.addAll(p);

                            gv_iv_add5.setLayoutManager(manager);

                            adapter5 = new AddFyUrlAdapter5(true, this, shiwaizhaopian, 5);

                            gv_iv_add5.setAdapter(adapter5);

                            //室外照片
                            shiwaizhaopian_url_number = 3;
                            shiwaizhaopian_url_number -= shiwaizhaopian.size();
                            if (shiwaizhaopian.size() >= 3) {
                                tv_iv_add5.setVisibility(View.GONE);
                            }


                            break;
                    }
                }
                break;

        }

    }



    /**
     * 删除照片后 更改数量
     */
    public void notifi(int type, int postion) {
        // postion must be a valid index into that section's list, or remove throws.
        LogUtil.i("传过来的---" + postion);
        switch (type) {
            case 1:
                // Lists are filled only in the onActivityResult branch that also assigns the
                // matching adapter. A non-empty list therefore means the adapter field is already
                // set.
                if (huxing != null && huxing.size() > 0) {
                    // postion is an int, so this is List.remove(int): it removes by index, not by
                    // matching an element.
                    huxing.remove(postion);
                    adapter1.notifyDataSetChanged();
                    // Worked example: with 3 pictures held and one removed, 2 remain and the count
                    // becomes 3 - 2 = 1.
                    huxing_url_number = 3;
                    huxing_url_number -= huxing.size();

                } else {
                    huxing_url_number = 3;
                }
                // One slot is now free, so the add view is shown again even if it was hidden at
                // three pictures.
                tv_iv_add1.setVisibility(View.VISIBLE);

                break;


            case 2:
                if (xiaoqu_rukou != null && xiaoqu_rukou.size() > 0) {
                    xiaoqu_rukou.remove(postion);
                    adapter2.notifyDataSetChanged();
                    xiaoqu_rukou_url_number = 3;
                    xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
                } else {
                    xiaoqu_rukou_url_number = 3;

                }
                tv_iv_add2.setVisibility(View.VISIBLE);
                break;


            case 3:
                if (xiaoqu_huanjing != null && xiaoqu_huanjing.size() > 0) {
                    xiaoqu_huanjing.remove(postion);
                    adapter3.notifyDataSetChanged();
                    xiaoqu_huanjing_url_number = 3;
                    xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
                } else {
                    xiaoqu_huanjing_url_number = 3;

                }
                tv_iv_add3.setVisibility(View.VISIBLE);
                break;


            case 4:
                if (shineizhaopian != null && shineizhaopian.size() > 0) {
                    shineizhaopian.remove(postion);
                    adapter4.notifyDataSetChanged();
                    shineizhaopian_url_number = 3;
                    shineizhaopian_url_number -= shineizhaopian.size();
                } else {
                    shineizhaopian_url_number = 3;
                }
                break;

            case 5:
                if (shiwaizhaopian != null && shiwaizhaopian.size() > 0) {
                    shiwaizhaopian.remove(postion);
                    adapter5.notifyDataSetChanged();
                    shiwaizhaopian_url_number = 3;
                    shiwaizhaopian_url_number -= shiwaizhaopian.size();
                } else {
                    shiwaizhaopian_url_number = 3;

                }
                tv_iv_add5.setVisibility(View.VISIBLE);
                break;
        }
    }

}
