package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Job 11: add a listing on the current form, with a picture, and edit it. */
@RunWith(RobolectricTestRunner.class)
public class AddListingJobTest {
    @Rule
    public final Backends backends = new Backends();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    private static List<View> all(View v, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** Turns the picker's wheels to these places and confirms. */
    private static void wheels(int... values) {
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = all(content, NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        for (View t : all(content, TextView.class)) {
            if ("确定".equals(((TextView) t).getText().toString())) {
                t.performClick();
            }
        }
    }

    private AddFyActivity openForm(HomeActivity home) {
        home.findViewById(R.id.iv_home_more).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.wxFriend).performClick();
        AddFyActivity form = Ui.open(AddFyActivity.class, Ui.awaitNext(home));
        Ui.await("the form's choices", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    @Test
    public void newListingWithAPictureShowsInMyListings() throws Exception {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        AddFyActivity form = openForm(home);

        form.findViewById(R.id.tv_ok).performClick();
        Ui.awaitToast("请填写小区名称");

        Ui.type(form, R.id.tv_xiaoqu, "天鹅湖畔");
        form.findViewById(R.id.tv_quyu).performClick();
        Listings.pick("蜀山区");
        form.findViewById(R.id.rl_huxing).performClick();
        wheels(3, 2, 2, 1, 1);
        Ui.type(form, R.id.et_mianji, "136");
        Ui.type(form, R.id.et_zongjia, "420");
        Ui.type(form, R.id.et_yz_name, "许先生");
        Ui.type(form, R.id.et_phone, "13912340099");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.show(Gallery.picture(dir.getRoot(), "room"));
        form.findViewById(R.id.tv_iv_add1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        MultiImageSelectorActivity picker = Ui.open(MultiImageSelectorActivity.class, pick.intent);
        GridView grid = (GridView) all(picker.getWindow().getDecorView(), GridView.class).get(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        all(picker.getWindow().getDecorView(), android.widget.Button.class).get(0).performClick();
        Ui.await("the picture's upload", picker::isFinishing);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.gv_iv_add1)).getAdapter().getItemCount());

        form.findViewById(R.id.tv_ok).performClick();
        Ui.awaitToast("录入成功，可在我的房源中查看");
        assertTrue(form.isFinishing());

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        TextView total = my.findViewById(R.id.tv_tishi);
        Ui.await("my listings", () -> total.getText().toString().startsWith("房源总计:3条"));
        assertEquals("天鹅湖畔", Listings.rows(my, R.id.lv_content, R.id.tvHouseTitle).get(0));
        assertEquals("3室2厅2卫·", Listings.rows(my, R.id.lv_content, R.id.tvHouseModel).get(0));
        assertEquals("420万", Listings.rows(my, R.id.lv_content, R.id.tv_zongjia).get(0));

        Listings.click(my, R.id.lv_content, 0);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(my));
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the new listing's detail", () -> price.getText().toString().equals("420"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner_detail).getVisibility());
        assertEquals("13912340099", ((TextView) detail.findViewById(R.id.pa_yztel)).getText().toString());
    }

    @Test
    public void editedPriceIsKeptAndGoesToThePriceHistory() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        Ui.loginData("13800000001", "123456");
        Intent edit = new Intent().putExtra("isEdit", true).putExtra("fyid", "3001").putExtra("jiaoyi_type", "1")
                .putExtra("puid", "1001").putExtra("strIsShare", "0");
        AddFyActivity form = Ui.open(AddFyActivity.class, edit);
        EditText total = form.findViewById(R.id.et_zongjia);
        Ui.await("the listing in the form", () -> total.getText().toString().equals("210"));
        assertEquals("长江花园", ((TextView) form.findViewById(R.id.tv_xiaoqu)).getText().toString());
        total.setText("198");
        form.findViewById(R.id.tv_ok).performClick();
        Ui.awaitToast("编辑成功");

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        TextView tishi = my.findViewById(R.id.tv_tishi);
        Ui.await("my listings", () -> tishi.getText().toString().startsWith("房源总计:2条"));
        Listings.click(my, R.id.lv_content, 1);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(my));
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("the price history", () -> history.getAdapter() != null && history.getAdapter().getCount() == 3);
        assertEquals("198", ((TextView) detail.findViewById(R.id.pa_price)).getText().toString());
    }
}
