/*
 * Drives the estate dictionary and the followed-estates screens through Robolectric against the
 * data the Backends rule serves, and checks list rows, toasts and the screens each tap starts.
 * Each test logs in a paid account, opens a screen from a workbench tile, and reads each list row
 * as the texts of the ESTATE views joined by spaces. Some tests change the rule's store first,
 * adding estates or moving the paid-until date, so the screens load that data. Two tests set
 * static UI fields, and one puts its flag back in a finally block.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.shuju.FYYZActivity;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.activity.shuju.XQDetailActivity;
import com.example.administrator.lefangtong.activity.shuju.XQListActivity;
import com.example.administrator.lefangtong.activity.shuju.XQMoreActivity;
import com.example.administrator.lefangtong.activity.shuju.XQPeiTaoActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner2;
import com.example.administrator.lefangtong.customview.CustomSpinner3;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;

/** The estate dictionary with following estates, and listing verification by followed estate. */
@RunWith(RobolectricTestRunner.class)
public class EstatesJobTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a new Backends.
     */
    @Rule
    public final Backends backends = new Backends();

    /** What a row of an estate list shows: the name, the first count, the follow button or the new-listing badge. */
    private static final int[] ESTATE = {R.id.tv_name, R.id.tv_count1, R.id.tv_guanzhu, R.id.tv_number};

    /**
     * Follows and unfollows estates from the list, then from the detail page. It expects the
     * search at the end to see the unfollow made on the detail page.
     */
    @Test
    public void browseEstatesFollowThemAndSeeTheirSurroundings() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // The tile's intent is kept so the dictionary can be opened a second time with the same
        // intent.
        Intent open = Ui.benchTile(home, R.id.llPersonWork, "楼盘字典");
        XQActivity dictionary = Ui.open(XQActivity.class, open);
        ListView list = dictionary.findViewById(R.id.pullListView);
        // The served data holds six estates, so a count of six means the first load has finished.
        Ui.await("the estates", () -> Ui.rows(list, ESTATE).size() == 6);
        assertEquals("小区总数:6", Ui.text(dictionary, R.id.tv_allcount));
        // The first estate is already followed, so its button offers to cancel the follow.
        assertEquals("长江花园 出售:2 取消关注", Ui.rows(list, ESTATE).get(0));
        assertEquals("滨湖世纪城 出售:2 关注该小区", Ui.rows(list, ESTATE).get(4));

        // Tapping the follow button on the fifth shown row follows 滨湖世纪城, and the row's label
        // flips without a reload.
        Ui.tap(Ui.shownRow(list, 4), R.id.tv_guanzhu);
        Ui.awaitToast("关注成功");
        assertEquals("滨湖世纪城 出售:2 取消关注", Ui.rows(list, ESTATE).get(4));

        Ui.clickRow(list, 0);
        XQDetailActivity detail = Ui.open(XQDetailActivity.class, Ui.awaitNext(dictionary));
        View page = detail.getWindow().getDecorView();
        Ui.await("长江花园's page", () -> Ui.text(page, R.id.tv_xiaoqu).equals("长江花园"));
        assertEquals("庐阳区长江中路88号", Ui.text(page, R.id.tv_addr));
        assertEquals("2", Ui.text(page, R.id.tv_count1));
        // The detail page shows this estate as followed. Unfollowing it here is why the search at
        // the end expects 长江花园 with a follow button again.
        assertEquals("已关注", Ui.text(page, R.id.pa_shoucang));
        Ui.tap(page, R.id.ll_guanzhu);
        Ui.awaitToast("取消成功");
        assertEquals("关注", Ui.text(page, R.id.pa_shoucang));

        Ui.tap(page, R.id.iv_more);
        XQPeiTaoActivity facilities = Ui.open(XQPeiTaoActivity.class, Ui.awaitNext(detail));
        ListView places = facilities.findViewById(R.id.lv_map);
        // The facilities load asynchronously, so the test waits for an adapter with three places.
        Ui.await("the transport round the estate", () -> places.getAdapter() != null && places.getAdapter().getCount() == 3);
        // The first space-separated token of an item's text is the place name.
        assertEquals("长江中路公交站", places.getAdapter().getItem(0).toString().split(" ")[0]);

        // Opening the dictionary again makes it load the estates afresh, so the unfollow from the
        // detail page shows in the rows.
        XQActivity again = Ui.open(XQActivity.class, open);
        ListView list2 = again.findViewById(R.id.pullListView);
        Ui.await("the estates again", () -> Ui.rows(list2, ESTATE).size() == 6);
        Ui.tap(again, R.id.tv_search);
        Ui.search(again, "花园");
        Ui.await("the estate named 花园, no longer followed", () -> Ui.rows(list2, ESTATE).equals(Arrays.asList("长江花园 出售:2 关注该小区")));
    }

    /**
     * Checks that the detail's next button loads the following page when it runs past the last
     * loaded row.
     */
    @Test
    public void nextEstatePastTheLoadedPageIsTheFirstOfTheNextPage() {
        // Cloning estate 502 six times, as ids 601 to 606 named 新建小区1 to 6, gives twelve estates.
        // A page of ten then holds the six seeded ones and 新建小区1 to 4.
        for (int i = 1; i <= 6; i++) {
            JsonObject e = backends.server.store.find("estates", "id", "502").deepCopy();
            e.addProperty("id", "60" + i);
            e.addProperty("name", "新建小区" + i);
            backends.server.store.rows("estates").add(e);
        }
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        XQActivity dictionary = Ui.open(XQActivity.class, Ui.benchTile(home, R.id.llPersonWork, "楼盘字典"));
        ListView list = dictionary.findViewById(R.id.pullListView);
        Ui.await("the first page of estates", () -> Ui.rows(list, ESTATE).size() == 10);
        Ui.clickRow(list, 9);
        XQDetailActivity detail = Ui.open(XQDetailActivity.class, Ui.awaitNext(dictionary));
        // Row 9 is the last row of page 1, which is 新建小区4 because the clones come after the six
        // seeded estates.
        Ui.await("the last estate of page 1", () -> Ui.text(detail, R.id.tv_xiaoqu).equals("新建小区4"));
        // 新建小区5 and 6 are only on page 2, so each tap on next must fetch or walk into that page.
        for (String next : new String[]{"新建小区5", "新建小区6"}) {
            Ui.tap(detail, R.id.ll_next);
            Ui.await("the next estate, " + next, () -> Ui.text(detail, R.id.tv_xiaoqu).equals(next));
        }
    }

    /**
     * Verifies the new listings of followed estates, then unfollows every estate and checks that a
     * reload finds none.
     */
    @Test
    public void verifyListingsOfFollowedEstatesAndUnfollowThem() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // A controller is kept so the test can call onRefresh on the activity later and tear it
        // down at the end.
        ActivityController<XQListActivity> followed = Robolectric.buildActivity(XQListActivity.class,
                Ui.benchTile(home, R.id.llPersonWork, "房源预制")).setup();
        ListView list = followed.get().findViewById(R.id.pullListView);
        // Two estates are followed. On this screen the fourth ESTATE view, the new-listing badge,
        // adds the trailing 2.
        Ui.await("the followed estates", () -> Ui.rows(list, ESTATE).size() == 2);
        assertEquals(Arrays.asList("长江花园 出售:2 2", "天鹅湖畔 出售:2 2"), Ui.rows(list, ESTATE));

        Ui.clickRow(list, 0);
        FYYZActivity listings = Ui.open(FYYZActivity.class, Ui.awaitNext(followed.get()));
        assertEquals("长江花园", Ui.text(listings, R.id.tv_xq_name));
        // The listings screen reports how many listings the estate has as a toast.
        Ui.awaitToast("长江花园共有2套房源");
        // Opening an estate's listings marks its new listings seen, so only the first row loses
        // its badge.
        Ui.await("the new listings marked seen", () -> Ui.rows(list, ESTATE).equals(Arrays.asList("长江花园 出售:2", "天鹅湖畔 出售:2 2")));

        Ui.tap(listings, R.id.iv_more);
        XQMoreActivity unfollow = Ui.open(XQMoreActivity.class, Ui.awaitNext(listings));
        ListView estates = unfollow.findViewById(R.id.lv_content);
        Ui.await("the estates to unfollow", () -> estates.getAdapter() != null && estates.getAdapter().getCount() == 2);
        // With nothing checked, deleting only shows a toast and unfollows nothing.
        Ui.tap(unfollow, R.id.tv_delete);
        Ui.awaitToast("请至少选择一个小区关注");
        for (int i = 0; i < 2; i++) {
            Ui.check(Ui.shownRow(estates, i).findViewById(R.id.checkBox), true);
        }
        Ui.tap(unfollow, R.id.tv_delete);
        Ui.awaitToast("取消成功");
        Ui.await("no estate left to unfollow", () -> estates.getAdapter().getCount() == 0);
        unfollow.finish();
        // Once finished, the unfollow screen reports result code 125 to the screen that started
        // it.
        assertEquals(125, shadowOf(unfollow).getResultCode());

        // Triggers the list's refresh directly, with no pull gesture, so it fetches the followed
        // estates again.
        followed.get().onRefresh(null);
        Ui.await("no followed estate on a second look", () -> Ui.rows(list, ESTATE).isEmpty());
        assertEquals("小区总数:0", Ui.text(followed.get(), R.id.tv_allcount));
        // Tears the activity down, because it was built with a controller.
        followed.pause().stop().destroy();
    }

    /**
     * Filters the dictionary by the average-price panel, by the custom range of the spinner, and
     * by a custom range whose minimum is not below its maximum.
     */
    @Test
    public void estatesByAveragePriceAndAWrongRange() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        ActivityController<XQActivity> opened = Robolectric.buildActivity(XQActivity.class,
                Ui.benchTile(home, R.id.llPersonWork, "楼盘字典")).setup();
        XQActivity dictionary = opened.get();
        ListView list = dictionary.findViewById(R.id.pullListView);
        Ui.await("the estates", () -> Ui.rows(list, ESTATE).size() == 6);
        // The rl_spinner4 tap opens the price panel, whose range choices are in lv_content.
        Ui.tap(dictionary, R.id.rl_spinner4);
        ListView ranges = dictionary.findViewById(R.id.lv_content);
        Ui.tapItem(ranges, "2万以上");
        // Three of the six estates average 20000 per square metre or more.
        Ui.await("the estates from 2万/㎡", () -> Ui.rows(list, ESTATE).size() == 3);
        assertEquals(Arrays.asList("长江花园", "天鹅湖畔", "铜陵路商铺"), Ui.rows(list, R.id.tv_name));
        assertEquals("20000以上", Ui.text(dictionary, R.id.tv_spinner4));

        // spinner_2's custom range is typed into the popup that CustomSpinner3 keeps in its static
        // pop field.
        View prices = dictionary.findViewById(R.id.spinner_2);
        Ui.await("the 均价 choices", () -> Ui.text(prices, R.id.et_name).equals("均价"));
        Ui.pick(prices.findViewById(R.id.et_name), "自定义");
        View range = CustomSpinner3.pop.getContentView();
        Ui.type(range.findViewById(R.id.et_p1), "30000");
        Ui.type(range.findViewById(R.id.et_p2), "40000");
        Ui.tap(range, R.id.tv_sure);
        // The range 30000 to 40000 leaves two estates, and the spinner's label shows the range as
        // typed.
        Ui.await("the estates from 3万 to 4万/㎡", () -> Ui.rows(list, ESTATE).size() == 2);
        assertEquals("30000-40000", Ui.text(prices, R.id.et_name));

        Ui.tap(dictionary, R.id.rl_spinner4);
        Ui.tapItem(ranges, "自定义");
        Ui.type(dictionary, R.id.et_p1, "30000");
        // The field takes digits only, so typing "1.5万" leaves "15". A minimum of 30000 against a
        // maximum of 15 then fails the check and shows a toast.
        Ui.type(dictionary, R.id.et_p2, "1.5万");
        assertEquals("a price field takes digits only", "15", Ui.text(dictionary, R.id.et_p2));
        Ui.tap(dictionary, R.id.tv_sure);
        Ui.awaitToast("最小价格不能大于等于最大价格");
        opened.pause().stop().destroy();
    }

    /**
     * Checks both gates on the dictionary: the local isCome flag stops the tile, and a server-side
     * expiry empties the list.
     */
    @Test
    public void theDictionaryNeedsPaidTime() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // Waits for the account status so the home screen has finished its start-up calls before
        // the flag is changed.
        Ui.await("the account status", () -> Ui.text(home, R.id.slide_tel).startsWith("套餐剩余时长"));
        // isCome is a static field, so it is set back in the finally block, or later tests would
        // see it still off.
        MainApplication.isCome = false;
        try {
            Ui.tap(home, R.id.llPersonWork);
            // Taps the third tool on the workbench grid directly. The expected alert and the
            // absence of a started screen show that the tile is refused.
            Ui.clickRow(Ui.shown(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view), 2);
            Ui.awaitAlert("您的账号已过期，请及时缴费以免影响正常使用。");
            assertEquals(null, shadowOf(home).getNextStartedActivity());
        } finally {
            MainApplication.isCome = true;
        }
        // With the flag back on, the screen opens, but the server now sees the account as expired.
        // It refuses the estates, so a toast shows and the list stays empty.
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        XQActivity dictionary = Ui.open(XQActivity.class, Ui.benchTile(home, R.id.llPersonWork, "楼盘字典"));
        Ui.awaitToast("您的账号已到期，请缴费后使用");
        assertTrue(Ui.rows(dictionary.findViewById(R.id.pullListView), ESTATE).isEmpty());
    }

    /**
     * Filters the followed estates by district and area after XQActivity's static views have been
     * cleared.
     */
    @Test
    public void followedEstatesByDistrictOnAFreshStart() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // Nulls XQActivity's static views so XQListActivity runs with them unset, as on a fresh
        // start.
        XQActivity.ll_yinying = null;
        XQActivity.ll_yinying2 = null;
        ActivityController<XQListActivity> followed = Robolectric.buildActivity(XQListActivity.class,
                Ui.benchTile(home, R.id.llPersonWork, "房源预制")).setup();
        ListView list = followed.get().findViewById(R.id.pullListView);
        Ui.await("the followed estates", () -> Ui.rows(list, ESTATE).size() == 2);
        View districts = followed.get().findViewById(R.id.spinner_1);
        Ui.await("the districts", () -> Ui.text(districts, R.id.et_name).equals("区域"));
        Ui.pick(districts.findViewById(R.id.et_name), "蜀山区");
        // After the district is picked, the area is chosen from the grid in the popup that
        // CustomSpinner2 keeps in its static pop field.
        Ui.tapItem(CustomSpinner2.pop.getContentView().findViewById(R.id.gv_content), "天鹅湖");
        Ui.await("the followed estates by 天鹅湖", () -> Ui.rows(list, ESTATE).equals(Arrays.asList("天鹅湖畔 出售:2 2")));
        // The label joins the district and the area.
        assertEquals("蜀山区天鹅湖", Ui.text(districts, R.id.et_name));
        followed.pause().stop().destroy();
    }
}
