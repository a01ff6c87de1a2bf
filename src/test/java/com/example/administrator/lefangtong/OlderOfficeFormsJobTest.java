package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.MyFyActivity;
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
}
