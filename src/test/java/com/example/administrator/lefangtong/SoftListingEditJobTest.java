/*
 * Robolectric tests fill SoftAddFyActivity, the listing form, both for a new listing reached from
 * the 房源录入 tile and for an edit started from a listing's detail. They type into fields through the
 * Ui helpers and check which required field each save refuses with a toast. After a save they
 * check the home list total, the detail's price or the row in the server store. One test removes
 * the user from the store so the form's options never load, and another traces how the unit price
 * follows the total and the area.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddFyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** Add a listing (its required fields checked first) and edit one. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingEditJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void addedListingHeadsTheList() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        // Ui.benchTile gives the intent the named tile starts, and the form is opened with it; the
        // visible estate mark shows the required marks are set.
        SoftAddFyActivity add = Ui.open(SoftAddFyActivity.class, Ui.benchTile(home, R.id.soft_work, "房源录入"));
        Ui.await("the required fields", () -> add.findViewById(R.id.tv_xiaoqu_must).getVisibility() == View.VISIBLE);

        Ui.tap(add, R.id.rl_jcxx);
        AutoCompleteTextView estate = add.findViewById(R.id.tv_xiaoqu);
        // Focusing the empty estate field offers all four estate names, and typing 长江 narrows them
        // to one.
        estate.requestFocus();
        Ui.await("all estate names", () -> estate.getAdapter() != null && estate.getAdapter().getCount() == 4);
        Ui.type(estate, "长江");
        Ui.await("estate names", () -> estate.getAdapter() != null && estate.getAdapter().getCount() == 1);
        assertEquals("长江花园", estate.getAdapter().getItem(0));
        Ui.type(estate, "长江花园");
        // The item click listener is called directly for position 0, as a dropdown pick would call
        // it, and fills address, district, school district and business area from the estate, the
        // multi-pick ones with a trailing comma.
        estate.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Ui.await("the estate's address", () -> Ui.text(add, R.id.et_address).equals("庐阳区长江中路88号"));
        assertEquals("庐阳区", Ui.text(add, R.id.tv_quyu));
        assertEquals("安庆路小学学区,", Ui.text(add, R.id.tv_xuequ));
        assertEquals("四牌楼,", Ui.text(add, R.id.tv_shangquan));
        Ui.type(add, R.id.et_mianji, "95");
        Ui.type(add, R.id.et_zongjia, "180");
        // With estate, area and total set, save still stops for the owner's phone.
        Ui.tap(add, R.id.tv_ok);
        Ui.awaitToast("请填写业主联系方式");

        Ui.tap(add, R.id.rl_yzxx);
        Ui.type(add, R.id.et_yz_name, "孙先生");
        Ui.type(add, R.id.et_phone, "13911112222");
        Ui.tap(add, R.id.tv_ok);
        // Save then asks how to keep the listing in an AlertDialog with cb_1; the wait checks both
        // the type and the checkbox so an older dialog is not taken.
        Ui.await("the save-type question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_1) != null);
        AlertDialog type = (AlertDialog) ShadowDialog.getLatestDialog();
        Ui.check(type.findViewById(R.id.cb_1), true);
        Ui.tap(type, R.id.tv_sure);
        Ui.awaitToast("房源录入成功");
        assertTrue(add.isFinishing());

        // The list grows from seven to eight rows, and its first row joins title and area as 长江花园
        // 95㎡.
        Ui.await("the list with it", () -> Ui.text(home, R.id.tv_tishi).startsWith("房源总计:8条"));
        assertEquals("长江花园 95㎡", Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseTitle, R.id.tvHouseArea).get(0));
    }

    @Test
    public void totalPriceFillsTheUnitPriceOnce() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        SoftAddFyActivity add = Ui.open(SoftAddFyActivity.class, Ui.benchTile(home, R.id.soft_work, "房源录入"));
        Ui.await("the required fields", () -> add.findViewById(R.id.tv_xiaoqu_must).getVisibility() == View.VISIBLE);
        Ui.tap(add, R.id.rl_jcxx);
        Ui.type(add, R.id.et_mianji, "100");
        add.findViewById(R.id.et_zongjia).requestFocus();
        // The unit price is total × 10000 ÷ area, so a total of 150 over an area of 100 gives
        // 15000.
        Ui.typeAndRest(add.findViewById(R.id.et_zongjia), "150");
        assertEquals("15000", Ui.text(add, R.id.et_danjia));
        // With an area of 0 the unit price stays at 15000 instead of being divided by zero.
        Ui.type(add, R.id.et_mianji, "0");
        Ui.typeAndRest(add.findViewById(R.id.et_zongjia), "200");
        assertEquals("15000", Ui.text(add, R.id.et_danjia));
        Ui.type(add, R.id.et_mianji, "1");
        // With an area of 1, a total of 2000 gives 2000 × 10000 = 20000000.
        Ui.typeAndRest(add.findViewById(R.id.et_zongjia), "2000");
        assertEquals("20000000", Ui.text(add, R.id.et_danjia));
    }

    @Test
    public void pickersOpenNothingWhileTheFormHasNoOptions() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        // Signed out on the server: the form's options request fails.
        backends.server.store.rows("soft_users").remove(backends.server.store.find("soft_users", "uid", "7"));
        SoftAddFyActivity add = Ui.open(SoftAddFyActivity.class, Ui.benchTile(home, R.id.soft_work, "房源录入"));
        // The failed options request shows the toast error; afterwards the district, trade,
        // management and tv_panbie pickers open nothing, and tv_panbie stays empty.
        Ui.awaitToast("error");
        Ui.tap(add, R.id.rl_jcxx);
        Ui.tap(add, R.id.tv_quyu);
        Ui.tap(add, R.id.rl_jiaoyi);
        Ui.tap(add, R.id.rl_glxx);
        Ui.tap(add, R.id.tv_panbie);
        assertEquals("", Ui.text(add, R.id.tv_panbie));
    }

    @Test
    public void editedListingShowsItsNewPrice() {
        // pay_type 3 is set on listing 1002 before the edit, and the store still holds 3 after the
        // save, so the edit keeps that field.
        backends.server.store.find("soft_fy", "id", "1002").addProperty("pay_type", "3");
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 5);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("四牌楼小区"));
        Ui.tap(detail, R.id.ll_bianji);
        SoftAddFyActivity edit = Ui.open(SoftAddFyActivity.class, Ui.awaitNext(detail));
        Ui.await("the listing's values", () -> Ui.text(edit, R.id.et_zongjia).equals("128"));
        assertEquals("四牌楼小区", Ui.text(edit, R.id.tv_xiaoqu));
        // Clearing the total makes save stop with 请填写总价, as it does on a new listing.
        Ui.type(edit, R.id.et_zongjia, "");
        Ui.tap(edit, R.id.tv_ok);
        Ui.awaitToast("请填写总价");

        Ui.type(edit, R.id.et_zongjia, "135");
        Ui.tap(edit, R.id.tv_ok);
        Ui.awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("3", Store.str(backends.server.store.find("soft_fy", "id", "1002"), "pay_type"));
        // The detail that started the edit shows the new total once it reloads.
        Ui.await("the new price", () -> Ui.text(detail, R.id.tv_price).equals("135"));
    }
}
