/*
 * Exercises the permission and validation rules of the office listings against the store behind
 * the Backends rule. Several tests edit that store to change an office setting or a user's role,
 * and each edit is made before the login, so the screens opened afterwards see it. The tests cover
 * edit and delete rights for a viewer and a manager, a private listing hiding its owner's phone,
 * stepping through the list to its end, the customer that a viewing follow-up needs, narrowing the
 * home list by district, type, region and branch, and the workbench tiles a role sees.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.customview.EditSpinner;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The rules the office listings rest on: who may see, change and delete a listing, what a follow-up needs, filters. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingRulesJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** The office asks for the customer of a viewing (带看) in a listing's follow-up. */
    private void officeLinksViewingsToCustomers() {
        // Sets fy_genjindaikanlinkky in the soft_syspz object to "1"; the two tests that call this
        // then expect a viewing follow-up to be refused until a customer is given.
        backends.server.store.obj("soft_syspz").addProperty("fy_genjindaikanlinkky", "1");
    }

    @Test
    public void anotherAgentsListingIsReadOnlyButNotForTheManager() {
        // Position 4 holds listing 1003, which belongs to another agent, so the logged-in agent
        // sees it read-only.
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 4);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("天鹅湖畔"));
        // Edit and delete are hidden on a listing that is not the viewer's own.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bianji).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_delete).getVisibility());
        Ui.tap(detail, R.id.pa_ll_last);
        UploadImageActivityTwo pictures = Ui.open(UploadImageActivityTwo.class, Ui.awaitNext(detail));
        // Save is tapped only after the latest dialog stops showing, so the tap is not made while
        // that dialog is still up.
        Ui.await("its pictures", () -> !ShadowDialog.getLatestDialog().isShowing());
        Ui.tap(pictures, R.id.saveImg_btn);
        // The refusal says the user has no right to change this listing's pictures, and the screen
        // stays open.
        Ui.awaitToast("您没有修改该房源图片的权限");
        assertFalse(pictures.isFinishing());

        // Switches to the manager account; the detail is then opened directly with listing id
        // 1003, trade type "1" and isMy false.
        Ui.loginSoft("zhaomin", "boss456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FyDetailActivity.class)
                .putExtra("fyid", "1003").putExtra("jiaoyi_type", "1").putExtra("isMy", false);
        FyDetailActivity managed = Ui.open(FyDetailActivity.class, open);
        Ui.await("the listing", () -> Ui.text(managed, R.id.tv_title).equals("天鹅湖畔"));
        // For the manager the same listing offers edit.
        assertEquals(View.VISIBLE, managed.findViewById(R.id.ll_bianji).getVisibility());
        Ui.tap(managed, R.id.ll_delete);
        // Ui.confirm accepts the delete confirmation.
        Ui.confirm();
        Ui.awaitToast("删除成功");
        // Opening the same id again reports that the listing does not exist or was deleted, which
        // shows that the delete reached the store.
        Ui.open(FyDetailActivity.class, open);
        Ui.awaitToast("房源不存在或已删除");
    }

    @Test
    public void privateListingKeepsItsPhoneOwnListingOwesNoFollowUpAndTheListEnds() {
        // Position 2 is a private 天鹅湖畔 priced 880; the price is also checked because listing 1003
        // shares that title.
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 2);
        Ui.await("the private listing", () -> Ui.text(detail, R.id.tv_title).equals("天鹅湖畔") && Ui.text(detail, R.id.tv_price).equals("880"));
        Ui.tap(detail, R.id.tv_see_phone);
        // Asking for a private listing's phone is refused, and the number stays masked.
        Ui.awaitToast("该楼盘是私盘，无法查看");
        assertEquals("137****0005", Ui.text(detail, R.id.tv_yztel));
        assertFalse("a private listing shows no heart to collect it", detail.findViewById(R.id.pa_im_shoucang).isShown());

        // Steps forward three times, waiting for each expected price before the next tap, so no
        // tap lands on a half-loaded listing; this ends at position 5, 四牌楼小区.
        for (String price : new String[]{"230", "420", "128"}) {
            Ui.tap(detail, R.id.pa_ll_next);
            Ui.await("the next listing", () -> Ui.text(detail, R.id.tv_price).equals(price));
        }
        assertEquals("四牌楼小区", Ui.text(detail, R.id.tv_title));
        // The phone of the agent's own listing is shown unmasked.
        Ui.tap(detail, R.id.tv_see_phone);
        assertEquals("13700000002", Ui.text(detail, R.id.tv_yztel));
        // After the own listing's phone is seen, next moves straight on to position 6.
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.await("the next listing, no follow-up owed", () -> Ui.text(detail, R.id.tv_title).equals("长江花园"));
        // Position 6 is the last listing, so next shows the "no more listings" toast and disables
        // the next button.
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.awaitToast("没有更多房源了");
        assertFalse(detail.findViewById(R.id.pa_ll_next).isEnabled());
    }

    @Test
    public void viewingFollowUpOnTheDetailNeedsTheCustomerFoundByPhone() {
        officeLinksViewingsToCustomers();
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 4);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("天鹅湖畔"));
        // Picks 带看 in the detail's inline follow-up chooser; with the office flag set, committing
        // without a customer brings a prompt to look up the customer code by phone.
        Ui.pick(((CustomSpinner1) detail.findViewById(R.id.spinner_1)).tv_name, "带看");
        Ui.type(detail, R.id.et_content, "陪同客户看房");
        Ui.tap(detail, R.id.tv_commit);
        Ui.awaitToast("请输入手机号查询客源编码~");

        EditSpinner customer = detail.findViewById(R.id.editSpinner_fyd);
        // The phone is typed into the EditSpinner's first child, and the search button then looks
        // up customers with that number.
        Ui.type(customer.getChildAt(0), "13811110001");
        Ui.tap(detail, R.id.search_img_fyd);
        // The popup's list must be showing with exactly one match before it is read.
        Ui.await("the customers with that phone", () -> {
            ListPopupWindow found = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
            return found != null && found.isShowing() && found.getListView() != null && found.getListView().getCount() == 1;
        });
        ListPopupWindow found = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        // A match reads name:code, and choosing it puts only the code 1001 in the customer field.
        assertEquals("李明:1001", found.getListView().getAdapter().getItem(0));
        found.performItemClick(0);
        assertEquals("1001", customer.getText());
        Ui.tap(detail, R.id.tv_commit);
        Ui.awaitToast("跟进成功");
        // A successful inline follow-up clears the content field.
        assertEquals("", Ui.text(detail, R.id.et_content));
    }

    @Test
    public void followUpNeedsTheCustomerNumberWhenTheOfficeAsksForIt() {
        officeLinksViewingsToCustomers();
        // Opens the write screen directly for listing 1003; the login on the next line runs before
        // the screen is opened from this intent.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WriteFollowUpActivity.class)
                .putExtra("fyid", "1003").putExtra("jiaoyi_type", "1").putExtra("isMy", false);
        Listings.officeHome("zhangwei", "soft123");
        WriteFollowUpActivity write = Ui.open(WriteFollowUpActivity.class, open);
        Ui.await("the follow-up kinds", () -> Ui.text(write, R.id.tv_gj_type).equals("电话"));
        // The pick is repeated inside the wait until the required marker shows, so a pick made
        // before the screen has taken up the office setting is retried.
        Ui.await("a viewing marked as needing the customer", () -> {
            Ui.pick(write.findViewById(R.id.rl_gjfs), "带看");
            return write.findViewById(R.id.tv_must).getVisibility() == View.VISIBLE;
        });
        Ui.type(write, R.id.et_gj_content, "带看约在周六");
        Ui.tap(write, R.id.tv_commit);
        // Without a customer number the commit is refused.
        Ui.awaitToast("客源编号不能为空");

        // The number field opens a dialog that asks for a name; confirming it searches, and the
        // popup of matching numbers is awaited before 1001 is picked.
        Ui.tap(write, R.id.rl_fybh);
        Dialog ask = ShadowDialog.getLatestDialog();
        Ui.type(ask.findViewById(R.id.et_name), "李明");
        Ui.tap(ask, R.id.tv_sure);
        Ui.await("the customer's number", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Ui.pick(write.findViewById(R.id.tv_fybh), "1001");
        assertEquals("1001", Ui.text(write, R.id.tv_fybh));
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进成功");
    }

    @Test
    public void searchNarrowsByDistrictAndTypeShowsNoneAndEndsARefusedSession() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.two_nice_spinner)).tv_name, "庐阳区");
        // District 庐阳区 leaves 3 listings, then type 商铺 (shop) narrows them to 1 listing of 60㎡;
        // tishi carries the running total.
        Ui.await("the district's listings", () -> tishi.getText().toString().startsWith("房源总计:3条"));
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.three_nice_spinner)).tv_name, "商铺");
        Ui.await("its shops", () -> tishi.getText().toString().startsWith("房源总计:1条"));
        assertEquals(Arrays.asList("60㎡"), Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseArea));

        Ui.tap(home, R.id.tv_search);
        Intent open = shadowOf(home).getNextStartedActivity();
        // Ui.answer gets the home screen, the opening intent and the search screen, and the home
        // list then reloads with the chosen word.
        SearchSoftActivity search = Ui.open(SearchSoftActivity.class, open);
        Ui.type(search, R.id.et_search, "翡翠湖");
        ListView words = search.findViewById(R.id.listView);
        Ui.await("the typed words", () -> words.getAdapter().getCount() == 1);
        Ui.clickRow(words, 0);
        Ui.answer(home, open, search);
        // 翡翠湖 matches nothing under the district and type filters still set, so the total is 0 and
        // the empty-state view shows.
        Ui.await("no listing", () -> tishi.getText().toString().startsWith("房源总计:0条"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_nodate).getVisibility());

        // Deleting the soft_users row with uid 7 makes the next request refused; clearing the
        // keyword sends one, which ends the session and starts the login screen with isSoft true.
        JsonArray users = backends.server.store.rows("soft_users");
        users.remove(backends.server.store.find("soft_users", "uid", "7"));
        Ui.tap(home, R.id.tv_clear_key);
        Ui.awaitToast("登录已失效，请重新登录");
        Intent login = Ui.awaitNext(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isSoft", false));
    }

    @Test
    public void addTileShowsOnlyForRolesAllowedToAdd() {
        // An empty add_roles array in soft_syspz lets no role add, so the workbench shows only the
        // two remaining tiles.
        backends.server.store.obj("soft_syspz").add("add_roles", new JsonArray());
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        Ui.tap(home, R.id.soft_work);
        Ui.await("the workbench", () -> home.findViewById(R.id.drag_grid_view) != null);
        assertEquals(Arrays.asList("考勤打卡", "工作定位"), Ui.items(((GridView) home.findViewById(R.id.drag_grid_view)).getAdapter()));
    }

    @Test
    public void regionManagerNarrowsByRegionAndBranch() {
        // Giving uid 7 roleid 4 before the login turns the second and third home choosers into
        // region and branch choosers.
        backends.server.store.find("soft_users", "uid", "7").addProperty("roleid", "4");
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        CustomSpinner1 branch = home.findViewById(R.id.three_nice_spinner);
        Ui.pick(branch.tv_name, "滨湖店");
        Ui.await("the branch's listings", () -> tishi.getText().toString().startsWith("房源总计:2条"));
        // Picking a branch also sets its region, 城西片区, in the region chooser.
        assertEquals("城西片区", ((CustomSpinner1) home.findViewById(R.id.two_nice_spinner)).getNameText());

        Ui.pick(((CustomSpinner1) home.findViewById(R.id.two_nice_spinner)).tv_name, "城中片区");
        // Changing the region resets the branch chooser to 全部分公司 (all branches), and that reset is
        // awaited before a branch of the new region is picked.
        Ui.await("the region's branches", () -> branch.getNameText().equals("全部分公司"));
        Ui.pick(branch.tv_name, "长江路店");
        Ui.await("that branch's listings", () -> tishi.getText().toString().startsWith("房源总计:3条"));
        // 长江花园 appears twice because two listings share that estate.
        assertEquals(Arrays.asList("长江花园", "四牌楼小区", "长江花园"), Ui.rows(home.findViewById(R.id.PLMRVHouseInfo), R.id.tvHouseTitle));
    }
}
