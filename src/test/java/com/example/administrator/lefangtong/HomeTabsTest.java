/*
 * Checks that each login mode shows only its own tab bar and that each bottom tab shows its
 * fragment. The data mode is reached by saving the isLogin state and building HomeActivity
 * directly. The office modes log in two soft accounts, and each account gets a different bar.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.adapter.GridViewAdapter;
import com.example.administrator.lefangtong.frgment.home.NearHouseFragment;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeLpzdFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftNearFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The home shell: each mode shows its own tab bar, and each bottom tab its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public final Backends backends = new Backends();

    /** The home screen shows this tab bar and none of the other modes' bars. */
    static void onlyBar(HomeActivity home, int bar) {
        // Every bar is checked: only the given one may be shown. The resource entry name labels
        // any failure.
        for (int each : new int[]{R.id.ll0, R.id.ll1, R.id.ll_soft_manager, R.id.ll_jinxiaoguan}) {
            assertEquals(home.getResources().getResourceEntryName(each), each == bar, home.findViewById(each).isShown());
        }
    }

    /**
     * Ui.shown is given the fragment class expected after the tap.
     */
    private static void tab(HomeActivity home, int button, Class<? extends Fragment> shown) {
        Ui.tap(home, button);
        Ui.shown(home, shown);
    }

    @Test
    public void dataProductTabs() {
        // Saving isLogin/state as "success" lets HomeActivity start in the data mode with no login
        // call.
        SaveU.saveString(RuntimeEnvironment.getApplication(), "isLogin", "state", "success");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        onlyBar(home, R.id.ll0);
        tab(home, R.id.llRecManage, PassengerSourceFragment.class);
        tab(home, R.id.llNearHouse, NearHouseFragment.class);
        tab(home, R.id.llPersonWork, PersonworkFragment.class);

        // A reordered first row keeps all six tools when the bench is built again.
        ((GridViewAdapter) ((GridView) home.findViewById(R.id.drag_grid_view)).getAdapter()).swapView(0, 1);
        // A second HomeActivity builds the bench again after the first two tools were swapped.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        tab(again, R.id.llPersonWork, PersonworkFragment.class);
        assertEquals(Arrays.asList("客源管理", "房源管理", "楼盘字典", "房源预制", "降价通知", "自动拨号"),
                Ui.items(((GridView) again.findViewById(R.id.drag_grid_view)).getAdapter()));
    }

    @Test
    public void officeProductTabs() {
        // zhangwei gets the office bar, ll1.
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        onlyBar(home, R.id.ll1);
        tab(home, R.id.soft_ky, SoftHomeKyFragment.class);
        tab(home, R.id.soft_near, SoftNearFragment.class);
    }

    @Test
    public void officeManagerTabs() {
        // zhaomin gets the manager bar, ll_soft_manager.
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        onlyBar(home, R.id.ll_soft_manager);
        tab(home, R.id.ll_lpzd, SoftHomeLpzdFragment.class);
    }
}
