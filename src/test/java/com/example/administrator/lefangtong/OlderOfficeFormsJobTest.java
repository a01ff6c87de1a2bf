/*
 * Exercises the office app's older screens: the month ranking, the listing and customer entry
 * forms, and the two picture editors. Tests seed contract rows into the server store through
 * contract, or fill a form through listingForm or customerForm and save it through save. They then
 * read back both the row the server kept and what the user's own lists show. Each entry form is
 * refused first for a missing phone and stays open, then accepted and finishing. Where a reload
 * keeps the row count unchanged, the waits also compare adapter objects.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.KyAddSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyAddSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkSortActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import standin.Store;

/** The office software's older screens on its plain URLs: ranking, listing and customer entry, listing pictures. */
@RunWith(RobolectricTestRunner.class)
public class OlderOfficeFormsJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Adds a contract row to soft_ht dated today, so it counts in the current month's ranking. The
     * id is the store's next free id for that table, and the commission is stored as a string.
     * Every row falls under branch 12.
     */
    private void contract(String uid, String name, String jiaoyiType, int commission) {
        JsonObject h = new JsonObject();
        h.addProperty("id", backends.server.store.nextId("soft_ht", "id"));
        h.addProperty("uid", uid);
        h.addProperty("username", name);
        h.addProperty("date", LocalDate.now().toString());
        h.addProperty("jiaoyi_type", jiaoyiType);
        h.addProperty("yongjin", String.valueOf(commission));
        h.addProperty("branch_company_id", "12");
        h.addProperty("branch_company_name", "长江路店");
        backends.server.store.rows("soft_ht").add(h);
    }

    /**
     * This month's commissions: 赵敏 has 25000 + 20000 = 45000 and ranks above 张伟 at 30000.
     */
    @Test
    public void rankingListsThisMonthsAgentsByCommission() {
        contract("7", "张伟", "1", 30000);
        contract("8", "赵敏", "1", 25000);
        contract("8", "赵敏", "1", 20000);
        Ui.loginSoft("zhangwei", "soft123");
        WorkSortActivity ranking = Ui.open(WorkSortActivity.class, new Intent());
        ListView list = ranking.findViewById(R.id.pullListView);
        // A count of 2 for three contracts shows that 赵敏's two contracts were summed into one row.
        Ui.await("this month's ranking", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ListAdapter rows = list.getAdapter();
        assertEquals(Arrays.asList("赵敏 45000", "张伟 30000"), Ui.rows(list, R.id.tv_name, R.id.tv_price));
        // These fields show the logged-in agent 张伟's own place, 2, and own total, 30000.
        assertEquals("2", Ui.text(ranking, R.id.tv_sort2));
        assertEquals("30000", Ui.text(ranking, R.id.tv_price2));

        Ui.tap(ranking, R.id.tv_tab2);
        // Both tabs list two rows, so the wait also needs a new adapter object; counting alone
        // would pass on the old list.
        Ui.await("this month's sales by deals", () -> list.getAdapter() != rows && list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("赵敏", "张伟"), Ui.rows(list, R.id.tv_name));

        // The month row's picker: May 2024's seeded sales, one deal each.
        ListAdapter thisMonth = list.getAdapter();
        Ui.tap(ranking, R.id.ll_m);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, because DatePickerDialog counts months from zero; the day does not
        // appear in the label checked below.
        picker.updateDate(2024, 4, 10);
        Ui.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.await("May 2024's sales by deals",
                () -> list.getAdapter() != thisMonth && list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("张伟 1", "赵敏 1"), Ui.rows(list, R.id.tv_name, R.id.tv_price));
        assertEquals(Arrays.asList("5", "月"), Ui.texts(ranking.findViewById(R.id.ll_m), -1));
    }

    /** Taps 保存 on an older form and, asked where to keep the entry, picks this choice and confirms. */
    private static void save(Activity form, int choice) {
        // Opens the where-to-keep dialog, which must be the latest dialog when it is read on the
        // next line; the choice is ticked before the confirm button.
        Ui.tap(form, R.id.tv_save);
        Dialog where = ShadowDialog.getLatestDialog();
        Ui.tap(where, choice);
        Ui.tap(where, R.id.tv_sure);
    }

    /** The older listing form filled for a sale of a home at 天鹅湖畔 (picked from the estate search), all but the phone. */
    private static FyAddSoftActivity listingForm() {
        FyAddSoftActivity form = Ui.open(FyAddSoftActivity.class, new Intent());
        // The asterisk on the area title is the sign that the required fields have been set, so
        // filling starts only after it appears.
        Ui.await("the form's options and required fields", () -> Ui.text(form, R.id.tv_mianji_title).equals("*面积"));
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_type)).tv_name, "住宅");
        AutoCompleteTextView estate = form.findViewById(R.id.edit_plot_name);
        // The field takes focus before the typing whose suggestions are awaited next.
        estate.requestFocus();
        Ui.type(estate, "湖");
        Ui.await("the estates with 湖", () -> estate.getAdapter() != null && estate.getAdapter().getCount() == 2);
        assertEquals("天鹅湖畔", estate.getAdapter().getItem(0));
        Ui.type(estate, "天鹅湖畔");
        // Calls the field's item listener directly with a null parent, picking the first
        // suggestion by position.
        estate.getOnItemClickListener().onItemClick(null, estate, 0, 0);
        // The study-house field fills only once the picked estate's details arrive.
        Ui.await("the estate's areas", () -> Ui.text(form, R.id.edit_study_house).length() > 0);
        Ui.type(form, R.id.spinner_house_add1, "3");
        Ui.type(form, R.id.spinner_house_add2, "2");
        Ui.type(form, R.id.spinner_house_add3, "1");
        Ui.type(form, R.id.edit_mianji, "126");
        Ui.type(form, R.id.edit_zongjia, "268");
        Ui.type(form, R.id.edit_yzname, "孙先生");
        return form;
    }

    /**
     * A first save with the owner's phone blank is refused and the form stays up. With both phones
     * typed, the save succeeds, and the backup number lands in yz_sectel of the row found by owner
     * name.
     */
    @Test
    public void olderListingFormEntersAListingShownAmongMyListings() {
        Ui.loginSoft("zhangwei", "soft123");
        FyAddSoftActivity form = listingForm();
        save(form, R.id.cb_1);
        Ui.awaitToast("请填写业主联系方式");
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.sv_content).getVisibility());
        Ui.type(form, R.id.edit_phone, "13700000088");
        Ui.type(form, R.id.edit_phone_beiyong, "13700000099");
        save(form, R.id.cb_1);
        Ui.awaitToast("录入成功，可在我的房源中查看");
        assertTrue(form.isFinishing());
        assertEquals("13700000099", Store.str(backends.server.store.find("soft_fy", "yz_name", "孙先生"), "yz_sectel"));
        // The isSoft extra makes this the office list, read from PLMRVHouseInfo.
        MyFyActivity mine = Ui.open(MyFyActivity.class, new Intent().putExtra("isSoft", true));
        View list = mine.findViewById(R.id.PLMRVHouseInfo);
        Ui.await("my listings", () -> !Ui.rows(list, R.id.tvHouseTitle).isEmpty());
        assertEquals("天鹅湖畔 3室2厅1卫", Ui.rows(list, R.id.tvHouseTitle, R.id.tvHouseModel).get(0));
    }

    @Test
    public void olderListingFormShowsAPickedFloorPlan() throws Exception {
        Pictures.inGallery(640, 480);
        Ui.loginSoft("zhangwei", "soft123");
        FyAddSoftActivity form = Ui.open(FyAddSoftActivity.class, new Intent());
        Ui.await("the form's options and required fields", () -> Ui.text(form, R.id.tv_mianji_title).equals("*面积"));
        Ui.type(form, R.id.edit_zongjia, "268");
        // With no area typed, the unit price stays empty after a total is entered.
        assertEquals("", Ui.text(form, R.id.edit_danjia));
        Ui.tap(form, R.id.tv_iv_add1);
        Pictures.pick(form, 0);
        RecyclerView plans = form.findViewById(R.id.gv_iv_add1);
        // A missing adapter counts as zero pictures, so a failed pick fails the assertion rather
        // than throwing.
        assertEquals(1, plans.getAdapter() == null ? 0 : plans.getAdapter().getItemCount());
        // Deleting the only plan through its row's delete button leaves the adapter empty.
        Ui.tap(Ui.shownRow(plans, 0).findViewById(R.id.tv_delete));
        assertEquals(0, plans.getAdapter().getItemCount());
    }

    /** The older customer form filled for a buyer of a home in 蜀山区 near the trade area 天鹅湖, all but the phone. */
    private static KyAddSoftActivity customerForm() {
        KyAddSoftActivity form = Ui.open(KyAddSoftActivity.class, new Intent());
        // The asterisk on the name title signals that the required fields are set.
        Ui.await("the form's options and required fields", () -> Ui.text(form, R.id.tv_name_title).equals("*客户姓名"));
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_type)).tv_name, "住宅");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.et_quyu)).tv_name, "蜀山区");
        AutoCompleteTextView area = form.findViewById(R.id.et_shangquan);
        // Runs the trade-area field's focus listener by hand with hasFocus true; the suggestions
        // awaited next come after it.
        area.getOnFocusChangeListener().onFocusChange(area, true);
        Ui.type(area, "天鹅");
        Ui.await("the trade areas with 天鹅", () -> area.getAdapter() != null && area.getAdapter().getCount() == 1);
        assertEquals("天鹅湖", area.getAdapter().getItem(0));
        Ui.type(form, R.id.et_minShi, "2");
        Ui.type(form, R.id.et_maxShi, "3");
        Ui.type(form, R.id.et_10, "150");
        Ui.type(form, R.id.et_11, "220");
        Ui.type(form, R.id.edit_yzname, "钱女士");
        return form;
    }

    /**
     * A buyer entry with the woman box checked and 近地铁 picked stores 1 in both kh_sex and
     * hasditie. The new customer then shows among the user's customers.
     */
    @Test
    public void olderCustomerFormEntersACustomerShownAmongMyCustomers() {
        Ui.loginSoft("zhangwei", "soft123");
        KyAddSoftActivity form = customerForm();
        Ui.check(form.findViewById(R.id.checkbox_woman), true);
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_b)).tv_name, "近地铁");
        save(form, R.id.cb_2);
        Ui.awaitToast("请填写联系方式");
        assertFalse(form.isFinishing());
        Ui.type(form, R.id.edit_yzphone, "13600000066");
        save(form, R.id.cb_2);
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());
        JsonObject kept = backends.server.store.find("soft_ky", "kh_name", "钱女士");
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(Store.str(kept, "kh_sex"), Store.str(kept, "hasditie")));
        MyKyActivity mine = Ui.open(MyKyActivity.class, new Intent().putExtra("isSoft", true));
        View root = mine.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("my customers", () -> Ui.rows(root, R.id.tvSourceTitle).contains("钱女士"));
        // The row is looked up by name because the list can hold other customers. The same index
        // then reads the room range, where 2 and 3 typed become 2-3室.
        int row = Ui.rows(root, R.id.tvSourceTitle).indexOf("钱女士");
        assertEquals("2-3室", Ui.rows(root, R.id.tvSourceModel).get(row));
    }

    /**
     * A renter's entry: 求租 is stored as jiaoyi_type 2, 办公 as zufang_mudi 4, and parking 需要 as
     * hastchw 1. The facility rows at positions 0 and 2 are stored as the list 1,3.
     */
    @Test
    public void olderCustomerFormKeepsARentersPurposeParkingAndFacilities() {
        Ui.loginSoft("zhangwei", "soft123");
        KyAddSoftActivity form = customerForm();
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_deal_type)).tv_name, "求租");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_e_1)).tv_name, "办公");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_a2)).tv_name, "需要");
        View facilities = form.findViewById(R.id.gv_peitao);
        Ui.check(Ui.shownRow(facilities, 0).findViewById(R.id.checkbox), true);
        Ui.check(Ui.shownRow(facilities, 2).findViewById(R.id.checkbox), true);
        Ui.type(form, R.id.edit_yzphone, "13600000067");
        save(form, R.id.cb_2);
        Ui.awaitToast("录入成功，可在我的客源中查看");
        JsonObject kept = backends.server.store.find("soft_ky", "kh_name", "钱女士");
        assertEquals(Arrays.asList("2", "4", "1", "1,3"), Arrays.asList(Store.str(kept, "jiaoyi_type"),
                Store.str(kept, "zufang_mudi"), Store.str(kept, "hastchw"), Store.str(kept, "sheshilist")));
    }

    /**
     * The older editor saves two floor plans for listing 1002, and the newer editor then reads
     * them back for the same listing.
     */
    @Test
    public void olderPictureEditorSavesAListingsFloorPlans() throws Exception {
        Pictures.inGallery(640, 480, 800, 600);
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        // The static starter only records an Intent on home; that Intent is taken and opened by
        // hand on the next line.
        UploadImageActivity.intentUploadImgActivity(home, 7, "1002", "1");
        UploadImageActivity editor = Ui.open(UploadImageActivity.class, shadowOf(home).getNextStartedActivity());
        Ui.tap(editor, R.id.upload_housetype_img);
        Pictures.pick(editor, 0, 1);
        // Both gallery pictures, 640x480 and 800x600, are in the floor-plan list before saving.
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.housetype_rv)).getAdapter().getItemCount());
        Ui.tap(editor, R.id.saveImg_btn);
        Ui.awaitToast("保存图片成功");

        // A second look: the newer picture editor shows the floor plans, and the indoor pictures kept.
        UploadImageActivityTwo again = Ui.open(UploadImageActivityTwo.class, new Intent()
                .putExtra("fyid", "1002").putExtra("jiaoyi_type", "1").putExtra("isMy", true));
        RecyclerView plans = again.findViewById(R.id.gv_iv_add1);
        // The adapter can still be null right after the screen opens, so its count is awaited
        // rather than read at once.
        Ui.await("the saved floor plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.gv_iv_add4)).getAdapter().getItemCount());
    }
}
