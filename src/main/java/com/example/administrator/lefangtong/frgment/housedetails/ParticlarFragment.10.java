package com.example.administrator.lefangtong.frgment.housedetails;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BusinessMatchingBean;
import com.example.administrator.lefangtong.bean.BussinBean;
import com.example.administrator.lefangtong.bean.EducationMatchingTwoBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.TrafficMatchingTwoBean;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener, IEventBus {


    @ViewInject(R.id.ll_life)
    private LinearLayout ll_life;
    @ViewInject(R.id.ll_shopping)
    private LinearLayout ll_shopping;
    @ViewInject(R.id.ll_yiliao)
    private LinearLayout ll_yiliao;
    @ViewInject(R.id.tv_shpt)
    TextView tv_shpt;
    @ViewInject(R.id.tv_shpt_more)
    TextView tv_shpt_more;
    @ViewInject(R.id.tv_gwpt)
    TextView tv_gwpt;
    @ViewInject(R.id.tv_gwpt_more)
    TextView tv_gwpt_more;
    @ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;
    @ViewInject(R.id.tv_yiliao_more)
    TextView tv_yiliao_more;
    /**
     * Line counts are measured after layout and read back by the expand links to restore the full
     * height.
     */
    private int shenghuo_length;
    private int gouwu_length;
    private int yiliao_length;
    private int yule_length;
    /**
     * The isShow_ flags are true while the matching section is expanded past the 4-line cap.
     */
    private boolean isShow_shenghuo;
    private boolean isShow_gouwu;
    private boolean isShow_yiliao;
    private boolean isShow_yule;
    private String str;
    private int length_middle_school;
    private boolean isShow_bus;
    private boolean isShow_underground;
    private int length_kindergarten;
    private int length_primary_school;
    private boolean isShow_kindergarten;
    private boolean isShow_primary_school;
    private boolean isShow_middle_school;
    @ViewInject(R.id.tv_middle_school_more)
    TextView tv_middle_school_more;
    @ViewInject(R.id.tv_primary_school_more)
    TextView tv_primary_school_more;
    @ViewInject(R.id.tv_kindergarten_more)
    TextView tv_kindergarten_more;
    @ViewInject(R.id.tv_bus_more)
    TextView tv_bus_more;
    @ViewInject(R.id.tv_underground_more)
    TextView tv_underground_more;
    @ViewInject(R.id.ll_bus)
    private LinearLayout ll_bus;
    @ViewInject(R.id.ll_university)
    private LinearLayout ll_university;
    private int length_university;
    @ViewInject(R.id.tv_university_more)
    TextView tv_university_more;
    private boolean isShow_university;
    @ViewInject(R.id.tv_ylpt_more)
    TextView tv_ylpt_more;
    private int length_bus;
    private int length_underground;
    @ViewInject(R.id.ll_underground)
    private LinearLayout ll_underground;

    //生活
    private void getLife(BussinBean bean) {
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().lifeinfo;
        // info must not be null, because isEmpty() is called on it first. Sections appear in the
        // map's iteration order.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += ((BussinBean.ResultBean.LpSyptBean.SqptBeen) sqptBeens.get(i).getConntentBeen().get(j)).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 生活Str：" + Str);
            // The text always ends in a newline, so dropping the last character removes it. For
            // example, entries A with [x, y] and B with [z] give "A:  x\ny\nB:  z\n", shown as "A:
            // x\ny\nB:  z". Only the first name of each group follows its title.
            tv_shpt.setText(Str.substring(0, Str.length() - 1));
            // getLineCount() returns 0 until the TextView has been laid out, so the count is read
            // in a posted Runnable that runs after layout.
            tv_shpt.post(new Runnable() {
                @Override
                public void run() {
                    shenghuo_length = tv_shpt.getLineCount();
                    // The list is capped at 4 lines, and the "more" link is shown only when the
                    // text needs more than that. Shorter text is sized to its own line count.
                    if (shenghuo_length > 4) {
                        tv_shpt.setLines(4);
                        tv_shpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_shpt.setLines(shenghuo_length);
                        tv_shpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_life.setVisibility(View.VISIBLE);
        } else {
            ll_life.setVisibility(View.GONE);
        }
    }

    //购物
    private void getShopping(BussinBean bean) {
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().gouwuinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += ((BussinBean.ResultBean.LpSyptBean.SqptBeen) sqptBeens.get(i).getConntentBeen().get(j)).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 购物Str：" + Str);
            // As in getLife, this drops the trailing newline added after the last name.
            tv_gwpt.setText(Str.substring(0, Str.length() - 1));
            // The line count is read after layout, so it is posted rather than read here.
            tv_gwpt.post(new Runnable() {
                @Override
                public void run() {
                    gouwu_length = tv_gwpt.getLineCount();
                    if (gouwu_length > 4) {
                        tv_gwpt.setLines(4);
                        tv_gwpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_gwpt.setLines(gouwu_length);
                        tv_gwpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_shopping.setVisibility(View.VISIBLE);
        } else {
            ll_shopping.setVisibility(View.GONE);
        }
    }

    //医疗
    private void getYiliao(BussinBean bean) {
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        sqptBeens.clear();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yiliaoinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += ((BussinBean.ResultBean.LpSyptBean.SqptBeen) sqptBeens.get(i).getConntentBeen().get(j)).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== Str：" + Str);
            // This drops the trailing newline added after the last name.
            tv_yiliao.setText(Str.substring(0, Str.length() - 1));
            // The line count is read after layout, for the same reason as in getLife.
            tv_yiliao.post(new Runnable() {
                @Override
                public void run() {
                    yiliao_length = tv_yiliao.getLineCount();
                    if (yiliao_length > 4) {
                        tv_yiliao.setLines(4);
                        tv_yiliao_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_yiliao.setLines(yiliao_length);
                        tv_yiliao_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_yiliao.setVisibility(View.VISIBLE);
        } else {
            ll_yiliao.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the measured lengths and expanded flags, and sets every "more" link back to its
     * collapsed label. After this, the next tap on a link expands. View visibility is left as it
     * is.
     */
    private void clearXqInfo() {
        //清除xq的布局
        yiliao_length = 0;
        gouwu_length = 0;
        shenghuo_length = 0;
        yule_length = 0;
        isShow_yiliao = false;
        isShow_gouwu = false;
        isShow_shenghuo = false;
        isShow_yule = false;
        tv_yiliao_more.setText("查看更多");
        tv_gwpt_more.setText("查看更多");
        tv_shpt_more.setText("查看更多");
        tv_ylpt_more.setText("查看更多");

        //教育部分
        length_kindergarten = 0;
        length_primary_school = 0;
        length_middle_school = 0;
        length_university = 0;
        isShow_kindergarten = false;
        isShow_primary_school = false;
        isShow_middle_school = false;
        isShow_university = false;
        tv_kindergarten_more.setText("查看更多");
        tv_primary_school_more.setText("查看更多");
        tv_middle_school_more.setText("查看更多");
        tv_university_more.setText("查看更多");

        //地铁公交
        length_bus = 0;
        length_underground = 0;
        isShow_bus = false;
        isShow_underground = false;
        tv_bus_more.setText("查看更多");
        tv_underground_more.setText("查看更多");
    }

    /**
     * 展示xq接口获取的地铁信息
     *
     * @param bean
     */
    private void getUnderground2(HouseParticlarsPo bean) {
        List<TrafficMatchingTwoBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();
        Map<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> info = bean.getResult().getLp_jtpt().getDitieinfo();
        // info must not be null, because isEmpty() is called on it first.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingTwoBean.JtptBeen jtptBeen = new TrafficMatchingTwoBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);
            }
            String Str = "";
            // Views are cleared first so that repeated calls don't stack a second title and list
            // under the first.
            ll_underground.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("地铁：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_underground.addView(title);

            for (int i = 0; i < jtptBeens.size(); i++) {
                // Each station is built as "name: 距离distance; lines". The newline is added after
                // each one and stripped once at the end.
                String name = jtptBeens.get(i).getConntentBeen().getName() + ": " + "距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; " + jtptBeens.get(i).getConntentBeen().getLinestr();
                Str += name + "\n";
            }
            LogUtil.e("kl== 地铁=" + Str);
            TextView textView = new TextView(getContext());
            // Str is non-empty here because the map has at least one entry, so removing the last
            // newline is in range.
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_underground.addView(textView);
            // The line count is only known after layout. length_underground stays 0 until this
            // Runnable has run.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    length_underground = textView.getLineCount();
                    if (length_underground > 4) {
                        textView.setLines(4);

                        tv_underground_more.setVisibility(View.VISIBLE);
                    } else {
                        textView.setLines(length_underground);
                        tv_underground_more.setVisibility(View.GONE);

                    }
                }
            });
            // This toggles between the 4-line cap and the full measured line count. The click
            // handler is bound to this call's TextView, so each call replaces the previous one.
            tv_underground_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow_underground) {
                        isShow_underground = false;
                        textView.setLines(4);
                        tv_underground_more.setText("查看更多");

                    } else {
                        isShow_underground = true;
                        textView.setLines(length_underground);
                        tv_underground_more.setText("收起详情");

                    }
                }
            });
            ll_underground.setVisibility(View.VISIBLE);
        } else {
            // With no subway data, the "more" link is hidden along with the section.
            ll_underground.setVisibility(View.GONE);
            tv_underground_more.setVisibility(View.GONE);
        }
    }

    /**
     * 展示xq接口获取的公交车信息
     *
     * @param bean
     */
    private void getBus2(HouseParticlarsPo bean) {
        List<TrafficMatchingTwoBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();
        Map<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> info = bean.getResult().getLp_jtpt().getBusinfo();
        // info must not be null, because isEmpty() is called on it first.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingTwoBean.JtptBeen jtptBeen = new TrafficMatchingTwoBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);
            }
            String Str = "";
            // Views are cleared so that a repeat call replaces the bus list instead of appending
            // to it.
            ll_bus.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("公交：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_bus.addView(title);

            for (int i = 0; i < jtptBeens.size(); i++) {
                // Here the newline is part of each item, while getUnderground2 adds it outside.
                // Both produce the same text.
                String name = jtptBeens.get(i).getConntentBeen().getName() + ": " + "距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; " + jtptBeens.get(i).getConntentBeen().getLinestr() + "\n";
                Str += name;
            }
            TextView textView = new TextView(getContext());
            // Str is non-empty because the map has at least one entry, so removing the last
            // newline is in range.
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_bus.addView(textView);
            // The line count is read after layout. length_bus stays 0 until this Runnable runs.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    length_bus = textView.getLineCount();
                    if (length_bus > 4) {
                        textView.setLines(4);
                        tv_bus_more.setVisibility(View.VISIBLE);
                    } else {
                        textView.setLines(length_bus);
                        tv_bus_more.setVisibility(View.GONE);
                    }
                }
            });
            // This toggles between the 4-line cap and the full measured count. The collapse label
            // here differs from the subway one.
            tv_bus_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow_bus) {
                        isShow_bus = false;
                        textView.setLines(4);
                        tv_bus_more.setText("查看更多");
                    } else {
                        isShow_bus = true;
                        textView.setLines(length_bus);
                        tv_bus_more.setText("收起查看");
                    }
                }
            });
            ll_bus.setVisibility(View.VISIBLE);
        } else {
            // With no bus data, the "more" link is hidden along with the section.
            ll_bus.setVisibility(View.GONE);
            tv_bus_more.setVisibility(View.GONE);
        }
    }

    /**
     * 展示xq接口获取的教育信息的高校部分
     *
     * @param bean
     */
    private void getUniversity2(HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> jyptBeens = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().highinfo;
        // info must not be null, because isEmpty() is called on it first.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen jyptBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);
            }
            // Unlike the other sections, each category gets its own TextView, and all of them
            // share one length field and one "more" link.
            ll_university.removeAllViews();
            for (int i = 0; i < jyptBeens.size(); i++) {
                String title = jyptBeens.get(i).getLetterKey();
                String name = "";
                // Categories with an empty list add no view. This also keeps the substring below
                // in range, since name is then non-empty.
                if (jyptBeens.get(i).getConntentBeen().size() > 0) {
                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {
                        name += ((HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean) jyptBeens.get(i).getConntentBeen().get(j)).getName() + "\n";
                    }

                    TextView textView = new TextView(getContext());
                    // This drops the newline added after the last name in this category only.
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_university.addView(textView);
                    // Each category posts its own Runnable, so length_university and the link's
                    // visibility end up set by whichever Runnable runs last.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_university = textView.getLineCount();
                            if (length_university > 4) {
                                textView.setLines(4);
                                tv_university_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_university);
                                tv_university_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The listener is replaced for every category that has names, so the link only
                    // expands or collapses the last such TextView.
                    tv_university_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_university) {
                                isShow_university = false;
                                textView.setLines(4);
                                tv_university_more.setText("查看更多");
                            } else {
                                isShow_university = true;
                                textView.setLines(length_university);
                                tv_university_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            // The section is shown even if every category was empty and no TextView was added.
            ll_university.setVisibility(View.VISIBLE);
        } else {
            // With no university data, the "more" link is hidden along with the section.
            tv_university_more.setVisibility(View.GONE);
            ll_university.setVisibility(View.GONE);
        }
    }

}
