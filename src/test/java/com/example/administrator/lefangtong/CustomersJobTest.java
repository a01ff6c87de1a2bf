package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.SearchKyActivity;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.activity.shuju.KyAddActivity;
import com.example.administrator.lefangtong.activity.shuju.SourceActivity;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;
import com.example.administrator.lefangtong.utils.SaveU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 14 to 18: customer demands, a customer's detail, adding and editing customers, my customers. */
@RunWith(RobolectricTestRunner.class)
public class CustomersJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** The rows a customer list shows: each row's name, district and price as the user reads them. */
    static List<String> rows(View list) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, i);
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, R.id.tvSourceTitle) + " " + text(holder.itemView, R.id.tvSourceOrg) + " "
                    + text(holder.itemView, R.id.tvHousePrice));
        }
        return out;
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Picks a row of the drop-down list the screen has just opened. */
    static void pick(int row) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_list);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(row), row, row);
    }

    @Test
    public void searchCustomerDemandsByDistrictAndName() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        View list = customerList(home, 8);
        View page = fragment(home, PassengerSourceFragment.class).getView();
        assertEquals("卫东 庐阳区 160-200万", rows(list).get(0));

        page.findViewById(R.id.tv_spinner2).performClick();
        pick(2);
        Ui.await("the buyers in 庐阳区", () -> rows(list).size() == 3);
        assertEquals(Arrays.asList("卫东 庐阳区 160-200万", "周建国 庐阳区 150-220万", "褚凡 庐阳区 80-120万"), rows(list));

        page.findViewById(R.id.tv_search).performClick();
        Intent search = Ui.awaitNext(home);
        assertEquals(SearchKyActivity.class.getName(), search.getComponent().getClassName());
        SearchKyActivity keyword = Ui.open(SearchKyActivity.class, search);
        EditText box = keyword.findViewById(R.id.et_search);
        box.setText("周");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(home).receiveResult(search, shadowOf(keyword).getResultCode(), shadowOf(keyword).getResultIntent());
        Ui.await("the buyer named 周", () -> rows(list).size() == 1);
        assertEquals("周建国 庐阳区 150-220万", rows(list).get(0));
        assertEquals("周", text(page, R.id.tv_search));
    }

    /** Opens the customer list on the home screen's 客源 tab as the given paid user and waits for its rows. */
    static View customerList(HomeActivity home, int rows) {
        home.findViewById(R.id.llRecManage).performClick();
        View list = fragment(home, PassengerSourceFragment.class).getView().findViewById(R.id.PLMRVHouseInfoS);
        Ui.await(rows + " customers", () -> rows(list).size() == rows);
        return list;
    }

    /** Taps a row of a customer list; returns the screen it asks for. */
    static Intent tapRow(HomeActivity home, View list, int row) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, row);
        rv.getAdapter().bindViewHolder(holder, row);
        holder.itemView.performClick();
        return Ui.awaitNext(home);
    }

    @Test
    public void customerDetailSeeContactCollectAndNext() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        View list = customerList(home, 8);
        Intent open = tapRow(home, list, 0);
        assertEquals(SourceActivity.class.getName(), open.getComponent().getClassName());
        SourceActivity detail = Ui.open(SourceActivity.class, open);
        Ui.await("卫东's demand", () -> text(detail.getWindow().getDecorView(), R.id.so_yzname).equals("卫东"));
        View page = detail.getWindow().getDecorView();
        assertEquals("139****0007", text(page, R.id.so_yztel));
        assertEquals("160.00-200.00万元", text(page, R.id.so_price));
        assertEquals("一中学区，急购", text(page, R.id.so_yixiang));

        page.findViewById(R.id.so_ll_shoucang).performClick();
        Ui.awaitToast("请先查看联系方式！");
        page.findViewById(R.id.tv_look).performClick();
        Ui.await("the revealed phone", () -> text(page, R.id.so_yztel).equals("13955530007"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_look).getVisibility());
        page.findViewById(R.id.so_call).performClick();
        Intent dial = Ui.awaitNext(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13955530007", dial.getDataString());
        page.findViewById(R.id.so_ll_shoucang).performClick();
        Ui.awaitToast("收藏成功");
        assertEquals("已收藏", text(page, R.id.so_shoucang));

        page.findViewById(R.id.so_ll_next).performClick();
        Ui.await("周建国's demand", () -> text(page, R.id.so_yzname).equals("周建国"));
        assertEquals("3室2厅1卫", text(page, R.id.so_huxing));
        detail.finish();
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        fragment(home, PassengerSourceFragment.class).onRefresh();
        Ui.await("the collected mark on a second look", () -> {
            RecyclerView rv = ((PullLoadMoreRecyclerView) list).getRecyclerView();
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, 0);
            return holder.itemView.findViewById(R.id.ivSourceSuppose).getVisibility() == View.VISIBLE;
        });
    }

    /** Opens my customers (MyKyActivity) as its callers do and waits for its rows. */
    static MyKyActivity myCustomers(int rows) {
        MyKyActivity my = Ui.open(MyKyActivity.class, new Intent());
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await(rows + " of my customers", () -> rows(list).size() == rows);
        return my;
    }

    /** A bound row of a customer list, in a parent as on screen. */
    static View row(View list, int i) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, i);
        rv.getAdapter().bindViewHolder(holder, i);
        new FrameLayout(list.getContext()).addView(holder.itemView);
        return holder.itemView;
    }

    /** Picks a suggestion of an auto-complete field once the suggestions hold the name. */
    static void suggest(AutoCompleteTextView field, String name) {
        Ui.await("the suggestion " + name, () -> field.getAdapter() != null && field.getAdapter().getCount() > 0
                && field.getAdapter().getItem(0).equals(name));
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void addACustomerThenEditIt() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.iv_home_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.newaddkq).performClick();
        Intent add = Ui.awaitNext(home);
        assertEquals(AddKyActivity.class.getName(), add.getComponent().getClassName());
        AddKyActivity form = Ui.open(AddKyActivity.class, add);
        GridView facilities = form.findViewById(R.id.gv_sheshi);
        Ui.await("the form's options", () -> facilities.getAdapter() != null && facilities.getAdapter().getCount() == 4);

        AutoCompleteTextView quyu = form.findViewById(R.id.auto_quyu);
        quyu.getOnFocusChangeListener().onFocusChange(quyu, true);
        quyu.setText("庐");
        quyu.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("庐阳区,", quyu.getText().toString());
        AutoCompleteTextView xiaoqu = form.findViewById(R.id.tv_xiaoqu);
        xiaoqu.getOnFocusChangeListener().onFocusChange(xiaoqu, true);
        Ui.await("every estate", () -> xiaoqu.getAdapter() != null && xiaoqu.getAdapter().getCount() == 6);
        xiaoqu.setText("长江");
        suggest(xiaoqu, "长江花园");
        Ui.type(form, R.id.et_min_zongjia, "200");
        Ui.type(form, R.id.et_max_zongjia, "300");
        Ui.type(form, R.id.et_min_mainji, "90");
        Ui.type(form, R.id.et_max_mainjii, "120");
        Ui.type(form, R.id.et_kh_name, "孙立");
        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("客户电话不能为空");
        Ui.type(form, R.id.et_kh_phone, "13900001111");
        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());

        MyKyActivity my = myCustomers(3);
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        assertEquals("孙立 庐阳区 200-300万", rows(list).get(0));
        row(list, 0).performClick();
        SourceActivity detail = Ui.open(SourceActivity.class, Ui.awaitNext(my));
        View page = detail.getWindow().getDecorView();
        Ui.await("my customer's demand", () -> text(page, R.id.so_yzname).equals("孙立"));
        assertEquals("13900001111", text(page, R.id.so_yztel));
        assertEquals("长江花园", text(page, R.id.so_loupanname));
        assertEquals("编辑", text(page, R.id.so_shoucang));

        page.findViewById(R.id.so_ll_shoucang).performClick();
        AddKyActivity edit = Ui.open(AddKyActivity.class, Ui.awaitNext(detail));
        Ui.await("the customer's stored demand", () -> ((EditText) edit.findViewById(R.id.et_max_zongjia)).getText().toString().equals("300.00"));
        assertEquals("孙立", ((EditText) edit.findViewById(R.id.et_kh_name)).getText().toString());
        Ui.type(edit, R.id.et_max_zongjia, "280");
        edit.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("编辑成功");
        Ui.await("the edited demand", () -> text(page, R.id.so_price).equals("200.00-280.00万元"));
    }

    @Test
    public void addACustomerOnTheOldForm() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        String[] names = {"房源管理", "客源录入", "楼盘字典", "房源预制"};
        int[] icons = {R.drawable.work_my_house, R.drawable.work_customers_enter, R.mipmap.lpzd, R.mipmap.fyyz};
        for (int i = 0; i < 4; i++) {
            SaveU.saveString(home, "sort", "name" + i, names[i]);
            SaveU.saveInt(home, "sort", "imageId" + i, icons[i]);
        }
        home.findViewById(R.id.llPersonWork).performClick();
        GridView tools = fragment(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view);
        shadowOf(Looper.getMainLooper()).idle();
        tools.performItemClick(tools.getChildAt(1), 1, 1);
        Intent open = Ui.awaitNext(home);
        assertEquals(KyAddActivity.class.getName(), open.getComponent().getClassName());
        KyAddActivity form = Ui.open(KyAddActivity.class, open);
        GridView facilities = form.findViewById(R.id.gv_peitao);
        Ui.await("the form's options", () -> facilities.getAdapter() != null);
        Ui.type(form, R.id.et_quyu, "庐阳区");
        Ui.type(form, R.id.edit_xiaoqu, "四牌楼小区");
        Ui.type(form, R.id.et_10, "120");
        Ui.type(form, R.id.et_11, "180");
        Ui.type(form, R.id.edit_yzname, "钱多多");
        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("联系电话不能为空");
        Ui.type(form, R.id.edit_yzphone, "13700002222");
        form.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("录入成功，可在我的客源中查看");
        assertTrue(form.isFinishing());

        MyKyActivity my = myCustomers(3);
        assertEquals("钱多多 庐阳区 120-180万", rows(my.findViewById(R.id.PLMRVHouseInfoS)).get(0));
    }

    @Test
    public void manageMyCustomers() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.llPersonWork).performClick();
        GridView tools = fragment(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view);
        shadowOf(Looper.getMainLooper()).idle();
        tools.performItemClick(tools.getChildAt(1), 1, 1);
        Intent open = Ui.awaitNext(home);
        assertEquals(MyKyActivity.class.getName(), open.getComponent().getClassName());
        MyKyActivity my = Ui.open(MyKyActivity.class, open);
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("my buyers", () -> rows(list).size() == 2);
        assertEquals(Arrays.asList("周建国 庐阳区 150-220万", "吴晓梅 蜀山区 250-320万"), rows(list));

        my.findViewById(R.id.tv_spinner1).performClick();
        pick(1);
        Ui.await("my tenants", () -> rows(list).size() == 2 && rows(list).get(0).startsWith("郑浩"));
        assertEquals("冯老板 瑶海区 6000-9000元", rows(list).get(1));
        row(list, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Ui.awaitToast("删除成功");
        assertEquals(1, rows(list).size());

        MyKyActivity again = Ui.open(MyKyActivity.class, new Intent());
        View list2 = again.findViewById(R.id.PLMRVHouseInfoS);
        again.findViewById(R.id.tv_spinner1).performClick();
        pick(1);
        Ui.await("my remaining tenant", () -> rows(list2).size() == 1 && rows(list2).get(0).startsWith("郑浩"));
    }

    /** Enters a keyword on the customer keyword screen the list opens, and hands it back as that screen does. */
    static void keyword(HomeActivity home, View page, String key) {
        page.findViewById(R.id.tv_search).performClick();
        Intent search = Ui.awaitNext(home);
        SearchKyActivity screen = Ui.open(SearchKyActivity.class, search);
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(key);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(home).receiveResult(search, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void moreFiltersAPhoneKeywordAndNoMatch() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        View list = customerList(home, 8);
        View page = fragment(home, PassengerSourceFragment.class).getView();
        page.findViewById(R.id.tv_spinner4).performClick();
        GridView prices = page.findViewById(R.id.gv_other_s4);
        Ui.texts(prices, 0);
        prices.performItemClick(prices.getChildAt(1), 1, 1);
        page.findViewById(R.id.tv_sure).performClick();
        Ui.await("the buyers for 100-200万", () -> rows(list).size() == 6);
        assertTrue(rows(list).stream().noneMatch(r -> r.startsWith("吴晓梅") || r.startsWith("蒋先生")));

        keyword(home, page, "13955510001");
        Ui.await("the buyer with that phone", () -> rows(list).equals(Arrays.asList("周建国 庐阳区 150-220万")));
        keyword(home, page, "13800000000");
        Ui.await("no buyer", () -> rows(list).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_nodate).getVisibility());
    }

    @Test
    public void accountWhosePaidTimeEndedIsSentBackToLogin() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        home.findViewById(R.id.llRecManage).performClick();
        Ui.awaitToast("您的账号已到期，请缴费后使用");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(home).getComponent().getClassName());
        assertEquals("fail", SaveU.readString(home, "isLogin", "state"));
    }

    @Test
    public void stepPastTheEndsOfMyCustomersAndLoseThePaidTime() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        Ui.loginData("13800000001", "123456");
        MyKyActivity my = myCustomers(2);
        row(my.findViewById(R.id.PLMRVHouseInfoS), 0).performClick();
        SourceActivity detail = Ui.open(SourceActivity.class, Ui.awaitNext(my));
        View page = detail.getWindow().getDecorView();
        Ui.await("周建国's demand", () -> text(page, R.id.so_yzname).equals("周建国"));
        page.findViewById(R.id.so_ll_last).performClick();
        Ui.awaitToast("已经是第一页了");
        page.findViewById(R.id.so_ll_next).performClick();
        Ui.await("吴晓梅's demand", () -> text(page, R.id.so_yzname).equals("吴晓梅"));
        page.findViewById(R.id.so_ll_next).performClick();
        Ui.awaitToast("已经是最后一个了");

        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        page.findViewById(R.id.so_ll_last).performClick();
        Ui.await("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "您的账号已到期，请缴费后使用".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.awaitToast("请联系客服");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shareMyCustomerThenDeleteIt() {
        backends.paidUntil("13800000002", LocalDate.now().plusDays(30));
        Ui.loginData("13800000002", "abc888");
        MyKyActivity my = myCustomers(2);
        View list = my.findViewById(R.id.PLMRVHouseInfoS);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_share).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_share).getVisibility());
        row(list, 0).performClick();
        Intent open = Ui.awaitNext(my);
        SourceActivity detail = Ui.open(SourceActivity.class, open);
        View page = detail.getWindow().getDecorView();
        Ui.await("陈静's demand", () -> text(page, R.id.so_yzname).equals("陈静"));
        TextView share = detail.findViewById(R.id.tv_share);
        assertEquals("共享", share.getText().toString());
        share.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.awaitToast("共享成功");
        assertEquals("取消共享", share.getText().toString());

        page.findViewById(R.id.ll_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        assertEquals(100, shadowOf(detail).getResultCode());
        shadowOf(my).receiveResult(open, 100, shadowOf(detail).getResultIntent());
        Ui.await("my one customer left, shared", () -> rows(list).equals(Arrays.asList("褚凡 庐阳区 80-120万")));
    }
}
