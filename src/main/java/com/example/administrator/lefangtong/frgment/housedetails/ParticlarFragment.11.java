package com.example.administrator.lefangtong.frgment.housedetails;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BusinessMatchingTwoBean;
import com.example.administrator.lefangtong.bean.EducationMatchingTwoBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.UILUtils;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener,View.OnTouchListener, View.OnClickListener, IEventBus {
    @ViewInject(R.id.live_view_pager)
    private ViewPager mViewPager;
    private ParticlarsActivity activity;
    private String str;
    /**
     * Read by MyHandler. False makes message 0 a no-op.
     */
    private boolean isAutoPlay;
    /**
     * Adapter for the banner library's ImageLoader. Loading is handed to UILUtils.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path must be a String. Any other type throws ClassCastException here.
            UILUtils.displayImage((String)path,imageView);
        }
    }
    /**
     * 教育设施
     */
    @ViewInject(R.id.ll_kindergarten)
    private LinearLayout ll_kindergarten;
    @ViewInject(R.id.ll_primary_school)
    private LinearLayout ll_primary_school;
    @ViewInject(R.id.ll_middle_school)
    private LinearLayout ll_middle_school;

    @ViewInject(R.id.tv_kindergarten_more)
    TextView tv_kindergarten_more;
    @ViewInject(R.id.tv_primary_school_more)
    TextView tv_primary_school_more;
    @ViewInject(R.id.tv_middle_school_more)
    TextView tv_middle_school_more;

    /**
     * Line counts measured after layout, read back when a section is expanded.
     */
    private int length_kindergarten;
    private int length_primary_school;
    private int length_middle_school;
    /**
     * True while the matching section is expanded. All start collapsed.
     */
    private boolean isShow_kindergarten = false;
    private boolean isShow_primary_school = false;
    private boolean isShow_middle_school = false;

    /**
     * Builds one TextView per middle-school group from middleinfo, then caps each at four lines
     * behind tv_middle_school_more.
     */
    private void getMiddleSchool2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_middleschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().middleinfo;
        // Any non-empty map shows the section. An empty one hides both the container and its
        // "more" button.
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.
                        JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_middleschool.add(letterTelBookBeen);
            }
            /**
             * 中学-动态View
             */
            ll_middle_school.removeAllViews();
            for (int i = 0; i < list_middleschool.size(); i++) {
                final String title = list_middleschool.get(i).getLetterKey();
                String Str = "";
                // A group with no names adds no row, so no empty TextView or lone title is shown.
                if (list_middleschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_middleschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_middleschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    // Every name was followed by "\n", so dropping the last character removes only
                    // the trailing break. Names A and B under title T give "T:  A\nB". The size
                    // check above keeps Str non-empty here.
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_middle_school.addView(textView);
                    // Posting defers the line count until the TextView has been laid out; before
                    // layout getLineCount() returns 0, so counting right after setText would
                    // always take the short branch.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_middle_school = textView.getLineCount();
                            // More than four lines collapses to four and reveals the "more"
                            // button. Otherwise the view is sized to its exact line count and the
                            // button is hidden.
                            if (length_middle_school > 4) {
                                textView.setLines(4);
                                tv_middle_school_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Each pass replaces the listener on the one shared "more" button, so after
                    // the loop it toggles only the last TextView added. length_middle_school
                    // likewise holds the count from whichever posted Runnable ran last.
                    tv_middle_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag flips between collapsed (four lines) and expanded (the full
                            // count measured in the posted Runnable), and the button label is
                            // swapped to match.
                            if (isShow_middle_school) {
                                isShow_middle_school = false;
                                textView.setLines(4);
                                tv_middle_school_more.setText("查看更多");
                            } else {
                                isShow_middle_school = true;
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            // Shown only after the rows are rebuilt, so the section never appears holding stale
            // rows.
            ll_middle_school.setVisibility(View.VISIBLE);
        }else {
            // The "more" button is hidden as well, so no toggle is left for a hidden section.
            tv_middle_school_more.setVisibility(View.GONE);
            ll_middle_school.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the middle-school section, driven by pupilinfo and the primary-school views
     * and flags.
     */
    private void getPrimarySchool2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_pimaryschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().pupilinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_pimaryschool.add(letterTelBookBeen);
            }
            /**
             * 小学-动态View
             */
            ll_primary_school.removeAllViews();
            for (int i = 0; i < list_pimaryschool.size(); i++) {
                final String title = list_pimaryschool.get(i).getLetterKey();
                String Str = "";
                if (list_pimaryschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_pimaryschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_pimaryschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_primary_school.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_primary_school = textView.getLineCount();
                            if (length_primary_school > 4) {
                                textView.setLines(4);
                                tv_primary_school_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_primary_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_primary_school) {
                                isShow_primary_school = false;
                                textView.setLines(4);
                                tv_primary_school_more.setText("查看更多");
                            } else {
                                isShow_primary_school = true;
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_primary_school.setVisibility(View.VISIBLE);
        }else {
            tv_primary_school_more.setVisibility(View.GONE);
            ll_primary_school.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the middle-school section, driven by yryinfo and the kindergarten views and
     * flags.
     */
    private void getKindergarten2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_pimaryschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().yryinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_pimaryschool.add(letterTelBookBeen);
            }
            /**
             * 幼儿园-动态View
             */
            ll_kindergarten.removeAllViews();
            for (int i = 0; i < list_pimaryschool.size(); i++) {
                final String title = list_pimaryschool.get(i).getLetterKey();
                String Str = "";
                if (list_pimaryschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_pimaryschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_pimaryschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_kindergarten.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_kindergarten = textView.getLineCount();
                            if (length_kindergarten > 4) {
                                textView.setLines(4);
                                tv_kindergarten_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_kindergarten_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_kindergarten) {
                                isShow_kindergarten = false;
                                textView.setLines(4);
                                tv_kindergarten_more.setText("查看更多");
                            } else {
                                isShow_kindergarten = true;
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_kindergarten.setVisibility(View.VISIBLE);
        }else {
            tv_kindergarten_more.setVisibility(View.GONE);
            ll_kindergarten.setVisibility(View.GONE);
        }
    }

    /**
     * 商务设施
     */
    @ViewInject(R.id.ll_entertainment)
    private LinearLayout ll_entertainment;//娱乐
    @ViewInject(R.id.ll_shopping)
    private LinearLayout ll_shopping;//购物
    @ViewInject(R.id.ll_life)
    private LinearLayout ll_life;//生活
    @ViewInject(R.id.ll_yiliao)
    private LinearLayout ll_yiliao;//医疗

    @ViewInject(R.id.tv_ylpt)
    TextView tv_ylpt;//娱乐
    @ViewInject(R.id.tv_gwpt)
    TextView tv_gwpt;//购物
    @ViewInject(R.id.tv_shpt)
    TextView tv_shpt;//生活
    @ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;//医疗

    @ViewInject(R.id.tv_ylpt_more)
    TextView tv_ylpt_more;
    @ViewInject(R.id.tv_yiliao_more)
    TextView tv_yiliao_more;
    @ViewInject(R.id.tv_gwpt_more)
    TextView tv_gwpt_more;
    @ViewInject(R.id.tv_shpt_more)
    TextView tv_shpt_more;

    /**
     * Filled by the posted Runnables. These are 0 until the views have been laid out.
     */
    private int yule_length;//娱乐设施-行数
    private int gouwu_length;//购物设施-行数
    private int shenghuo_length;//生活设施-行数
    private int yiliao_length;//医疗设施-行数

    /**
     * Index advanced by MyHandler on each auto-play tick.
     */
    private int currentViewPagerItem;

    /**
     * Concatenates every yuleinfo group into tv_ylpt and caps it at four lines. The section is
     * hidden when the map is empty.
     */
    private void getEntertainment2(final HouseParticlarsPo bean) {

        List<BusinessMatchingTwoBean.SqptBeen> list_yule = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yuleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_yule.add(letterTelBookBeen);
            }
            /*娱乐：文本*/
            String Str = "";
            for (int i = 0; i < list_yule.size(); i++) {
                String title = list_yule.get(i).getLetterKey();
                String name = "";
                String str = "";
                LogUtil.e("kl=== 标题：" + title);
                for (int j = 0; j < list_yule.get(i).getConntentBeen().size(); j++) {
                    name = name + list_yule.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                // All groups go into one TextView. {T1:[A,B], T2:[C]} becomes "T1:  A\nB\nT2:  C",
                // with each title starting on the line after the previous group's last name.
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== 娱乐Str：" + Str.substring(0, Str.length() - 1));
            // The substring drops the final character. That is the "\n" after the last name, or
            // the trailing space of "title:  " when the last group has no names.
            tv_ylpt.setText(Str.substring(0, Str.length() - 1));
            tv_ylpt.post(new Runnable() {
                @Override
                public void run() {
                    // The count is taken after layout for the same reason as in the education
                    // sections. More than four lines collapses to four and shows tv_ylpt_more.
                    yule_length = tv_ylpt.getLineCount();
                    if (yule_length > 4) {
                        tv_ylpt.setLines(4);
                        tv_ylpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_ylpt.setLines(yule_length);
                        tv_ylpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_entertainment.setVisibility(View.VISIBLE);
        }else {
            ll_entertainment.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates gouwuinfo groups into tv_gwpt with the same four-line cap as the other business
     * sections.
     */
    private void getShopping2(final HouseParticlarsPo bean) {
        List<BusinessMatchingTwoBean.SqptBeen> list_gouwu = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().gouwuinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_gouwu.add(letterTelBookBeen);
            }
            /*购物：文本*/
            final String Str = "";
            String str = "";
            for (int i = 0; i < list_gouwu.size(); i++) {
                String title = list_gouwu.get(i).getLetterKey();
                String name = "";
                for (int j = 0; j < list_gouwu.get(i).getConntentBeen().size(); j++) {
                    name = name + list_gouwu.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                str = Str + str;
            }
            LogUtil.e("kl=== 购物Str：" + str);
            tv_gwpt.setText(str.substring(0, str.length() - 1));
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
        }else {
            ll_shopping.setVisibility(View.GONE);
        }

    }

    /**
     * Concatenates lifeinfo groups into tv_shpt with the same four-line cap as the other business
     * sections.
     */
    private void getLife2(final HouseParticlarsPo bean) {

        List<BusinessMatchingTwoBean.SqptBeen> list_shenghuo = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().lifeinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_shenghuo.add(letterTelBookBeen);
            }
            /*生活：文本*/
            String Str = "";
            for (int i = 0; i < list_shenghuo.size(); i++) {
                String title = list_shenghuo.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < list_shenghuo.get(i).getConntentBeen().size(); j++) {
                    name = name + list_shenghuo.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== 生活Str：" + Str);
            tv_shpt.setText(Str.substring(0, Str.length() - 1));
            tv_shpt.post(new Runnable() {
                @Override
                public void run() {
                    shenghuo_length = tv_shpt.getLineCount();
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
        }else {
            ll_life.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates yiliaoinfo groups into tv_yiliao with the same four-line cap as the other
     * business sections.
     */
    private void getYiliao2(final HouseParticlarsPo bean) {
        List<BusinessMatchingTwoBean.SqptBeen> list_yiliao = new ArrayList<>();
        list_yiliao.clear();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yiliaoinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){

            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_yiliao.add(letterTelBookBeen);
            }
            /*医疗：文本*/
            String Str = "";
            for (int i = 0; i < list_yiliao.size(); i++) {
                String title = list_yiliao.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < list_yiliao.get(i).getConntentBeen().size(); j++) {
                    name = name + list_yiliao.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== Str：" + Str);
            tv_yiliao.setText(Str.substring(0, Str.length() - 1));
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
        }else {
            ll_yiliao.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the handler holds no implicit reference to the fragment. The weak reference lets
     * the fragment be collected while messages are still queued.
     */
    private static class MyHandler extends Handler{

        private WeakReference<ParticlarFragment> mWeakReference;

        public MyHandler(ParticlarFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is acted on. Any other message is ignored.
            switch (msg.what){
                case 0:
                    ParticlarFragment activity = mWeakReference.get();
                    // Message 0 advances the pager only while isAutoPlay is true. Otherwise it is
                    // consumed with no effect.
                    if (activity.isAutoPlay) {
                        // The field is incremented first and the new value is passed, so each
                        // message moves one page forward.
                        activity.mViewPager.setCurrentItem(activity.currentViewPagerItem  = activity.currentViewPagerItem + 1);
                    }
                    break;
            }


        }
    }
}
