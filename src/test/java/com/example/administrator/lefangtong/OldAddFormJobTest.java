package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.shuju.FyAddActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Job 12: add a listing on the old form, reached from a saved work-bench order that holds it. */
@RunWith(RobolectricTestRunner.class)
public class OldAddFormJobTest {
    @Rule
    public final Backends backends = new Backends();

    private static void choose(FyAddActivity form, int spinner, String text) {
        ((CustomSpinner1) form.findViewById(spinner)).tv_name.performClick();
        Listings.pick(text);
    }

    @Test
    public void listingFromTheOldFormShowsInMyListings() {
        SharedPreferences.Editor order = RuntimeEnvironment.getApplication().getSharedPreferences("sort", Context.MODE_PRIVATE).edit();
        int[] icons = {R.drawable.work_house_type, R.drawable.work_my_house, R.drawable.work_my_source, R.drawable.work_house_caiji};
        String[] names = {"房源录入", "房源管理", "客源管理", "自动拨号"};
        for (int i = 0; i < 4; i++) {
            order.putInt("imageId" + i, icons[i]).putString("name" + i, names[i]);
        }
        order.commit();
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.llPersonWork).performClick();
        Listings.settle();
        GridView work = home.findViewById(R.id.drag_grid_view);
        work.performItemClick(work.getAdapter().getView(0, null, work), 0, 0);
        Intent next = Ui.awaitNext(home);
        assertEquals(FyAddActivity.class.getName(), next.getComponent().getClassName());
        FyAddActivity form = Ui.open(FyAddActivity.class, next);
        Ui.await("the form's choices", () -> !((CustomSpinner1) form.findViewById(R.id.spinner_quyu)).getNameText().isEmpty());

        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("请填写小区名称");

        Ui.type(form, R.id.edit_plot_name, "四牌楼小区");
        choose(form, R.id.spinner_quyu, "庐阳区");
        choose(form, R.id.spinner_type, "住宅");
        choose(form, R.id.spinner_house_add1, "2室");
        choose(form, R.id.spinner_house_add2, "1厅");
        choose(form, R.id.spinner_house_add4, "1卫");
        Ui.type(form, R.id.edit_mianji, "70");
        Ui.type(form, R.id.edit_zongjia, "150");
        Ui.type(form, R.id.edit_phone, "13912340088");
        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("录入成功，可在我的房源中查看");
        assertTrue(form.isFinishing());

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        TextView total = my.findViewById(R.id.tv_tishi);
        Ui.await("my listings", () -> total.getText().toString().startsWith("房源总计:3条"));
        assertEquals("四牌楼小区", Listings.rows(my, R.id.lv_content, R.id.tvHouseTitle).get(0));
        assertEquals("2室1厅1卫·", Listings.rows(my, R.id.lv_content, R.id.tvHouseModel).get(0));
        assertEquals("150万", Listings.rows(my, R.id.lv_content, R.id.tv_zongjia).get(0));
    }
}
