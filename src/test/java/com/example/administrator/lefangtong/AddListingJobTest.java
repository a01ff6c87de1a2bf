/*
 * Drives the add-listing form through Robolectric against back ends set up for each test, after
 * logging in as a paid account. One test fills in and submits a new listing with one gallery
 * picture, then follows it into the listings screen and its detail. One checks how the unit price
 * is derived from area and total price. One opens an existing listing from an edit intent, changes
 * its price and reads the price history on the detail screen.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Add a listing on the current form, with a picture, and edit it. */
@RunWith(RobolectricTestRunner.class)
public class AddListingJobTest {
    /**
     * The rule starts the back ends before each test and stops them after it, so a listing added
     * in one test never reaches another.
     */
    @Rule
    public final Backends backends = new Backends();

    /**
     * The form is reached through the home screen's more popup: the application's latest popup
     * window is that menu, and its wxFriend entry starts the add form. The final condition holds
     * when there is no dialog or the latest one is hidden, so the caller's taps do not land under
     * the form's choice dialog.
     */
    private AddFyActivity openForm(HomeActivity home) {
        Ui.tap(home, R.id.iv_home_more);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(more.getContentView(), R.id.wxFriend);
        AddFyActivity form = Ui.open(AddFyActivity.class, Ui.awaitNext(home));
        Ui.await("the form's choices", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    @Test
    public void newListingWithAPictureShowsInMyListings() throws Exception {
        AddFyActivity form = openForm(Ui.loginPaid(backends, "13800000001", "123456"));

        // Submitting before any field is filled checks that the community name is the first thing
        // asked for.
        Ui.tap(form, R.id.tv_ok);
        Ui.awaitToast("请填写小区名称");

        Ui.type(form, R.id.tv_xiaoqu, "天鹅湖畔");
        Ui.pick(form.findViewById(R.id.tv_quyu), "蜀山区");
        Ui.tap(form, R.id.rl_huxing);
        // The room-type picker opened by rl_huxing is given five values and closed with 确定; the
        // first three match the 3室2厅2卫 expected in the list row later.
        Ui.wheels("确定", 3, 2, 2, 1, 1);
        Ui.type(form, R.id.et_mianji, "136");
        Ui.type(form, R.id.et_zongjia, "420");
        Ui.type(form, R.id.et_yz_name, "许先生");
        Ui.type(form, R.id.et_phone, "13912340099");

        // The gallery is prepared before tv_iv_add1 opens the picker. An adapter count of one
        // shows that the single picked picture was added before the form is sent.
        Pictures.inGallery(40, 30);
        Ui.tap(form, R.id.tv_iv_add1);
        Pictures.pick(form, 0);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.gv_iv_add1)).getAdapter().getItemCount());
        Ui.await("the picked picture's thumbnail", () -> Pictures.shown(form.findViewById(R.id.gv_iv_add1)));

        Ui.tap(form, R.id.tv_ok);
        Ui.awaitToast("录入成功，可在我的房源中查看");
        // A successful save closes the form.
        assertTrue(form.isFinishing());

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        TextView total = my.findViewById(R.id.tv_tishi);
        // The count is three: the two listings already in the data (the edit test counts two) plus
        // the new one.
        Ui.await("my listings", () -> total.getText().toString().startsWith("房源总计:3条"));
        // Row 0 joins title, room type and total price, so the newest listing comes first.
        assertEquals("天鹅湖畔 3室2厅2卫· 420万",
                Ui.rows(my.findViewById(R.id.lv_content), R.id.tvHouseTitle, R.id.tvHouseModel, R.id.tv_zongjia).get(0));

        // The detail screen for row 0 must carry the entered total, the uploaded picture in its
        // slideshow and the owner's phone.
        ParticlarsActivity detail = Listings.detail(my, R.id.lv_content, 0);
        assertEquals("420", Ui.text(detail, R.id.pa_price));
        Ui.await("the listing's picture in its slideshow", () -> Pictures.shown(detail.findViewById(R.id.banner_detail)));
        assertEquals("13912340099", Ui.text(detail, R.id.pa_yztel));
    }

    @Test
    public void totalPriceFillsTheUnitPriceOnceAndInFull() {
        AddFyActivity form = openForm(Ui.loginPaid(backends, "13800000001", "123456"));
        EditText total = form.findViewById(R.id.et_zongjia);
        Ui.type(form, R.id.et_mianji, "100");
        // Focus is put on the total first, as a user typing into it would.
        total.requestFocus();
        Ui.typeAndRest(total, "150");
        assertEquals("15000", Ui.text(form, R.id.et_danjia));
        // A zero area gives no division, so the earlier 15000 stays in place.
        Ui.type(form, R.id.et_mianji, "0");
        Ui.typeAndRest(total, "160");
        assertEquals("15000", Ui.text(form, R.id.et_danjia));
        // 2000 × 10000 ÷ 1 = 20000000, which must appear with all its digits.
        Ui.type(form, R.id.et_mianji, "1");
        Ui.typeAndRest(total, "2000");
        assertEquals("20000000", Ui.text(form, R.id.et_danjia));
    }

    @Test
    public void editedPriceIsKeptAndGoesToThePriceHistory() {
        Ui.loginPaid(backends, "13800000001", "123456");
        // The extras name existing listing 3001 for editing. The form loads it before the total
        // reads 210.
        Intent edit = new Intent().putExtra("isEdit", true).putExtra("fyid", "3001").putExtra("jiaoyi_type", "1")
                .putExtra("puid", "1001").putExtra("strIsShare", "0");
        AddFyActivity form = Ui.open(AddFyActivity.class, edit);
        EditText total = form.findViewById(R.id.et_zongjia);
        Ui.await("the listing in the form", () -> total.getText().toString().equals("210"));
        assertEquals("长江花园", Ui.text(form, R.id.tv_xiaoqu));
        Ui.type(total, "198");
        Ui.tap(form, R.id.tv_ok);
        Ui.awaitToast("编辑成功");

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        TextView tishi = my.findViewById(R.id.tv_tishi);
        Ui.await("my listings", () -> tishi.getText().toString().startsWith("房源总计:2条"));
        // The edited listing is row 1 of two. After the edit its history holds three entries and
        // the detail shows the new price, 198.
        ParticlarsActivity detail = Listings.detail(my, R.id.lv_content, 1);
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("the price history", () -> history.getAdapter() != null && history.getAdapter().getCount() == 3);
        assertEquals("198", Ui.text(detail, R.id.pa_price));
    }
}
