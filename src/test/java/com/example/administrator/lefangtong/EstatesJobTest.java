package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.activity.shuju.FYYZActivity;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.activity.shuju.XQDetailActivity;
import com.example.administrator.lefangtong.activity.shuju.XQListActivity;
import com.example.administrator.lefangtong.activity.shuju.XQMoreActivity;
import com.example.administrator.lefangtong.activity.shuju.XQPeiTaoActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner2;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 21 and 22: the estate dictionary with following estates, and listing verification by followed estate. */
@RunWith(RobolectricTestRunner.class)
public class EstatesJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** The rows an estate list shows: name, first count and follow button or new-listing badge. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String mark = row.findViewById(R.id.tv_guanzhu).getVisibility() == View.VISIBLE
                    ? CustomersJobTest.text(row, R.id.tv_guanzhu)
                    : row.findViewById(R.id.tv_number).getVisibility() == View.VISIBLE ? CustomersJobTest.text(row, R.id.tv_number) : "-";
            out.add(CustomersJobTest.text(row, R.id.tv_name) + " " + CustomersJobTest.text(row, R.id.tv_count1) + " " + mark);
        }
        return out;
    }

    /** Opens a tool of the work bench's first grid as a paid user; returns the screen it asks for. */
    static Intent tool(HomeActivity home, int position) {
        home.findViewById(R.id.llPersonWork).performClick();
        GridView tools = CustomersJobTest.fragment(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view);
        shadowOf(Looper.getMainLooper()).idle();
        tools.performItemClick(tools.getChildAt(position), position, position);
        return Ui.awaitNext(home);
    }

    @Test
    public void browseEstatesFollowThemAndSeeTheirSurroundings() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        Intent open = tool(home, 2);
        assertEquals(XQActivity.class.getName(), open.getComponent().getClassName());
        XQActivity dictionary = Ui.open(XQActivity.class, open);
        ListView list = dictionary.findViewById(R.id.pullListView);
        Ui.await("the estates", () -> rows(list).size() == 6);
        assertEquals("小区总数:6", CustomersJobTest.text(dictionary.getWindow().getDecorView(), R.id.tv_allcount));
        assertEquals("长江花园 出售:2 取消关注", rows(list).get(0));
        assertEquals("滨湖世纪城 出售:2 关注该小区", rows(list).get(4));

        list.getAdapter().getView(4, null, list).findViewById(R.id.tv_guanzhu).performClick();
        Ui.awaitToast("关注成功");
        assertEquals("滨湖世纪城 出售:2 取消关注", rows(list).get(4));

        list.performItemClick(null, 0, 0);
        XQDetailActivity detail = Ui.open(XQDetailActivity.class, Ui.awaitNext(dictionary));
        View page = detail.getWindow().getDecorView();
        Ui.await("长江花园's page", () -> CustomersJobTest.text(page, R.id.tv_xiaoqu).equals("长江花园"));
        assertEquals("庐阳区长江中路88号", CustomersJobTest.text(page, R.id.tv_addr));
        assertEquals("2", CustomersJobTest.text(page, R.id.tv_count1));
        assertEquals("已关注", CustomersJobTest.text(page, R.id.pa_shoucang));
        page.findViewById(R.id.ll_guanzhu).performClick();
        Ui.awaitToast("取消成功");
        assertEquals("关注", CustomersJobTest.text(page, R.id.pa_shoucang));

        page.findViewById(R.id.iv_more).performClick();
        Intent around = Ui.awaitNext(detail);
        assertEquals(XQPeiTaoActivity.class.getName(), around.getComponent().getClassName());
        XQPeiTaoActivity facilities = Ui.open(XQPeiTaoActivity.class, around);
        ListView places = facilities.findViewById(R.id.lv_map);
        Ui.await("the transport round the estate", () -> places.getAdapter() != null && places.getAdapter().getCount() == 3);
        assertEquals("长江中路公交站", places.getAdapter().getItem(0).toString().split(" ")[0]);

        XQActivity again = Ui.open(XQActivity.class, open);
        ListView list2 = again.findViewById(R.id.pullListView);
        Ui.await("the estates again", () -> rows(list2).size() == 6);
        again.findViewById(R.id.tv_search).performClick();
        Intent search = Ui.awaitNext(again);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity keyword = Ui.open(SearchActivity.class, search);
        EditText box = keyword.findViewById(R.id.et_search);
        box.setText("花园");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(again).receiveResult(search, shadowOf(keyword).getResultCode(), shadowOf(keyword).getResultIntent());
        Ui.await("the estate named 花园, no longer followed", () -> rows(list2).equals(Arrays.asList("长江花园 出售:2 关注该小区")));
    }

    @Test
    public void verifyListingsOfFollowedEstatesAndUnfollowThem() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        Intent open = tool(home, 3);
        assertEquals(XQListActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<XQListActivity> followed = Robolectric.buildActivity(XQListActivity.class, open).setup();
        ListView list = followed.get().findViewById(R.id.pullListView);
        Ui.await("the followed estates", () -> rows(list).size() == 2);
        assertEquals(Arrays.asList("长江花园 出售:2 2", "天鹅湖畔 出售:2 2"), rows(list));

        list.performItemClick(null, 0, 0);
        Intent verify = Ui.awaitNext(followed.get());
        assertEquals(FYYZActivity.class.getName(), verify.getComponent().getClassName());
        FYYZActivity listings = Ui.open(FYYZActivity.class, verify);
        assertEquals("长江花园", CustomersJobTest.text(listings.getWindow().getDecorView(), R.id.tv_xq_name));
        Ui.awaitToast("长江花园共有2套房源");
        Ui.await("the new listings marked seen", () -> rows(list).equals(Arrays.asList("长江花园 出售:2 -", "天鹅湖畔 出售:2 2")));

        listings.findViewById(R.id.iv_more).performClick();
        Intent more = Ui.awaitNext(listings);
        assertEquals(XQMoreActivity.class.getName(), more.getComponent().getClassName());
        XQMoreActivity unfollow = Ui.open(XQMoreActivity.class, more);
        ListView estates = unfollow.findViewById(R.id.lv_content);
        Ui.await("the estates to unfollow", () -> estates.getAdapter() != null && estates.getAdapter().getCount() == 2);
        unfollow.findViewById(R.id.tv_delete).performClick();
        Ui.awaitToast("请至少选择一个小区关注");
        for (int i = 0; i < 2; i++) {
            ((CheckBox) estates.getAdapter().getView(i, null, estates).findViewById(R.id.checkBox)).setChecked(true);
        }
        unfollow.findViewById(R.id.tv_delete).performClick();
        Ui.awaitToast("取消成功");
        Ui.await("no estate left to unfollow", () -> estates.getAdapter().getCount() == 0);
        unfollow.finish();
        assertEquals(125, shadowOf(unfollow).getResultCode());

        followed.get().onRefresh(null);
        Ui.await("no followed estate on a second look", () -> rows(list).isEmpty());
        assertEquals("小区总数:0", CustomersJobTest.text(followed.get().getWindow().getDecorView(), R.id.tv_allcount));
        followed.pause().stop().destroy();
    }

    @Test
    public void estatesByAveragePriceAndAWrongRange() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        XQActivity dictionary = Ui.open(XQActivity.class, tool(home, 2));
        ListView list = dictionary.findViewById(R.id.pullListView);
        Ui.await("the estates", () -> rows(list).size() == 6);
        dictionary.findViewById(R.id.rl_spinner4).performClick();
        ListView ranges = dictionary.findViewById(R.id.lv_content);
        ranges.performItemClick(null, 7, 7);
        Ui.await("the estates from 2万/㎡", () -> rows(list).size() == 3);
        assertEquals(Arrays.asList("长江花园", "天鹅湖畔", "铜陵路商铺"), Arrays.asList(rows(list).get(0).split(" ")[0],
                rows(list).get(1).split(" ")[0], rows(list).get(2).split(" ")[0]));
        assertEquals("20000以上", CustomersJobTest.text(dictionary.getWindow().getDecorView(), R.id.tv_spinner4));

        dictionary.findViewById(R.id.rl_spinner4).performClick();
        ranges.performItemClick(null, 8, 8);
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.ll_more).getVisibility());
        Ui.type(dictionary, R.id.et_p1, "30000");
        Ui.type(dictionary, R.id.et_p2, "20000");
        dictionary.findViewById(R.id.tv_sure).performClick();
        Ui.awaitToast("最小价格不能大于等于最大价格");
        Ui.type(dictionary, R.id.et_p2, "40000");
        dictionary.findViewById(R.id.tv_sure).performClick();
        Ui.await("the estates from 3万 to 4万/㎡", () -> rows(list).size() == 2);
        assertEquals("30000-40000", CustomersJobTest.text(dictionary.getWindow().getDecorView(), R.id.tv_spinner4));
    }

    @Test
    public void theDictionaryNeedsPaidTime() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        MainApplication.isCome = false;
        try {
            home.findViewById(R.id.llPersonWork).performClick();
            GridView tools = CustomersJobTest.fragment(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view);
            tools.performItemClick(tools.getChildAt(2), 2, 2);
            assertEquals("您的账号已过期，请及时缴费以免影响正常使用。",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(null, shadowOf(home).getNextStartedActivity());
        } finally {
            MainApplication.isCome = true;
        }
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        Intent open = tool(home, 2);
        XQActivity dictionary = Ui.open(XQActivity.class, open);
        Ui.awaitToast("您的账号已到期，请缴费后使用");
        assertTrue(rows(dictionary.findViewById(R.id.pullListView)).isEmpty());
    }

    @Test
    public void followedEstatesByDistrictOnAFreshStart() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        XQActivity.ll_yinying = null;
        XQActivity.ll_yinying2 = null;
        ActivityController<XQListActivity> followed = Robolectric.buildActivity(XQListActivity.class, tool(home, 3)).setup();
        ListView list = followed.get().findViewById(R.id.pullListView);
        Ui.await("the followed estates", () -> rows(list).size() == 2);
        View districts = followed.get().findViewById(R.id.spinner_1);
        Ui.await("the districts", () -> {
            districts.findViewById(R.id.et_name).performClick();
            return CustomSpinner2.pop != null;
        });
        ((ListView) CustomSpinner2.pop.getContentView().findViewById(R.id.lv_content)).performItemClick(null, 3, 3);
        ((GridView) CustomSpinner2.pop.getContentView().findViewById(R.id.gv_content)).performItemClick(null, 0, 0);
        Ui.await("the followed estates by 天鹅湖", () -> rows(list).equals(Arrays.asList("天鹅湖畔 出售:2 2")));
        assertEquals("蜀山区天鹅湖", CustomersJobTest.text(districts, R.id.et_name));
        followed.pause().stop().destroy();
    }
}
