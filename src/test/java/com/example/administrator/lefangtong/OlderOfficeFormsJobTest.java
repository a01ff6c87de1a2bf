package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.KyAddSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelectorActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyAddSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkSortActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** The office software's older screens on its plain URLs: ranking, listing and customer entry, listing pictures. */
@RunWith(RobolectricTestRunner.class)
public class OlderOfficeFormsJobTest {
    @Rule
    public final Backends backends = new Backends();

    private static String text(View on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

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

    @Test
    public void rankingListsThisMonthsAgentsByCommission() {
        contract("7", "张伟", "1", 30000);
        contract("8", "赵敏", "1", 25000);
        contract("8", "赵敏", "1", 20000);
        Ui.loginSoft("zhangwei", "soft123");
        WorkSortActivity ranking = Ui.open(WorkSortActivity.class, new Intent());
        ListView list = ranking.findViewById(R.id.pullListView);
        Ui.await("this month's ranking", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ListAdapter rows = list.getAdapter();
        assertEquals("赵敏 45000", text(rows.getView(0, null, list), R.id.tv_name) + " " + text(rows.getView(0, null, list), R.id.tv_price));
        assertEquals("张伟 30000", text(rows.getView(1, null, list), R.id.tv_name) + " " + text(rows.getView(1, null, list), R.id.tv_price));
        assertEquals("2", text(ranking.getWindow().getDecorView(), R.id.tv_sort2));
        assertEquals("30000", text(ranking.getWindow().getDecorView(), R.id.tv_price2));

        ranking.findViewById(R.id.tv_tab2).performClick();
        Ui.await("this month's sales by deals", () -> list.getAdapter() != rows && list.getAdapter().getCount() == 2);
        assertEquals("赵敏", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        assertEquals("张伟", text(list.getAdapter().getView(1, null, list), R.id.tv_name));
    }

    private static void pick(android.app.Activity on, int spinner, String label) {
        Ui.pick(((CustomSpinner1) on.findViewById(spinner)).tv_name, label);
    }

    /** The older listing form filled for a sale of a home at 天鹅湖畔 (picked from the estate search). */
    private static FyAddSoftActivity listingForm(String phone) {
        FyAddSoftActivity form = Ui.open(FyAddSoftActivity.class, new Intent());
        Ui.await("the form's options and required fields", () -> text(form.getWindow().getDecorView(), R.id.tv_mianji_title).equals("*面积"));
        pick(form, R.id.spinner_type, "住宅");
        AutoCompleteTextView estate = form.findViewById(R.id.edit_plot_name);
        estate.requestFocus();
        estate.setText("湖");
        Ui.await("the estates with 湖", () -> estate.getAdapter() != null && estate.getAdapter().getCount() == 2);
        assertEquals("天鹅湖畔", estate.getAdapter().getItem(0));
        estate.setText("天鹅湖畔");
        estate.getOnItemClickListener().onItemClick(null, estate, 0, 0);
        Ui.await("the estate's areas", () -> text(form.getWindow().getDecorView(), R.id.edit_study_house).length() > 0);
        Ui.type(form, R.id.spinner_house_add1, "3");
        Ui.type(form, R.id.spinner_house_add2, "2");
        Ui.type(form, R.id.spinner_house_add3, "1");
        Ui.type(form, R.id.edit_mianji, "126");
        Ui.type(form, R.id.edit_zongjia, "268");
        Ui.type(form, R.id.edit_yzname, "孙先生");
        Ui.type(form, R.id.edit_phone, phone);
        form.findViewById(R.id.tv_save).performClick();
        android.app.Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.cb_1).performClick();
        save.findViewById(R.id.tv_sure).performClick();
        return form;
    }

    @Test
    public void olderListingFormEntersAListingShownAmongMyListings() {
        Ui.loginSoft("zhangwei", "soft123");
        FyAddSoftActivity form = listingForm("13700000088");
        Ui.awaitToast("录入成功，可在我的房源中查看");
        assertTrue(form.isFinishing());
        MyFyActivity mine = Ui.open(MyFyActivity.class, new Intent().putExtra("isSoft", true));
        View list = mine.findViewById(R.id.PLMRVHouseInfo);
        Ui.await("my listings", () -> !Ui.texts(list, R.id.tvHouseTitle).isEmpty());
        assertEquals("天鹅湖畔 3室2厅1卫", Ui.texts(list, R.id.tvHouseTitle).get(0) + " " + Ui.texts(list, R.id.tvHouseModel).get(0));
    }

    @Test
    public void olderListingFormWithoutTheOwnersPhoneIsRefused() {
        Ui.loginSoft("zhangwei", "soft123");
        FyAddSoftActivity form = listingForm("");
        Ui.awaitToast("请填写业主联系方式");
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.sv_content).getVisibility());
    }

    /** The older customer form filled for a buyer of a home in 蜀山区 near the trade area 天鹅湖. */
    private static KyAddSoftActivity customerForm(String phone) {
        KyAddSoftActivity form = Ui.open(KyAddSoftActivity.class, new Intent());
        Ui.await("the form's options and required fields", () -> text(form.getWindow().getDecorView(), R.id.tv_name_title).equals("*客户姓名"));
        pick(form, R.id.spinner_type, "住宅");
        pick(form, R.id.et_quyu, "蜀山区");
        AutoCompleteTextView area = form.findViewById(R.id.et_shangquan);
        area.getOnFocusChangeListener().onFocusChange(area, true);
        area.setText("天鹅");
        Ui.await("the trade areas with 天鹅", () -> area.getAdapter() != null && area.getAdapter().getCount() == 1);
        assertEquals("天鹅湖", area.getAdapter().getItem(0));
        Ui.type(form, R.id.et_minShi, "2");
        Ui.type(form, R.id.et_maxShi, "3");
        Ui.type(form, R.id.et_10, "150");
        Ui.type(form, R.id.et_11, "220");
        Ui.type(form, R.id.edit_yzname, "钱女士");
        Ui.type(form, R.id.edit_yzphone, phone);
        form.findViewById(R.id.tv_save).performClick();
        android.app.Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.cb_2).performClick();
        save.findViewById(R.id.tv_sure).performClick();
        return form;
    }

    @Test
    public void olderCustomerFormEntersACustomerShownAmongMyCustomers() {
        Ui.loginSoft("zhangwei", "soft123");
        KyAddSoftActivity form = customerForm("13600000066");
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());
        MyKyActivity mine = Ui.open(MyKyActivity.class, new Intent().putExtra("isSoft", true));
        View root = mine.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("my customers", () -> Ui.texts(root, R.id.tvSourceTitle).contains("钱女士"));
        int row = Ui.texts(root, R.id.tvSourceTitle).indexOf("钱女士");
        assertEquals("2-3室", Ui.texts(root, R.id.tvSourceModel).get(row));
    }

    @Test
    public void olderCustomerFormWithoutAPhoneIsRefused() {
        Ui.loginSoft("zhangwei", "soft123");
        KyAddSoftActivity form = customerForm("");
        Ui.awaitToast("请填写联系方式");
        assertFalse(form.isFinishing());
    }

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** Pictures on the device, as the media store lists them to the picker. */
    private void picturesOnTheDevice(String... names) throws Exception {
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String name : names) {
            File picture = folder.newFile(name);
            Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            images.addRow(new Object[]{picture.getPath()});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                // The pictures' paths; no thumbnails are kept.
                return where == null ? images : new MatrixCursor(columns);
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void olderPictureEditorSavesAListingsFloorPlans() throws Exception {
        picturesOnTheDevice("plan1.jpg", "plan2.jpg");
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        UploadImageActivity.intentUploadImgActivity(home, 7, "1002", "1");
        UploadImageActivity editor = Ui.open(UploadImageActivity.class, shadowOf(home).getNextStartedActivity());
        editor.findViewById(R.id.upload_housetype_img).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        MultiImageSelectorActivity picker = Ui.open(MultiImageSelectorActivity.class, pick);
        ViewGroup picks = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) picks.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        picks.getChildAt(0).performClick();
        Ui.await("the pictures uploaded", picker::isFinishing);
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.housetype_rv)).getAdapter().getItemCount());
        editor.findViewById(R.id.saveImg_btn).performClick();
        Ui.awaitToast("保存图片成功");

        // A second look: the newer picture editor shows the floor plans, and the indoor pictures kept.
        UploadImageActivityTwo again = Ui.open(UploadImageActivityTwo.class, new Intent()
                .putExtra("fyid", "1002").putExtra("jiaoyi_type", "1").putExtra("isMy", true));
        RecyclerView plans = again.findViewById(R.id.gv_iv_add1);
        Ui.await("the saved floor plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.gv_iv_add4)).getAdapter().getItemCount());
    }
}
