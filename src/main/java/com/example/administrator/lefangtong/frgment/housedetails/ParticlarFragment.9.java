package com.example.administrator.lefangtong.frgment.housedetails;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BusinessMatchingBean;
import com.example.administrator.lefangtong.bean.BussinBean;
import com.example.administrator.lefangtong.bean.EducationBean;
import com.example.administrator.lefangtong.bean.EducationMatchingBean;
import com.example.administrator.lefangtong.bean.TrafficBean;
import com.example.administrator.lefangtong.bean.TrafficMatchingBean;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Fragment for a property's surrounding facilities: subway, bus, four school levels and
 * entertainment. Each section is built from a map of entries, hidden when that map is empty, and
 * folded to 4 lines with a toggle label.
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener
        , View.OnTouchListener, View.OnClickListener, IEventBus {

    //交通-公交 //交通-地铁
    @ViewInject(R.id.ll_bus)
    private LinearLayout ll_bus;

    @ViewInject(R.id.ll_underground)
    private LinearLayout ll_underground;

    //label显示
    @ViewInject(R.id.tv_bus_more)
    TextView tv_bus_more;

    @ViewInject(R.id.tv_underground_more)
    TextView tv_underground_more;

    //教育-大学 中学 小学 幼儿园
    @ViewInject(R.id.ll_university)
    private LinearLayout ll_university;

    @ViewInject(R.id.ll_middle_school)
    private LinearLayout ll_middle_school;

    @ViewInject(R.id.ll_primary_school)
    private LinearLayout ll_primary_school;

    @ViewInject(R.id.ll_kindergarten)
    private LinearLayout ll_kindergarten;

    //娱乐
    @ViewInject(R.id.ll_entertainment)
    private LinearLayout ll_entertainment;

    @ViewInject(R.id.tv_ylpt)
    TextView tv_ylpt;

    /**
     * Line counts recorded after layout by the posted runnables. The toggles expand to these
     * values, so they are 0 until the first measurement.
     */
    private int length_bus, length_underground, length_university, yule_length, length_middle_school, length_primary_school, length_kindergarten;//公交,地铁

    //label显示
    @ViewInject(R.id.tv_university_more)
    TextView tv_university_more;

    //label显示
    @ViewInject(R.id.tv_middle_school_more)
    TextView tv_middle_school_more;

    @ViewInject(R.id.tv_primary_school_more)
    TextView tv_primary_school_more;

    @ViewInject(R.id.tv_kindergarten_more)
    TextView tv_kindergarten_more;

    //label娱乐
    @ViewInject(R.id.tv_ylpt_more)
    TextView tv_ylpt_more;

    /**
     * false means folded to 4 lines and true means fully expanded. These flags are never reset
     * when a section is rebuilt.
     */
    private boolean isShow_bus;//公交车
    private boolean isShow_underground;//地铁
    private boolean isShow_university;//学校
    private boolean isShow_middle_school;//学校
    private boolean isShow_primary_school;//学校
    private boolean isShow_kindergarten;//学校

    private String str;

    /**
     * Builds the subway section from getDitieinfo(): a title view followed by one TextView listing
     * every station with its distance and line string.
     */
    private void getUnderground(TrafficBean trafficBean) {

        List<TrafficMatchingBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();

        Map<String, TrafficBean.ResultBean.LpJtptBean.BusBean> info = trafficBean.getResult().getLp_jtpt().getDitieinfo();
        // A null map throws here. An empty map hides the whole subway section and its label. Only
        // isEmpty() decides the branch, because a Map never equals "" and size() > 0 repeats
        // isEmpty().
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//地铁

            // Rows appear in the entry-set order of the map returned by getDitieinfo().
            for (Map.Entry<String, TrafficBean.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingBean.JtptBeen jtptBeen = new TrafficMatchingBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);

            }

            String Str = "";
            // Clearing the container first lets this method run again with new data without
            // stacking duplicate rows. The title is re-added each time.
            ll_underground.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("地铁：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_underground.addView(title);
            for (int i = 0; i < jtptBeens.size(); i++) {

                String name = "";
                String str = "";

                name += jtptBeens.get(i).getConntentBeen().getName() + ": 距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; "
                        + jtptBeens.get(i).getConntentBeen().getLinestr();

                str += name;

                Str += str + "\n";
            }

            LogUtil.e("kl== 地铁=" + Str);

            TextView textView = new TextView(getContext());
            // Each row ends with "\n", so dropping the last character removes only the final
            // newline. Two stations give "A: 距离D1; L1\nB: 距离D2; L2". The map is non-empty in this
            // branch, so Str has at least one character.
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_underground.addView(textView);

            // Line count is measured in a post() because it stays 0 until the TextView has been
            // laid out. More than 4 lines folds the text to 4 and shows the "more" label;
            // otherwise the view keeps its own line count and the label is hidden.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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

            tv_underground_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShow_underground true means the text is expanded. A click then folds it
                    // back to 4 lines. Otherwise the click expands it to the measured
                    // length_underground. The flag starts false, so the first click expands.
                    if (isShow_underground) {//展开

                        isShow_underground = false;
                        textView.setLines(4);
                        tv_underground_more.setText("查看更多");

                    } else {//收起

                        isShow_underground = true;
                        // length_underground is 0 until the posted measurement has run.
                        textView.setLines(length_underground);
                        tv_underground_more.setText("收起详情");

                    }
                }
            });
            ll_underground.setVisibility(View.VISIBLE);

        } else {
            ll_underground.setVisibility(View.GONE);
            tv_underground_more.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the bus section from getBusinfo() the same way as the subway section. The only
     * difference is that the newline is appended inside each row.
     */
    private void getBus(TrafficBean trafficBean) {

        List<TrafficMatchingBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();

        Map<String, TrafficBean.ResultBean.LpJtptBean.BusBean> info = trafficBean.getResult().getLp_jtpt().getBusinfo();

        // Same rule as the subway map: an empty busInfo hides the bus row and its "more" label.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//公交车

            for (Map.Entry<String, TrafficBean.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingBean.JtptBeen jtptBeen = new TrafficMatchingBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);

            }

            String Str = "";
            // Cleared before refilling so repeated calls replace the bus rows instead of appending
            // to them.
            ll_bus.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("公交：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_bus.addView(title);
            for (int i = 0; i < jtptBeens.size(); i++) {

                String name = "";
                String str = "";

                name += jtptBeens.get(i).getConntentBeen().getName() + ": 距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; "
                        + jtptBeens.get(i).getConntentBeen().getLinestr() + "\n";

                str += name;

                Str += str;
            }

            TextView textView = new TextView(getContext());
            // Every row already ends with "\n", so this substring trims only the newline after the
            // last row.
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_bus.addView(textView);

            textView.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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

            tv_bus_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the subway section: true means expanded, and the first click
                    // expands to length_bus.
                    if (isShow_bus) {//展开

                        isShow_bus = false;
                        textView.setLines(4);
                        tv_bus_more.setText("查看更多");

                    } else {//收起

                        isShow_bus = true;
                        textView.setLines(length_bus);
                        tv_bus_more.setText("收起查看");

                    }
                }
            });
            ll_bus.setVisibility(View.VISIBLE);

        } else {
            ll_bus.setVisibility(View.GONE);
            tv_bus_more.setVisibility(View.GONE);

        }
    }

    /**
     * Builds one TextView per key of highinfo, each listing that key's names on separate lines,
     * all sharing one "more" label.
     */
    private void getUniversity(EducationBean educationBean) {
        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().highinfo;
        // An empty highinfo map hides the university block. A null map throws on isEmpty().
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//大学
            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }
            // Cleared so a second call does not duplicate the university groups.
            ll_university.removeAllViews();
            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                // Keys with an empty list get no TextView at all. The block can therefore stay
                // visible with no content.
                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    // A key with names X and Y renders as "K:  X\nY". The size check above
                    // guarantees at least one "\n", so the substring never runs on an empty
                    // string.
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_university.addView(textView);

                    // Every key group posts its own measurement into the one shared
                    // length_university field and the one tv_university_more label. Whichever
                    // group runs last decides the stored length and whether the label is shown.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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

                    // The listener is replaced for every group, so the label ends up toggling only
                    // the last group's TextView, using the shared length_university.
                    tv_university_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_university) {//展开

                                isShow_university = false;
                                textView.setLines(4);
                                tv_university_more.setText("查看更多");

                            } else {//收起

                                isShow_university = true;
                                textView.setLines(length_university);
                                tv_university_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_university.setVisibility(View.VISIBLE);

        } else {

            tv_university_more.setVisibility(View.GONE);
            ll_university.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout and folding rules as getUniversity, using middleinfo and the middle-school
     * views.
     */
    private void getMiddleSchool(EducationBean educationBean) {


        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().middleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//中学

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }

            ll_middle_school.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_middle_school.addView(textView);

                    // Shared length_middle_school and label: the last group measured wins.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                            length_middle_school = textView.getLineCount();

                            if (length_middle_school > 4) {

                                textView.setLines(4);
                                tv_middle_school_more.setVisibility(View.VISIBLE);

                            } else {

                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    tv_middle_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_middle_school) {//展开

                                isShow_middle_school = false;
                                textView.setLines(4);
                                tv_middle_school_more.setText("查看更多");

                            } else {//收起

                                isShow_middle_school = true;
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_middle_school.setVisibility(View.VISIBLE);

        } else {

            tv_middle_school_more.setVisibility(View.GONE);
            ll_middle_school.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout and folding rules as getUniversity, using pupilinfo and the primary-school
     * views.
     */
    private void getPrimarySchool(EducationBean educationBean) {


        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().pupilinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//小学

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }

            ll_primary_school.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_primary_school.addView(textView);

                    // Shared length_primary_school and label: the last group measured wins.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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
                            if (isShow_primary_school) {//展开

                                isShow_primary_school = false;
                                textView.setLines(4);
                                tv_primary_school_more.setText("查看更多");

                            } else {//收起

                                isShow_primary_school = true;
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_primary_school.setVisibility(View.VISIBLE);

        } else {

            tv_primary_school_more.setVisibility(View.GONE);
            ll_primary_school.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout and folding rules as getUniversity, using yryinfo and the kindergarten views.
     */
    private void getKindergarten(EducationBean educationBean) {
        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().yryinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//幼儿园

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> kindergatenBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen kindergartenBeen = new EducationMatchingBean.JyptBeen(kindergatenBeen.getKey(), kindergatenBeen.getValue());
                jyptBeens.add(kindergartenBeen);

            }

            ll_kindergarten.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_kindergarten.addView(textView);

                    // Shared length_kindergarten and label: the last group measured wins.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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
                            if (isShow_kindergarten) {//展开

                                isShow_kindergarten = false;
                                textView.setLines(4);
                                tv_kindergarten_more.setText("查看更多");

                            } else {//收起

                                isShow_kindergarten = true;
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_kindergarten.setVisibility(View.VISIBLE);

        } else {

            tv_kindergarten_more.setVisibility(View.GONE);
            ll_kindergarten.setVisibility(View.GONE);
        }
    }

    /**
     * Joins every entertainment key and its names into one string shown in tv_ylpt. Lines are
     * folded to 4 as in the other sections.
     */
    private void getEntertainment(BussinBean bussinBean) {

        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();

        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bussinBean.getResult().getLp_sypt().yuleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//娱乐

            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);

            }

            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {

                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                LogUtil.e("kl=== 标题：" + title);
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {

                    name += sqptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                }
                // A key whose list is empty still adds "title:  " with no trailing newline. The
                // final substring then trims whatever character the last key left at the end.
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 娱乐Str：" + Str.substring(0, Str.length() - 1));
            // Entertainment writes into the fixed tv_ylpt view instead of building TextViews, so
            // no removeAllViews is needed before refilling it.
            tv_ylpt.setText(Str.substring(0, Str.length() - 1));

            // Same deferred measurement as the other sections, applied to tv_ylpt and
            // tv_ylpt_more.
            tv_ylpt.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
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

        } else {

            ll_entertainment.setVisibility(View.GONE);
        }
    }

}
