package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 41-45 and 47: the office software's customers. */
@RunWith(RobolectricTestRunner.class)
public class SoftCustomerJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Logs in on the login screen's office tab, the office address saved as the port screen saves it. */
    private HomeActivity loginSoft(String username, String password) {
        SaveU.saveString(RuntimeEnvironment.getApplication(), "soft", "weburl", backends.server.soft.url());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, username);
        Ui.type(login, R.id.password, password);
        login.findViewById(R.id.denglu).performClick();
        return Ui.open(HomeActivity.class, Ui.awaitNext(login));
    }

    private static SoftHomeKyFragment kyTab(HomeActivity home) {
        SoftHomeKyFragment[] tab = new SoftHomeKyFragment[1];
        Ui.await("the customer tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof SoftHomeKyFragment && f.getView() != null) {
                    tab[0] = (SoftHomeKyFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private static RecyclerView rows(View root) {
        return ((com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) root.findViewById(R.id.PLMRVHouseInfoS)).getRecyclerView();
    }

    /** Lays a view out on a tall screen, as the device would before a user taps it. */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The customer names the list shows, top to bottom. */
    private static List<String> names(View root) {
        RecyclerView list = rows(root);
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvSourceTitle)).getText().toString());
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a cell of a filter grid of the panel. */
    private static void pick(View panel, int grid, int position) {
        layOut(panel);
        GridView g = panel.findViewById(grid);
        g.performItemClick(g.getChildAt(position), position, position);
    }

    @Test
    public void searchCustomersWithFilters() {
        HomeActivity home = loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_ky).performClick();
        View root = kyTab(home).getView();
        Ui.await("the customers wanted to buy", () -> text(root, R.id.tv_tishi).startsWith("客源总计:7条"));
        assertEquals(Arrays.asList("高远", "何静", "吴敏", "赵强", "陈刚", "王芳", "李明"), names(root));

        root.findViewById(R.id.source_btmore).performClick();
        View panel = root.findViewById(R.id.source_sell);
        pick(panel, R.id.gv_other_s3, 2);
        ((TextView) panel.findViewById(R.id.et_minzongjia)).setText("200");
        root.findViewById(R.id.tv_sure).performClick();
        Ui.await("three-room customers", () -> text(root, R.id.tv_tishi).startsWith("客源总计:3条"));
        assertEquals(Arrays.asList("高远", "王芳", "李明"), names(root));
    }
}
