package com.example.administrator.lefangtong.frgment.housedetails;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.customview.MyTextView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Title: ParticlarFragment
 * Description:在销售、在出租的房源详情
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener, IEventBus {

    @ViewInject(R.id.banner_detail)
    Banner banner_detail;
    @ViewInject(R.id.scroll_fy)
    private ScrollView scrollView;
    @ViewInject(R.id.ll_z5)
    private LinearLayout ll_z5;
    @ViewInject(R.id.ll_c1)
    private LinearLayout ll_c1;
    @ViewInject(R.id.ll_c2)
    private LinearLayout ll_c2;
    @ViewInject(R.id.ll_fanghao)
    private LinearLayout ll_fanghao;
    @ViewInject(R.id.ll_r_zhuangxiu)
    private LinearLayout ll_r_zhuangxiu;
    @ViewInject(R.id.ll_r3)
    private LinearLayout ll_r3;
    @ViewInject(R.id.ll_fyms)
    private LinearLayout ll_fyms;
    @ViewInject(R.id.ll_shoucang)
    private LinearLayout llshoucang;//收藏
    @ViewInject(R.id.ll_cheku)
    private LinearLayout ll_cheku;
    @ViewInject(R.id.ll_chuzhu)
    private LinearLayout ll_chuzhu;
    @ViewInject(R.id.ll_danjia)
    private LinearLayout ll_danjia;
    @ViewInject(R.id.pa_ll_next)
    private LinearLayout nextfy;
    @ViewInject(R.id.pa_ll_last)
    private LinearLayout lastfy;
    @ViewInject(R.id.ll_peitao)
    public LinearLayout ll_peitao;
    @ViewInject(R.id.pa_call)
    private LinearLayout call;
    @ViewInject(R.id.pa_call_beiyong)
    private LinearLayout call_beiyong;
    @ViewInject(R.id.tv_buytype)
    private TextView tv_buytype;
    @ViewInject(R.id.pa_shoucang)
    private TextView shoucang;
    @ViewInject(R.id.pa_remark)
    private TextView remark;
    @ViewInject(R.id.pa_time)
    private TextView time;
    @ViewInject(R.id.pa_tarea)
    private MyTextView tarea;
    @ViewInject(R.id.pa_address)
    private TextView address;
    @ViewInject(R.id.pa_danjia)
    private TextView danjia;        //单价
    @ViewInject(R.id.pa_price)
    private TextView price;
    @ViewInject(R.id.pa_mianji)
    private TextView mianji;
    @ViewInject(R.id.pa_louceng)
    private TextView louceng;
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    @ViewInject(R.id.iv_call)
    private ImageView iv_call;
    @ViewInject(R.id.iv_fy_tel)
    private ImageView iv_tel;
    @ViewInject(R.id.tv_hostory_price)
    private TextView tv_hostory_price;
    @ViewInject(R.id.pa_edittime)
    private TextView edittime;
    @ViewInject(R.id.pa_quname)
    private TextView quname;
    @ViewInject(R.id.pa_qtpt)
    private TextView qtpt;
    @ViewInject(R.id.pa_loupanname)
    private MyTextView loupanname;
    @ViewInject(R.id.iv_logo)
    ImageView iv_logo;
    @ViewInject(R.id.pa_huxing)
    private TextView tv_huxing;
    @ViewInject(R.id.pa_im_shoucang)
    private ImageView imshoucang;
    @ViewInject(R.id.tv_danyuan)
    private TextView tv_danyuan;
    @ViewInject(R.id.ll_jiangjia)
    private LinearLayout ll_jiangjia;
    @ViewInject(R.id.ll_my)
    private LinearLayout ll_my;
    @ViewInject(R.id.ll_my1)
    private LinearLayout ll_my1;
    @ViewInject(R.id.tv_addtime)
    private TextView tv_addtime;
    @ViewInject(R.id.tv_chuzufangshi_title)
    private TextView tv_chuzufangshi_title;
    @ViewInject(R.id.tv_fanghao)
    private TextView tv_fanghao;
    private String fyid;
    private List<String> bannerUrlList;
    private ParticlarsActivity activity;
    private String cook;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    private List<JJTZBean.ResultBean.DatalistBean> dataList1;
    private String fyno;
    int huxing;
    private boolean isJJTZ2;
    private boolean isMy;
    int jianzhu_type;
    private String lishi;
    private List<JJTZAllBean.ResultBean.DatalistBean> list_jj2;
    private String loupanid;
    private String maxdanjia;
    private String maxlat;
    private String maxlng;
    private String maxlouceng;
    private String maxmianji;
    private String maxprice;
    private String mindanjia;
    private String minlat;
    private String minlng;
    private String minmianji;
    private String minprice;
    private int page;
    int pay_type;
    private String puid;
    private String qucode;
    private String shangquan;
    private String sheshi;
    int shiyong_type;
    int shop_jyfw;
    int shop_type;
    private String strIsShare;
    int tareaid;
    private String telphone;
    private String webid;
    private String xiaoqu;

    /**
     * Fills the detail page from one server result. When isMy is set the *_name fields are shown;
     * otherwise the raw fields of the same name are used. The pager buttons bound at the end
     * reload this method through getHouseDetailNet for the next listing.
     */
    private void setBaseData(final HouseParticlarsPo bean) {
        fyid = bean.getResult().getFyid();
        bannerUrlList = new ArrayList<>();
        bannerUrlList.clear();
        if (isMy) {
            tv_zhuangxiu.setText(SU.dealNullString(bean.getResult().getZhuangxiu_name()));
            tv_zhuangxiu1.setText(SU.dealNullString(bean.getResult().getZhuangxiu_name()));
            tv_zltype.setText(SU.dealNullString(bean.getResult().getZulin_type_name()));
            tv_paytype.setText(SU.dealNullString(bean.getResult().getPay_type_name()));
            tarea.setText(SU.dealNullString(bean.getResult().getTarealist_name()));
            // Owned listings take pictures from lbt_pic; others take them from shn_piclist.
            bannerUrlList = bean.getResult().getLbt_pic();

            // Runs before the facility group calls below.
            clearXqInfo();

            // Each facility group is filled only when its lp_* field is non-null and non-empty:
            // sypt covers medical, shopping, life and entertainment; jypt covers schools; jtpt
            // covers bus and underground.
            if (bean.getResult().getLp_sypt() != null && !bean.getResult().getLp_sypt().equals("")) {
                getYiliao2(bean);
                getShopping2(bean);
                getLife2(bean);
                getEntertainment2(bean);
            }
            if (bean.getResult().getLp_jypt() != null && !bean.getResult().getLp_jypt().equals("")) {
                getKindergarten2(bean);
                getPrimarySchool2(bean);
                getMiddleSchool2(bean);
                getUniversity2(bean);
            }
            if (bean.getResult().getLp_jtpt() != null && !bean.getResult().getLp_jtpt().equals("")) {
                getBus2(bean);
                getUnderground2(bean);
            }
        } else {
            tv_zhuangxiu.setText(SU.dealNullString(bean.getResult().getZhuangxiu()));
            tv_zhuangxiu1.setText(SU.dealNullString(bean.getResult().getZhuangxiu()));
            tv_zltype.setText(SU.dealNullString(bean.getResult().getZulin_type()));
            tv_paytype.setText(SU.dealNullString(bean.getResult().getPay_type()));
            tarea.setText(SU.dealNullString(bean.getResult().getTarealist()));
            bannerUrlList = bean.getResult().getShn_piclist();
        }
        // The banner is shown only when there is at least one picture URL; otherwise the logo
        // image takes its place.
        if (bannerUrlList != null && bannerUrlList.size() > 0) {
            banner_detail.setVisibility(View.VISIBLE);
            iv_logo.setVisibility(View.GONE);
        } else {
            banner_detail.setVisibility(View.GONE);
            iv_logo.setVisibility(View.VISIBLE);
        }
        initBannerView();

        String Uid = SU.s(bean.getResult().getUid());
        String Puid = SU.s(bean.getResult().getPuid());
        String Isshare = SU.s(bean.getResult().getIsshare());
        LogUtil.i("puid=" + Puid + "，Isshare=" + Isshare + "，uid=" + Uid);
        // For the user's own listings the share, collect and price-drop controls appear only to
        // the owning user. For a shared listing (Isshare "1") the owner is compared by Puid,
        // otherwise by Uid.
        if (isMy) {
            if (MainApplication.isShare) {
                if (Isshare.equals("1")) {
                    activity.tv_share.setText("取消共享");
                    // isShare is false while the listing is shared and true while it is not,
                    // matching the opposite action shown on the button.
                    isShare = false;
                    if (!Puid.equals(MainApplication.uid)) {
                        llshoucang.setVisibility(View.GONE);
                        ll_jiangjia.setVisibility(View.GONE);
                        activity.tv_share.setVisibility(View.GONE);
                    } else {
                        llshoucang.setVisibility(View.VISIBLE);
                        ll_jiangjia.setVisibility(View.VISIBLE);
                        activity.tv_share.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.tv_share.setText("共享");
                    isShare = true;
                    if (!Uid.equals(MainApplication.uid)) {
                        llshoucang.setVisibility(View.GONE);
                        ll_jiangjia.setVisibility(View.GONE);
                        activity.tv_share.setVisibility(View.GONE);
                    } else {
                        llshoucang.setVisibility(View.VISIBLE);
                        ll_jiangjia.setVisibility(View.VISIBLE);
                        activity.tv_share.setVisibility(View.VISIBLE);
                    }
                }
            }
            getDataSpinner();
            tv_addtime.setText("录入:");
            ll_my.setVisibility(View.VISIBLE);

            // getJiaoyi_type() is read without a null guard here, unlike the SU-wrapped reads
            // further down.
            if (bean.getResult().getJiaoyi_type().equals("2")) {
                ll_my1.setVisibility(View.VISIBLE);
            }
        }
        // Isgood "1" reveals the ll_my block even when isMy is false; ll_my1 additionally needs
        // jiaoyi_type "2".
        if (SU.dealNullString(bean.getResult().getIsgood()).equals("1")) {//透传字段中是否关注 1精品，0不是
            ll_my.setVisibility(View.VISIBLE);
            if (bean.getResult().getJiaoyi_type().equals("2")) {
                ll_my1.setVisibility(View.VISIBLE);
            }
        }
        LogUtil.e("......" + bean.getResult().getPrice());
        String remark_title = SU.dealNullString(bean.getResult().getRemark());
        String title = SU.dealNullString(bean.getResult().getTitle());
        yzname.setText(SU.dealNullString(bean.getResult().getYz_name()));
        String jiage = SU.s(bean.getResult().getPrice());
        if (isMy) {
            // With no title the heading is built from the estate name plus price: 万元 for
            // jiaoyi_type "1" (sale), 元 otherwise. A price of "0" or empty shows the name alone.
            if (title.equals("")) {//我的房源
                if (SU.dealNullString(bean.getResult().getJiaoyi_type()).equals("1")) {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "万元");
                    }
                } else {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "元");
                    }
                }
            } else {
                tv_title.setText(title);
            }
            tv_huxing.setText(SU.dealNullString(bean.getResult().getFangxing_name()));

        } else {
            // Non-owned listings use the remark as heading rather than the title.
            if (remark_title.equals("")) {
                if (SU.dealNullString(bean.getResult().getJiaoyi_type()).equals("1")) {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "万元");
                    }
                } else {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "元");
                    }
                }
            } else {
                tv_title.setText(remark_title);
            }
            tv_huxing.setText(SU.dealNullString(bean.getResult().getFangxing()));
        }

        address.setText(SU.dealNullString(bean.getResult().getAddress()));
        edittime.setText(SU.dealNullString(bean.getResult().getEdittime()));
        isJJ = bean.getResult().isjj();
        // When a price-drop notice is already set the button offers to cancel it. For the user's
        // own listings with no notice the text is left unchanged.
        if (isJJ) {
            tv_jiangjia.setText("取消通知");
        } else {
            if (!isMy) {
                tv_jiangjia.setText("降价通知");
            }
        }
        louceng.setText(SU.dealNullString(bean.getResult().getLouceng()));
        zongceng.setVisibility(View.VISIBLE);
        zongceng.setText(SU.dealNullString(bean.getResult().getZongceng()));
        loupanname.setText(SU.dealNullString(bean.getResult().getLoupanname()));
        quname.setText(SU.dealNullString(bean.getResult().getQuname()));
        //面积
        LogUtil.e("------");
        mianji.setText("" + SU.dealNullString(bean.getResult().getMianji() + ""));
        remark.setText(SU.dealNullString(bean.getResult().getFyms()));
        telphone = SU.dealNullString(bean.getResult().getYz_telphone());
        webid = SU.dealNullString(bean.getResult().getWebid());
        // With no number as text, the number is shown as an image loaded from yz_telurl when that
        // URL is non-empty.
        if (telphone.equals("")) {
            yztel.setText(telphone);
            yztel.setVisibility(View.GONE);
            iv_tel.setVisibility(View.VISIBLE);
            String tel = SU.dealNullString(bean.getResult().getYz_telurl());
            if (!tel.equals("")) {
                x.image().bind(iv_tel, tel);
            }
            setCall(webid);
        } else {
            // A 7-character number keeps every digit and gets four asterisks after the third, e.g.
            // "5551234" becomes "555****1234". Other lengths are shown unchanged with the call
            // icon.
            if (telphone.trim().length() == 7) {
                setCall(webid);
                yztel.setVisibility(View.VISIBLE);
                iv_tel.setVisibility(View.GONE);
                yztel.setText(telphone.substring(0, 3) + "****" + telphone.substring(3, telphone.length()));
            } else {
                iv_call.setVisibility(View.VISIBLE);
                iv_laiyuan.setVisibility(View.GONE);
                yztel.setVisibility(View.VISIBLE);
                iv_tel.setVisibility(View.GONE);
                yztel.setText(telphone);
            }
        }
        // 其他联系方式
        String text = SU.dealNullString(bean.getResult().getYz_links());
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        if (text.equals("")) {
            call_beiyong.setVisibility(View.INVISIBLE);
        } else {
            call_beiyong.setVisibility(View.VISIBLE);
        }
        yztel_beiyong.setText(text);
        //小区其他配套
        qtpt.setText(SU.dealNullString(bean.getResult().getLp_qtpt()));

        time.setText(SU.dealNullString(bean.getResult().getTime()));
        LogUtil.e("0000");
        String price1 = SU.s(bean.getResult().getPrice());
        tv_leixing.setText(SU.s(bean.getResult().getWuye_type_name()));
        String s = SU.s(bean.getResult().getWuye_type_name());
        tv_loudong_s.setText(SU.s(bean.getResult().getFanghao()));

        if (SU.s(bean.getResult().getJiaoyi_type()).equals("1")) {//出售
            ll_fyms.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
            ll_c1.setVisibility(View.VISIBLE);
            ll_c2.setVisibility(View.VISIBLE);
            ll_r_zhuangxiu.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_r3.setVisibility(View.GONE);
            ll_c2.setVisibility(View.VISIBLE);

            // A price of "0" is shown as 面议 (negotiable).
            if (price1.trim().equals("0")) {
                price.setText("面议");
            } else {
                price.setText(price1);
            }
            // The property type name chooses both the label and the source field for tv_huxing.
            // 商铺, 仓库 and 车库 each have their own field; anything else is treated as a flat.
            if (s.equals("商铺")) {
                tv_huxing_title.setText("商铺类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type()));
                }
            } else if (s.equals("仓库")) {

                tv_huxing_title.setText("使用范围");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type()));
                }
                ll_fyms.setVisibility(View.GONE);
            } else if (s.equals("车库")) {
                tv_huxing_title.setText("车位类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type()));
                }
                // Parking spaces hide ll_cheku, ll_c1 and ll_c2, which were made visible just
                // above.
                ll_cheku.setVisibility(View.GONE);
                ll_c1.setVisibility(View.GONE);
                ll_c2.setVisibility(View.GONE);
            } else {
                // Only the residential sale case sets the price-history and price titles, the unit
                // price and the building and unit fields.
                tv_huxing_title.setText("户型");
                tv_hostory_price.setText("总价变化（万元）");
                tv_soujia_title.setText("售价（万元）");
                tv_zhujun.setText("单价: ");
                String danjia_str = SU.dealNullString(bean.getResult().getDanjia());
                // A blank or "0" unit price is derived from total price and area; a zero area
                // leaves the field empty instead of dividing.
                if (danjia_str.equals("") || danjia_str.equals("0")) {
                    // These locals shadow the price and mianji views inside this block.
                    String price = SU.dealStringToCount(bean.getResult().getPrice());
                    String mianji = SU.dealStringToCount(bean.getResult().getMianji());
                    if (price.equals("") || mianji.equals("") || mianji.equals("0")) {
                        danjia.setText("");
                    } else {
                        // Price is in 万元 and area in ㎡, so the product gives 元/㎡ with integer
                        // division, e.g. price 150 and mianji 100 give 150*10000/100 = 15000, and
                        // mianji 130 gives 11538 after truncation.
                        int dd = Integer.parseInt(price)*10000/ Integer.parseInt(mianji);
                        danjia.setText(dd + "元/㎡");
                    }
                } else {
                    danjia.setText(danjia_str+"元/㎡");
                }
                // The ll_chuzhu row is shown only for the user's own listings.
                if (isMy) {
                    ll_chuzhu.setVisibility(View.VISIBLE);
                } else {
                    ll_chuzhu.setVisibility(View.GONE);
                }

                tv_buytype.setText("商圈: ");
                tv_patao.setVisibility(View.GONE);
                tv_patao1.setVisibility(View.GONE);
                tv_chuzufangshi_title.setText("楼栋: ");
                tv_zltype.setText(SU.s(bean.getResult().getDongzuo()));
                tv_loudong.setText(SU.s(bean.getResult().getDongzuo()));
                tv_danyuan.setText(SU.s(bean.getResult().getDanyuan()));//单元
            }
        } else {//出租
            // Rentals never show the room number row and always show the facilities row.
            ll_fanghao.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.VISIBLE);
            if (s.equals("商铺")) {
                tv_huxing_title.setText("商铺类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type()));
                }
            } else if (s.equals("仓库")) {
                tv_huxing_title.setText("使用范围");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type()));
                }
                ll_fyms.setVisibility(View.GONE);
            } else if (s.equals("车库")) {
                tv_huxing_title.setText("车位类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type()));
                }
                ll_cheku.setVisibility(View.GONE);
                ll_c1.setVisibility(View.GONE);
                ll_c2.setVisibility(View.GONE);
            } else {
                tv_huxing_title.setText("户型");
            }
            ll_r_zhuangxiu.setVisibility(View.VISIBLE);
            ll_r3.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.GONE);
            ll_z5.setVisibility(View.GONE);
            // Unlike the sale branch, the price is compared without trimming here.
            if (price1.equals("0")) {
                price.setText("面议");
            } else {
                price.setText(price1 + "");
            }
            tv_hostory_price.setText("租金变化（元/月）");
            tv_soujia_title.setText("租金（元/月）");
            tv_patao.setVisibility(View.VISIBLE);
            tv_patao1.setVisibility(View.VISIBLE);
            List<HouseParticlarsPo.ResultBean.SheshilistBean> sheshilist = bean.getResult().getSheshilist();
            StringBuilder str_pei = new StringBuilder();
            // An empty or missing facility list leaves the facilities text empty.
            if (sheshilist == null || sheshilist.size() == 0) {

            } else {
                for (int i = 0; i < sheshilist.size(); i++) {
                    str_pei.append(sheshilist.get(i).getName() + " ");
                }
            }
            String peitao = str_pei.toString();
            if (peitao.equals("")) {
                tv_patao.setText(peitao);
            } else {
                // Facility names are joined with a trailing space each; commas inside names are
                // also turned into spaces.
                String s1 = peitao.replace(",", " ");
                tv_patao.setText(s1);
            }
            tv_loudong.setText(SU.dealNullString(bean.getResult().getDongzuo()));
            tv_danyuan.setText(SU.dealNullString(bean.getResult().getDanyuan()));
        }
        tv_fanghao.setText(SU.s(bean.getResult().getFanghao()));
        LogUtil.e("22222======" + SU.s(bean.getResult().getFanghao()));
        activity.getFydetailData(bean, postion, false, true);

        if (!isMy) {
            String issc = SU.dealNullString(bean.getResult().getIssc());//收藏
            LogUtil.e("issc---"+issc);
            // A collect flag of "0" or empty counts as not collected. Only "1" marks it collected;
            // any other value leaves the button and isCollect untouched.
            if (issc == null || issc.equals("0") || issc.equals("")) {//没有收藏
                activity.getFydetailData(bean, postion, false, true);
                shoucang.setText("收藏");
                imshoucang.setImageResource(R.mipmap.noshoucang);
                isCollect = false;
            } else if (issc.equals("1")) {
                // The third argument tells the activity whether the listing is collected.
                activity.getFydetailData(bean, postion, true, true);
                shoucang.setText("已收藏");
                imshoucang.setImageResource(R.mipmap.redheart);
                isCollect = true;
            }
        }
        LogUtil.e("cccccc3333");

        call.setTag(SU.dealNullString(bean.getResult().getYz_telurl()));
        call.setOnClickListener(this);
        call_beiyong.setOnClickListener(this);
        // The running index is the activity's position plus count and subtract, mapped to pages of
        // 10, e.g. a sum of 23 gives page 3.
        int sum = activity.postion + count + subtract;
        page = (sum / 10) + 1;
        LogUtil.i("page=" + page);
        nextfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击下一套 ，返回上一套滑动后的顶部
                scrollView.smoothScrollTo(0, 20);
                isCollect = true;// 收藏标志
                postion++;
                // Pages hold 10 items and are numbered from 1, e.g. postion 10 gives page 2 and
                // postion 9 gives page 1.
                page = (postion / 10) + 1;
                if (isJJTZ) {
                    // postion is incremented before this check, so it is stepped back when it
                    // passes the end, leaving the index on the last item.
                    if (postion >= dataList1.size()) {
                        TU.makeTextShort(getActivity(), "最后一个");
                        postion--;
                    } else {
                        fyno = dataList1.get(postion).getFyno();
                        strIsShare = dataList.get(postion).getIsshare();
                        LogUtil.e("getHouseDetailNet   isJJTZ:" + strIsShare);
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        // Estate info is refetched only for listings that are not the user's own.
                        if (!isMy)
                            getXqInfo();
                        getHouseDetailNet(dataList1.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                } else if (isJJTZ2) {
                    if (postion >= list_jj2.size()) {
                        TU.makeTextShort(getActivity(), "最后一个");
                        postion--;
                    } else {
                        fyno = list_jj2.get(postion).getFyno();
                        strIsShare = dataList.get(postion).getIsshare();
                        LogUtil.e("getHouseDetailNet   isJJTZ2:" + strIsShare);
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        if (!isMy)
                            getXqInfo();
                        getHouseDetailNet(list_jj2.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                } else {
                    // A list of 10 or more is treated as possibly having further pages, so
                    // stepping past its end requests page "page" instead of stopping. A shorter
                    // list is taken as complete: the index is clamped to its last entry.
                    if (dataList.size() >= 10) {
                        if (postion >= dataList.size()) {//预加载
                            LogUtil.i("page=" + page);
                            getHouseSampleInfoNet(activity.jiaoyi_type, qucode, yongtu, xiaoqu, xuequ, shangquan, minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "", maxlouceng, "", zhuangxiu + "", minlat, minlng, maxlat, maxlng, page, num, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, sheshi);

                        } else {
                            puid = SU.s(dataList.get(postion).getPuid());
                            fyno = dataList.get(postion).getFyno();
                            strIsShare = SU.s(dataList.get(postion).getIsshare());
                            LogUtil.e("getHouseDetailNet   else:" + strIsShare);
                            loupanid = SU.s(dataList.get(postion).getLoupanid());
                            if (!isMy)
                                getXqInfo();
                            getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);                        }

                    } else if (postion >= dataList.size()) {
                        TU.makeTextShort(getActivity(), "已经是最后一个了");
                        postion = dataList.size() - 1;// 防止数据异常
                    } else {
                        puid = dataList.get(postion).getPuid();
                        fyno = dataList.get(postion).getFyno();
                        strIsShare = dataList.get(postion).getIsshare();
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        if (!isMy)
                            getXqInfo();
                        LogUtil.e("getHouseDetailNet   else:" + strIsShare);
                        getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                }
            }
        });

        lastfy.setOnClickListener(this);

        LogUtil.e("cccccc444");
        // fyflag "1" marks the listing as sold in the activity title.
        if (SU.s(bean.getResult().getFyflag()).equals("1")) {
            activity.tv_titile.setText("房源详情(已售)");
        } else {
            activity.tv_titile.setText("房源详情");
        }
        LogUtil.e("cccccc555");
    }
}
