/*
 * Robolectric tests open a sale listing's detail, FyDetailActivity, from the office home list
 * through the Listings helpers, and check what its buttons do against the server of the Backends
 * rule. openRow logs in, keeps the HomeActivity in the home field for later checks of the list
 * total, and returns the detail of one row. Tests then wait for the title to load, tap next,
 * delete, collect, phone reveal and the more menu, and check toasts and the intents started. One
 * test first adds rows to the server store to push the rent list past its first page.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A listing's detail, opened from the list, and what can be done on it. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingDetailJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Set at the start of each test and read after the detail finishes, to see the list total on
     * home.
     */
    private HomeActivity home;

    /** A fresh app: no owner's phone seen on an earlier screen. */
    /** Logs in as zhangwei and opens the sale listing at this row of the list. */
    private FyDetailActivity openRow(int row) {
        home = Listings.officeHome("zhangwei", "soft123");
        return Listings.officeDetail(home, row);
    }

    @Test
    public void detailShowsTheListingAndGoesOnToTheNextAndDeletesOwn() {
        // Row 4 shows the owner's phone masked in the middle until the full number is asked for.
        FyDetailActivity detail = openRow(4);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("天鹅湖畔"));
        assertEquals("420", Ui.text(detail, R.id.tv_price));
        assertEquals("4室2厅2卫", Ui.text(detail, R.id.tv_huxing));
        assertEquals("137****0003", Ui.text(detail, R.id.tv_yztel));

        // Next loads the following row's listing into the same screen.
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.await("the next listing", () -> Ui.text(detail, R.id.tv_title).equals("四牌楼小区"));
        assertEquals("128", Ui.text(detail, R.id.tv_price));

        // Deleting the user's own listing finishes the detail, and the list total drops from seven
        // to six.
        Ui.tap(detail, R.id.ll_delete);
        Ui.confirm();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        Ui.await("the list without it", () -> Ui.text(home, R.id.tv_tishi).startsWith("房源总计:6条"));
    }

    @Test
    public void nextPastTheLoadedPageKeepsTheListsFilter() {
        for (int i = 1; i <= 6; i++) {
            // Six copies of rent listing 1009, with ids 201 to 206 and their own time values,
            // bring the rent list to eleven rows.
            JsonObject rent = backends.server.store.find("soft_fy", "id", "1009").deepCopy();
            rent.addProperty("id", "20" + i);
            rent.addProperty("time", "2024-06-0" + i);
            backends.server.store.rows("soft_fy").add(rent);
        }
        home = Listings.officeHome("zhangwei", "soft123");
        // The 出租 (rent) choice filters the list; row 9 is the tenth, and next from it must fetch
        // the eleventh rent listing under the same filter.
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.nice_spinner)).tv_name, "出租");
        Ui.await("the first page of rent listings", () -> Ui.text(home, R.id.tv_tishi).startsWith("房源总计:11条"));
        FyDetailActivity detail = Listings.officeDetail(home, 9);
        Ui.await("the tenth rent listing", () -> Ui.text(detail, R.id.tv_title).equals("四牌楼小区"));
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.await("the eleventh rent listing", () -> Ui.text(detail, R.id.tv_title).equals("长江花园"));
        assertEquals("3200", Ui.text(detail, R.id.tv_price));
    }

    @Test
    public void ownerPhoneAndCollectLeaveAFollowUpOwed() {
        FyDetailActivity detail = openRow(4);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("天鹅湖畔"));
        // Asking for the phone replaces the masked number with the full one.
        Ui.tap(detail, R.id.tv_see_phone);
        Ui.await("the owner's phone", () -> Ui.text(detail, R.id.tv_yztel).equals("13700000003"));

        // Collect toggles: a second tap cancels it, and each tap has its own toast.
        Ui.tap(detail, R.id.pa_im_shoucang);
        Ui.awaitToast("收藏成功");
        Ui.tap(detail, R.id.pa_im_shoucang);
        Ui.awaitToast("取消收藏成功");

        // After the phone reveal and the collect taps, next raises an alert that a follow-up is
        // owed; its positive button starts WriteFollowUpActivity for listing 1003, and the detail
        // stays on this listing.
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.tap(Ui.awaitAlert("您有一条跟进信息未写，请去处理~").getButton(DialogInterface.BUTTON_POSITIVE));
        Intent write = Ui.awaitNext(detail);
        assertEquals(WriteFollowUpActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("1003", write.getStringExtra("fyid"));
        assertEquals("天鹅湖畔", Ui.text(detail, R.id.tv_title));
    }

    @Test
    public void menuLeadsToPosterNavigationAndPictures() {
        FyDetailActivity detail = openRow(6);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("长江花园"));

        // The more button opens a popup; share starts PosterActivity with the id under fyId, while
        // the pictures screen below reads fyid, so the key case must match each screen.
        Ui.tap(detail, R.id.iv_more);
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_share);
        Intent poster = shadowOf(detail).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("1001", poster.getStringExtra("fyId"));

        Ui.tap(detail, R.id.iv_more);
        // Navigation opens a second popup, and its map choice starts a map search whose keyword is
        // the URL-encoded district, address and estate name.
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_danghang);
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_gaode);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://uri.amap.com/search?keyword=" + SU.toURLecode("庐阳区长江中路88号长江花园"), map.getDataString());

        // On this screen pa_ll_last starts the pictures screen, UploadImageActivityTwo, for
        // listing 1001.
        Ui.tap(detail, R.id.pa_ll_last);
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        assertEquals(UploadImageActivityTwo.class.getName(), pictures.getComponent().getClassName());
        assertEquals("1001", pictures.getStringExtra("fyid"));
    }
}
