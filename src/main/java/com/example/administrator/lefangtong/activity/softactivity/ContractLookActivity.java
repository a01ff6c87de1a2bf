/*
 * Hosts the contract viewing fragment, SoftHomeHtckFragment, under a blue title bar. The bar shows
 * the user's role name and user name from MainApplication. initView reuses the fragment already in
 * ll_content only when it is a SoftHomeHtckFragment; otherwise it adds a new one. A result with
 * code 101 passes the "keywords" extra on to that fragment's keyWords method.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeHtckFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ContractLookActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private FragmentTransaction transaction;
    private SoftHomeHtckFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_look);
        ChangeWindowUtils.changeWindowblue(this);
        // Injection must follow setContentView, because the injected views come from the inflated
        // layout.
        x.view().inject(this);
        initView();
    }

    private void initView() {
        //关闭
        ll_back.setOnClickListener(this);
        tv_title_name.setText("合同查看");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.ll_content);
        // The instanceof check covers both a null lookup and a fragment of another type, so the
        // cast cannot fail. A restored fragment is kept so results reach the visible one.
        if (existing instanceof SoftHomeHtckFragment) {
            fragment = (SoftHomeHtckFragment) existing;
            return;
        }
        fragment = new SoftHomeHtckFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.ll_content, fragment);
        transaction.commit();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled. Other codes, including a cancelled child screen, are
        // ignored.
        if (resultCode == 101) {
            fragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        }
    }
}
