/*
 * Seeds the saved work-bench order so the home screen shows the listing-entry tile, logs in as a
 * paid user, and enters a listing on the form that tile opens. The form first refuses a save
 * without an estate name. It then computes the unit price from total and area, saves, and
 * finishes. The new listing heads the user's list.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.shuju.FyAddActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add a listing on the old form, reached from a saved work-bench order that holds it. */
@RunWith(RobolectricTestRunner.class)
public class OldAddFormJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void listingFromTheOldFormShowsInMyListings() {
        // The order is kept in the sort preferences as one imageId/name pair per tile position, 0
        // to 3; commit writes it synchronously so it is on disk before the home screen is built.
        SharedPreferences.Editor order = RuntimeEnvironment.getApplication().getSharedPreferences("sort", Context.MODE_PRIVATE).edit();
        int[] icons = {R.drawable.work_house_type, R.drawable.work_my_house, R.drawable.work_my_source, R.drawable.work_house_caiji};
        String[] names = {"房源录入", "房源管理", "客源管理", "自动拨号"};
        for (int i = 0; i < 4; i++) {
            order.putInt("imageId" + i, icons[i]).putString("name" + i, names[i]);
        }
        order.commit();
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        FyAddActivity form = Ui.open(FyAddActivity.class, Ui.benchTile(home, R.id.llPersonWork, "房源录入"));
        // The area spinner's text stays empty until the form's choices load, so picking earlier
        // would find nothing.
        Ui.await("the form's choices", () -> !((CustomSpinner1) form.findViewById(R.id.spinner_quyu)).getNameText().isEmpty());

        Ui.tap(form, R.id.tv_save);
        Ui.awaitToast("请填写小区名称");

        Ui.type(form, R.id.edit_plot_name, "四牌楼小区");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_quyu)).tv_name, "庐阳区");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_type)).tv_name, "住宅");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_house_add1)).tv_name, "2室");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_house_add2)).tv_name, "1厅");
        Ui.pick(((CustomSpinner1) form.findViewById(R.id.spinner_house_add4)).tv_name, "1卫");
        Ui.type(form, R.id.edit_zongjia, "150");
        Ui.type(form, R.id.edit_mianji, "70");
        // Typing the total again after the area makes the unit price show with both values
        // present. 150 (in 万, so 1,500,000) over 70 is 21428.57, shown as 21428.
        Ui.type(form, R.id.edit_zongjia, "150");
        assertEquals("21428", Ui.text(form, R.id.edit_danjia));
        Ui.type(form, R.id.edit_phone, "13912340088");
        Ui.tap(form, R.id.tv_save);
        Ui.awaitToast("录入成功，可在我的房源中查看");
        assertTrue(form.isFinishing());

        MyFyActivity my = Ui.open(MyFyActivity.class, new Intent());
        // The user now has three listings in total, and the new one comes first in the list.
        Ui.await("my listings", () -> Ui.text(my, R.id.tv_tishi).startsWith("房源总计:3条"));
        assertEquals("四牌楼小区 2室1厅1卫· 150万",
                Ui.rows(my.findViewById(R.id.lv_content), R.id.tvHouseTitle, R.id.tvHouseModel, R.id.tv_zongjia).get(0));
    }
}
