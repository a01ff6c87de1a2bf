package com.example.administrator.lefangtong;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.frgment.home.NearHouseFragment;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftNearFragment;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home shell: each bottom tab of the data and the office product shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void pointGateways() {
        Gateways.pointAtThisMachine();
    }

    private static void tab(HomeActivity home, int button, Class<? extends Fragment> shown) {
        home.findViewById(button).performClick();
        Ui.shown(home, shown);
    }

    @Test
    public void dataProductTabs() {
        SaveU.saveString(RuntimeEnvironment.getApplication(), "isLogin", "state", "success");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        tab(home, R.id.llRecManage, PassengerSourceFragment.class);
        tab(home, R.id.llNearHouse, NearHouseFragment.class);
        tab(home, R.id.llPersonWork, PersonworkFragment.class);
    }

    @Test
    public void officeProductTabs() {
        Ui.storedOfficeUser("7", "agent", "pw");
        SoftRpcBean login = new Gson().fromJson("{\"response\":\"success\",\"result\":{\"userinfo\":"
                + "{\"truename\":\"王平\",\"roleid\":\"3\",\"uid\":\"7\"}}}", SoftRpcBean.class);
        Intent intent = new Intent().putExtra("isSoft", true).putExtra("userInfo", login.getResult().getUserinfo());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        tab(home, R.id.soft_ky, SoftHomeKyFragment.class);
        tab(home, R.id.soft_near, SoftNearFragment.class);
    }
}
