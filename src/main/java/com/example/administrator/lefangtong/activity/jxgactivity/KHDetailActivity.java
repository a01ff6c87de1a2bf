/*
 * Hosts four switchable panes for one record, taking bbid, kh_state and tel_open from the
 * launching Intent. Each tab click recolors the four tab labels and calls showFragment.
 * showFragment hides every pane created so far, then either shows the chosen one or creates it on
 * first use with the Intent values as arguments, tagging it so it can be found again. The pane
 * fields are state shared by onCreate, onClick and showFragment. onCreate must restore them from
 * the FragmentManager before its first showFragment call. Closing through finish always sets a
 * fixed result code.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.BaoBeiGenJinFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.KHInfoFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.YongJinJiLuFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.ZiLiaoFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

public class KHDetailActivity extends AppCompatActivity implements View.OnClickListener {


    private TextView tv_title;
    /**
     * Raw Intent extras, which are null when the launcher omitted them; they are copied into a
     * pane's arguments only when that pane is first created.
     */
    private String kh_state, bbid,tel_open;

    /**
     * Tab labels. The selected one gets white text on a solid orange background, and the others
     * get orange text on the shape_orenge drawable.
     */
    private TextView tv_1, tv_2, tv_3, tv_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_khdetail);
        kh_state = getIntent().getStringExtra("kh_state");
        bbid = getIntent().getStringExtra("bbid");
        tel_open=getIntent().getStringExtra("tel_open");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("客户报备详情");
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);

        // On recreation the FragmentManager re-adds the panes itself. Looking them up by the same
        // tags that showFragment uses keeps these fields pointing at those instances, so
        // showFragment hides and reuses them instead of adding a second copy on top.
        if (savedInstanceState != null) {
            fragment_khinfo = (KHInfoFragment) getSupportFragmentManager().findFragmentByTag("khinfo");
            fragment_bbgj = (BaoBeiGenJinFragment) getSupportFragmentManager().findFragmentByTag("bbgj");
            fragment_zl = (ZiLiaoFragment) getSupportFragmentManager().findFragmentByTag("zl");
            fragment_yjjl = (YongJinJiLuFragment) getSupportFragmentManager().findFragmentByTag("yjjl");
        }
        // The first pane is shown both on a fresh start and on recreation, while the tab colors
        // stay as the layout defines them.
        showFragment(1);
    }


    @Override
    public void onClick(View v) {
        // Each tab case repeats one pattern: highlight the clicked label, reset the other three,
        // then switch panes. The number passed to showFragment must match the pane order used
        // there.
        switch (v.getId()) {
            case R.id.tv_1:
                tv_1.setTextColor(getResources().getColor(R.color.white));
                tv_2.setTextColor(getResources().getColor(R.color.orange));
                tv_3.setTextColor(getResources().getColor(R.color.orange));
                tv_4.setTextColor(getResources().getColor(R.color.orange));


                tv_1.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_2.setBackgroundResource(R.drawable.shape_orenge);
                tv_3.setBackgroundResource(R.drawable.shape_orenge);
                tv_4.setBackgroundResource(R.drawable.shape_orenge);

                showFragment(1);
                break;
            case R.id.tv_2:
                tv_2.setTextColor(getResources().getColor(R.color.white));
                tv_1.setTextColor(getResources().getColor(R.color.orange));
                tv_3.setTextColor(getResources().getColor(R.color.orange));
                tv_4.setTextColor(getResources().getColor(R.color.orange));

                tv_2.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_1.setBackgroundResource(R.drawable.shape_orenge);
                tv_3.setBackgroundResource(R.drawable.shape_orenge);
                tv_4.setBackgroundResource(R.drawable.shape_orenge);

                showFragment(2);
                break;
            case R.id.tv_3:
                tv_3.setTextColor(getResources().getColor(R.color.white));
                tv_2.setTextColor(getResources().getColor(R.color.orange));
                tv_1.setTextColor(getResources().getColor(R.color.orange));
                tv_4.setTextColor(getResources().getColor(R.color.orange));

                tv_3.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_2.setBackgroundResource(R.drawable.shape_orenge);
                tv_1.setBackgroundResource(R.drawable.shape_orenge);
                tv_4.setBackgroundResource(R.drawable.shape_orenge);

                showFragment(3);
                break;
            case R.id.tv_4:
                tv_4.setTextColor(getResources().getColor(R.color.white));
                tv_2.setTextColor(getResources().getColor(R.color.orange));
                tv_3.setTextColor(getResources().getColor(R.color.orange));
                tv_1.setTextColor(getResources().getColor(R.color.orange));

                tv_4.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_2.setBackgroundResource(R.drawable.shape_orenge);
                tv_3.setBackgroundResource(R.drawable.shape_orenge);
                tv_1.setBackgroundResource(R.drawable.shape_orenge);

                showFragment(4);
                break;
            // Goes through the overridden finish below, so the result code is set.
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Rebuilt on every showFragment call, because a committed transaction cannot be committed
     * again.
     */
    private FragmentTransaction transaction;
    /**
     * Each pane stays null until it is first shown or found by tag in onCreate; null means it has
     * not been added yet.
     */
    private KHInfoFragment fragment_khinfo;
    private BaoBeiGenJinFragment fragment_bbgj;
    private YongJinJiLuFragment fragment_yjjl;
    private ZiLiaoFragment fragment_zl;

    /**
     * Values 1 to 4 select fragment_khinfo, fragment_bbgj, fragment_zl and fragment_yjjl, and any
     * other value only hides everything. For example, clicking tv_3 twice: the first call creates
     * fragment_zl with bbid and kh_state and adds it to ll_content under tag zl. The second call
     * hides all four panes and shows that same instance again, so its view state is kept.
     */
    private void showFragment(int i){
        transaction = getSupportFragmentManager().beginTransaction();
        if (fragment_khinfo != null) {
            transaction.hide(fragment_khinfo);
        }
        if (fragment_bbgj != null) {
            transaction.hide(fragment_bbgj);
        }
        if (fragment_yjjl != null) {
            transaction.hide(fragment_yjjl);
        }
        if (fragment_zl != null) {
            transaction.hide(fragment_zl);
        }
        switch (i){
            case 1:
                if (fragment_khinfo == null) {
                    fragment_khinfo = new KHInfoFragment();
                    // Only this pane also receives tel_open.
                    Bundle bundle=new Bundle();
                    bundle.putString("bbid",bbid);
                    bundle.putString("kh_state",kh_state);
                    bundle.putString("tel_open",tel_open);
                    fragment_khinfo.setArguments(bundle);
                    // A newly added fragment is visible, so no show call is needed. The tag must
                    // match the lookup in onCreate.
                    transaction.add(R.id.ll_content, fragment_khinfo, "khinfo");
                } else {
                    transaction.show(fragment_khinfo);
                }
                break;
            case 2:
                if (fragment_bbgj == null) {
                    fragment_bbgj = new BaoBeiGenJinFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("bbid",bbid);
                    bundle.putString("kh_state",kh_state);
                    fragment_bbgj.setArguments(bundle);
                    transaction.add(R.id.ll_content, fragment_bbgj, "bbgj");
                }else {
                    transaction.show(fragment_bbgj);
                }
                break;
            case 3:
                if (fragment_zl == null) {
                    fragment_zl = new ZiLiaoFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("bbid",bbid);
                    bundle.putString("kh_state",kh_state);
                    fragment_zl.setArguments(bundle);
                    transaction.add(R.id.ll_content, fragment_zl, "zl");
                }else {
                    transaction.show(fragment_zl);
                }

                break;
            case 4:
                if (fragment_yjjl == null) {
                    fragment_yjjl = new YongJinJiLuFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("bbid",bbid);
                    bundle.putString("kh_state",kh_state);
                    fragment_yjjl.setArguments(bundle);
                    transaction.add(R.id.ll_content, fragment_yjjl, "yjjl");
                }else {
                    transaction.show(fragment_yjjl);
                }
                break;

        }
        // commit schedules the transaction rather than running it at once, so the pane change
        // appears after this method returns.
        transaction.commit();
    }


    @Override
    public void finish() {
        // The same result code is sent with an empty Intent whichever pane was open, so the caller
        // gets no data back from this screen.
        setResult(0x10021, new Intent());
        super.finish();
    }
}
