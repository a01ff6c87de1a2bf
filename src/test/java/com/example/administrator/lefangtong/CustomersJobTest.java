/*
 * Exercises the customer (客源) screens for paid data users against seeded backend records. It
 * covers the home tab's list of 8 customer demands with its district, price and keyword filters,
 * and the detail screen's reveal, call, collect and step buttons. It also covers both add forms
 * and my customers, with its buy/rent switch, delete and share. customerList and myCustomers open
 * a list and wait for an exact row count, and every list is read through CUSTOMER so that each row
 * compares as one string. Two tests move the paid-until date into the past mid-test to check
 * expiry handling on a tab tap and on a detail step.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.activity.shuju.KyAddActivity;
import com.example.administrator.lefangtong.activity.shuju.SourceActivity;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;

/** Customer demands, a customer's detail, adding and editing customers, my customers. */
@RunWith(RobolectricTestRunner.class)
public class CustomersJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** What a row of a customer list shows: the name, the district and the price. */
    private static final int[] CUSTOMER = {R.id.tvSourceTitle, R.id.tvSourceOrg, R.id.tvHousePrice};

    /** Opens the customer list on the home screen's 客源 tab and waits for this many rows. */
    private static View customerList(HomeActivity home, int rows) {
        Ui.tap(home, R.id.llRecManage);
        View list = Ui.shown(home, PassengerSourceFragment.class).getView().findViewById(R.id.PLMRVHouseInfoS);
        // The count must match exactly, so each caller passes the size the seeded data gives for
        // the logged-in account.
        Ui.await(rows + " customers", () -> Ui.rows(list, CUSTOMER).size() == rows);
        return list;
    }

    /** Opens my customers (MyKyActivity) as its callers do and waits for its rows. */
    private static MyKyActivity myCustomers(int rows) {
        // Started from an empty Intent with no extras, the screen opens on the account's buyers;
        // its tenants sit behind the 求租 choice.
        MyKyActivity my = Ui.open(MyKyActivity.class, new Intent());
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await(rows + " of my customers", () -> Ui.rows(list, CUSTOMER).size() == rows);
        return my;
    }

    @Test
    public void searchCustomerDemandsByDistrictAndName() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        View list = customerList(home, 8);
        View page = Ui.shown(home, PassengerSourceFragment.class).getView();
        assertEquals("卫东 庐阳区 160-200万", Ui.rows(list, CUSTOMER).get(0));

        // 庐阳区 keeps 3 of the 8 rows, and 卫东 is still first.
        Ui.pick(page.findViewById(R.id.tv_spinner2), "庐阳区");
        Ui.await("the buyers in 庐阳区", () -> Ui.rows(list, CUSTOMER).size() == 3);
        assertEquals(Arrays.asList("卫东 庐阳区 160-200万", "周建国 庐阳区 150-220万", "褚凡 庐阳区 80-120万"), Ui.rows(list, CUSTOMER));

        Ui.tap(page, R.id.tv_search);
        Ui.search(home, "周");
        Ui.await("the buyer named 周", () -> Ui.rows(list, CUSTOMER).size() == 1);
        assertEquals("周建国 庐阳区 150-220万", Ui.rows(list, CUSTOMER).get(0));
        // The keyword returned from the search screen becomes both the filter and the text of
        // tv_search.
        assertEquals("周", Ui.text(page, R.id.tv_search));
    }

    @Test
    public void customerDetailSeeContactCollectAndNext() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        View list = customerList(home, 8);
        Ui.clickRow(list, 0);
        Intent open = Ui.awaitNext(home);
        SourceActivity detail = Ui.open(SourceActivity.class, open);
        Ui.await("卫东's demand", () -> Ui.text(detail, R.id.so_yzname).equals("卫东"));
        View page = detail.getWindow().getDecorView();
        // Until tv_look is tapped, the phone is masked and keeps only its first three and last
        // four digits.
        assertEquals("139****0007", Ui.text(page, R.id.so_yztel));
        assertEquals("160.00-200.00万元", Ui.text(page, R.id.so_price));
        assertEquals("一中学区，急购", Ui.text(page, R.id.so_yixiang));

        // Collecting before the contact is revealed is refused with a toast; the same tap succeeds
        // after the reveal.
        Ui.tap(page, R.id.so_ll_shoucang);
        Ui.awaitToast("请先查看联系方式！");
        Ui.tap(page, R.id.tv_look);
        Ui.await("the revealed phone", () -> Ui.text(page, R.id.so_yztel).equals("13955530007"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_look).getVisibility());
        // The call button only opens the dialer (ACTION_DIAL) with the revealed number, so no call
        // is placed.
        Ui.tap(page, R.id.so_call);
        Intent dial = Ui.awaitNext(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13955530007", dial.getDataString());
        Ui.tap(page, R.id.so_ll_shoucang);
        Ui.awaitToast("收藏成功");
        assertEquals("已收藏", Ui.text(page, R.id.so_shoucang));

        // Next replaces the shown demand in place on the same screen, so page keeps working for
        // 周建国.
        Ui.tap(page, R.id.so_ll_next);
        Ui.await("周建国's demand", () -> Ui.text(page, R.id.so_yzname).equals("周建国"));
        assertEquals("3室2厅1卫", Ui.text(page, R.id.so_huxing));
        detail.finish();
        Ui.answer(home, open, detail);
        // onRefresh is called directly to reload the list. Row 0, 卫东, collected above, must then
        // show ivSourceSuppose.
        Ui.shown(home, PassengerSourceFragment.class).onRefresh();
        Ui.await("the collected mark on a second look",
                () -> Ui.row(list, 0).findViewById(R.id.ivSourceSuppose).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addACustomerThenEditIt() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.tap(home, R.id.iv_home_more);
        // iv_home_more opens a popup window, and the latest popup's content holds the newaddkq
        // entry that starts the add form.
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.newaddkq);
        AddKyActivity form = Ui.open(AddKyActivity.class, Ui.awaitNext(home));
        GridView facilities = form.findViewById(R.id.gv_sheshi);
        // Four facility options show that the form's option data has loaded.
        Ui.await("the form's options", () -> facilities.getAdapter() != null && facilities.getAdapter().getCount() == 4);

        AutoCompleteTextView quyu = form.findViewById(R.id.auto_quyu);
        // The focus listener is called by hand with hasFocus true, as a real tap would do, before
        // typing into the field.
        quyu.getOnFocusChangeListener().onFocusChange(quyu, true);
        Ui.type(quyu, "庐");
        // Picks the suggestion at position 1, passing a null parent and view. The field then holds
        // 庐阳区 followed by a trailing comma.
        quyu.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("庐阳区,", quyu.getText().toString());
        AutoCompleteTextView xiaoqu = form.findViewById(R.id.tv_xiaoqu);
        xiaoqu.getOnFocusChangeListener().onFocusChange(xiaoqu, true);
        // Focusing the estate field loads all 6 estates. Typing 长江 must then put 长江花园 first, and
        // position 0 picks it.
        Ui.await("every estate", () -> xiaoqu.getAdapter() != null && xiaoqu.getAdapter().getCount() == 6);
        Ui.type(xiaoqu, "长江");
        Ui.await("the suggestion 长江花园", () -> Ui.items(xiaoqu.getAdapter()).indexOf("长江花园") == 0);
        xiaoqu.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Ui.type(form, R.id.et_min_zongjia, "200");
        Ui.type(form, R.id.et_max_zongjia, "300");
        Ui.type(form, R.id.et_min_mainji, "90");
        Ui.type(form, R.id.et_max_mainjii, "120");
        Ui.type(form, R.id.et_kh_name, "孙立");
        // A save with no customer phone is refused and the form stays open, so the same form is
        // saved again once the phone is typed.
        Ui.tap(form, R.id.tv_save);
        Ui.awaitToast("客户电话不能为空");
        Ui.type(form, R.id.et_kh_phone, "13900001111");
        Ui.tap(form, R.id.tv_save);
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());

        // Three rows: the account's two buyers plus 孙立, who is listed first.
        MyKyActivity my = myCustomers(3);
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        assertEquals("孙立 庐阳区 200-300万", Ui.rows(list, CUSTOMER).get(0));
        Ui.clickRow(list, 0);
        SourceActivity detail = Ui.open(SourceActivity.class, Ui.awaitNext(my));
        View page = detail.getWindow().getDecorView();
        Ui.await("my customer's demand", () -> Ui.text(page, R.id.so_yzname).equals("孙立"));
        assertEquals("13900001111", Ui.text(page, R.id.so_yztel));
        assertEquals("长江花园", Ui.text(page, R.id.so_loupanname));
        // On one's own customer, the collect button reads 编辑 and opens the add form to edit that
        // customer.
        assertEquals("编辑", Ui.text(page, R.id.so_shoucang));

        Ui.tap(page, R.id.so_ll_shoucang);
        AddKyActivity edit = Ui.open(AddKyActivity.class, Ui.awaitNext(detail));
        // Stored prices come back with two decimals, "300.00" for the typed 300. After saving 280,
        // the detail page, still open, shows 200.00-280.00万元.
        Ui.await("the customer's stored demand", () -> Ui.text(edit, R.id.et_max_zongjia).equals("300.00"));
        assertEquals("孙立", Ui.text(edit, R.id.et_kh_name));
        Ui.type(edit, R.id.et_max_zongjia, "280");
        Ui.tap(edit, R.id.tv_save);
        Ui.awaitToast("编辑成功");
        Ui.await("the edited demand", () -> Ui.text(page, R.id.so_price).equals("200.00-280.00万元"));
    }

    @Test
    public void addACustomerOnTheOldForm() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // Seeds the bench order in the sort preferences, with names under keys name0 to name3 and
        // icons under imageId0 to imageId3, so the bench shows a 客源录入 tile that opens
        // KyAddActivity.
        String[] names = {"房源管理", "客源录入", "楼盘字典", "房源预制"};
        int[] icons = {R.drawable.work_my_house, R.drawable.work_customers_enter, R.mipmap.lpzd, R.mipmap.fyyz};
        for (int i = 0; i < 4; i++) {
            SaveU.saveString(home, "sort", "name" + i, names[i]);
            SaveU.saveInt(home, "sort", "imageId" + i, icons[i]);
        }
        KyAddActivity form = Ui.open(KyAddActivity.class, Ui.benchTile(home, R.id.llPersonWork, "客源录入"));
        GridView facilities = form.findViewById(R.id.gv_peitao);
        Ui.await("the form's options", () -> facilities.getAdapter() != null);
        AutoCompleteTextView schools = form.findViewById(R.id.edit_xuequ);
        schools.requestFocus();
        Ui.type(schools, "安庆路");
        Ui.await("the school districts", () -> Ui.items(schools.getAdapter()).equals(Arrays.asList("安庆路小学学区")));
        Ui.type(form, R.id.et_quyu, "庐阳区");
        Ui.type(form, R.id.edit_xiaoqu, "四牌楼小区");
        Ui.type(form, R.id.et_10, "120");
        Ui.type(form, R.id.et_11, "180");
        Ui.type(form, R.id.edit_yzname, "钱多多");
        Ui.tap(form, R.id.tv_save);
        // On this form, the missing phone gives 联系电话不能为空, a different message from the newer
        // form's.
        Ui.awaitToast("联系电话不能为空");
        Ui.type(form, R.id.edit_yzphone, "13700002222");
        Ui.tap(form, R.id.tv_save);
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());

        MyKyActivity my = myCustomers(3);
        // The old form's customer also lands first in my customers, read as 120-180万 from et_10
        // and et_11.
        assertEquals("钱多多 庐阳区 120-180万", Ui.rows(my.findViewById(R.id.PLMRVHouseInfoS), CUSTOMER).get(0));
    }

    @Test
    public void manageMyCustomers() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        MyKyActivity my = Ui.open(MyKyActivity.class, Ui.benchTile(home, R.id.llPersonWork, "客源管理"));
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        // The bench's 客源管理 tile opens my customers on the buyers, and this account has two.
        Ui.await("my buyers", () -> Ui.rows(list, CUSTOMER).size() == 2);
        assertEquals(Arrays.asList("周建国 庐阳区 150-220万", "吴晓梅 蜀山区 250-320万"), Ui.rows(list, CUSTOMER));

        Ui.pick(my.findViewById(R.id.tv_spinner1), "求租");
        Ui.await("my tenants", () -> Ui.rows(list, CUSTOMER).size() == 2 && Ui.rows(list, CUSTOMER).get(0).startsWith("郑浩"));
        assertEquals("冯老板 瑶海区 6000-9000元", Ui.rows(list, CUSTOMER).get(1));
        // A long-press opens a choice list, and item 0 deletes. The row goes at once, leaving the
        // one tenant 郑浩.
        Ui.row(list, 1).performLongClick();
        Ui.choose(0);
        Ui.awaitToast("删除成功");
        assertEquals(1, Ui.rows(list, CUSTOMER).size());

        // A fresh screen still lists 2 buyers and, under 求租, only 郑浩. So the delete reached the
        // backend and did not just leave the adapter.
        MyKyActivity again = myCustomers(2);
        View list2 = again.findViewById(R.id.PLMRVHouseInfoS);
        Ui.pick(again.findViewById(R.id.tv_spinner1), "求租");
        Ui.await("my remaining tenant", () -> Ui.rows(list2, CUSTOMER).size() == 1 && Ui.rows(list2, CUSTOMER).get(0).startsWith("郑浩"));
    }

    @Test
    public void moreFiltersAndAKeywordWithoutMatch() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        View list = customerList(home, 8);
        View page = Ui.shown(home, PassengerSourceFragment.class).getView();
        Ui.tap(page, R.id.tv_spinner4);
        // Cell 1 of the price grid is 100-200万, and tv_sure applies it, leaving 6 of 8.
        // Overlapping ranges count: 卫东 160-200万, 周建国 150-220万 and 褚凡 80-120万 stay in, and only 吴晓梅
        // (250-320万) and 蒋先生 drop out.
        Ui.clickRow(page.findViewById(R.id.gv_other_s4), 1);
        Ui.tap(page, R.id.tv_sure);
        Ui.await("the buyers for 100-200万", () -> Ui.rows(list, CUSTOMER).size() == 6);
        assertTrue(Ui.rows(list, CUSTOMER).stream().noneMatch(r -> r.startsWith("吴晓梅") || r.startsWith("蒋先生")));

        Ui.tap(page, R.id.tv_search);
        // A keyword no customer matches empties the list and shows ll_nodate instead.
        Ui.search(home, "13800000000");
        Ui.await("no buyer", () -> Ui.rows(list, CUSTOMER).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_nodate).getVisibility());
    }

    @Test
    public void accountWhosePaidTimeEndedIsSentBackToLogin() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        // Paid time is moved to yesterday after login. The next tab tap shows the expiry toast,
        // starts LoginActivity and sets the saved login state to fail.
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        Ui.tap(home, R.id.llRecManage);
        Ui.awaitToast("您的账号已到期，请缴费后使用");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(home).getComponent().getClassName());
        assertEquals("fail", SaveU.readString(home, "isLogin", "state"));
    }

    @Test
    public void stepPastTheEndsOfMyCustomersAndLoseThePaidTime() {
        Ui.loginPaid(backends, "13800000001", "123456");
        MyKyActivity my = myCustomers(2);
        Ui.clickRow(my.findViewById(R.id.PLMRVHouseInfoS), 0);
        SourceActivity detail = Ui.open(SourceActivity.class, Ui.awaitNext(my));
        View page = detail.getWindow().getDecorView();
        Ui.await("周建国's demand", () -> Ui.text(page, R.id.so_yzname).equals("周建国"));
        // On the first of my two buyers, previous is refused with a toast; on the last, next is
        // refused the same way.
        Ui.tap(page, R.id.so_ll_last);
        Ui.awaitToast("已经是第一页了");
        Ui.tap(page, R.id.so_ll_next);
        Ui.await("吴晓梅's demand", () -> Ui.text(page, R.id.so_yzname).equals("吴晓梅"));
        Ui.tap(page, R.id.so_ll_next);
        Ui.awaitToast("已经是最后一个了");

        // After expiry, a step shows the expiry alert, and its positive button gives the 请联系客服
        // toast and closes the detail.
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        Ui.tap(page, R.id.so_ll_last);
        Ui.tap(Ui.awaitAlert("您的账号已到期，请缴费后使用").getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.awaitToast("请联系客服");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shareMyCustomerThenDeleteIt() {
        Ui.loginPaid(backends, "13800000002", "abc888");
        MyKyActivity my = myCustomers(2);
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        // ll_share is shown only on a shared customer: 褚凡 in row 1 already is shared, and 陈静 in
        // row 0 is not.
        assertEquals(View.GONE, Ui.row(list, 0).findViewById(R.id.ll_share).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.ll_share).getVisibility());
        Ui.clickRow(list, 0);
        Intent open = Ui.awaitNext(my);
        SourceActivity detail = Ui.open(SourceActivity.class, open);
        View page = detail.getWindow().getDecorView();
        Ui.await("陈静's demand", () -> Ui.text(page, R.id.so_yzname).equals("陈静"));
        TextView share = detail.findViewById(R.id.tv_share);
        assertEquals("共享", share.getText().toString());
        Ui.tap(share);
        Ui.confirm();
        Ui.awaitToast("共享成功");
        assertEquals("取消共享", share.getText().toString());

        // Deleting finishes the detail with result code 100. Passing that result back to my makes
        // it reload, leaving 褚凡 alone.
        Ui.tap(page, R.id.ll_delete);
        Ui.confirm();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        assertEquals(100, shadowOf(detail).getResultCode());
        Ui.answer(my, open, detail);
        Ui.await("my one customer left, shared", () -> Ui.rows(list, CUSTOMER).equals(Arrays.asList("褚凡 庐阳区 80-120万")));
    }
}
