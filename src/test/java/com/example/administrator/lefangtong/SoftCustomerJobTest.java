package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.robolectric.shadows.ShadowToast;
import android.widget.ImageView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.KyFollowUpActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftKyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.WriteKyFollowUpActivity;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.widget.GridView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 41-45 and 47: the office software's customers. */
@RunWith(RobolectricTestRunner.class)
public class SoftCustomerJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Logs in on the login screen's office tab, the office address saved as the port screen saves it. */
    private HomeActivity loginSoft(String username, String password) {
        SaveU.saveString(RuntimeEnvironment.getApplication(), "soft", "weburl", backends.server.soft.url());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, username);
        Ui.type(login, R.id.password, password);
        login.findViewById(R.id.denglu).performClick();
        return Ui.open(HomeActivity.class, Ui.awaitNext(login));
    }

    private static SoftHomeKyFragment kyTab(HomeActivity home) {
        SoftHomeKyFragment[] tab = new SoftHomeKyFragment[1];
        Ui.await("the customer tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof SoftHomeKyFragment && f.getView() != null) {
                    tab[0] = (SoftHomeKyFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private static RecyclerView rows(View root) {
        return ((com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) root.findViewById(R.id.PLMRVHouseInfoS)).getRecyclerView();
    }

    /** Lays a view out on a tall screen, as the device would before a user taps it. */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The customer names the list shows, top to bottom. */
    private static List<String> names(View root) {
        RecyclerView list = rows(root);
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvSourceTitle)).getText().toString());
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a cell of a filter grid of the panel. */
    private static void pick(View panel, int grid, int position) {
        layOut(panel);
        GridView g = panel.findViewById(grid);
        g.performItemClick(g.getChildAt(position), position, position);
    }

    /** Opens a drop-down (CustomSpinner1) and taps one of its entries. */
    private static void choose(View spinner, int position) {
        spinner.findViewById(R.id.et_name).performClick();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layOut(options);
        options.performItemClick(options.getChildAt(position), position, position);
    }

    @Test
    public void searchCustomersWithFilters() {
        HomeActivity home = loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_ky).performClick();
        View root = kyTab(home).getView();
        Ui.await("the customers wanted to buy", () -> text(root, R.id.tv_tishi).startsWith("客源总计:7条"));
        assertEquals(Arrays.asList("高远", "何静", "吴敏", "赵强", "陈刚", "王芳", "李明"), names(root));

        root.findViewById(R.id.source_btmore).performClick();
        View panel = root.findViewById(R.id.source_sell);
        pick(panel, R.id.gv_other_s3, 2);
        ((TextView) panel.findViewById(R.id.et_minzongjia)).setText("200");
        root.findViewById(R.id.tv_sure).performClick();
        Ui.await("three-room customers", () -> text(root, R.id.tv_tishi).startsWith("客源总计:3条"));
        assertEquals(Arrays.asList("高远", "王芳", "李明"), names(root));

        choose(root.findViewById(R.id.source_spinner), 1);
        Ui.await("the customers wanting to rent", () -> text(root, R.id.tv_tishi).startsWith("客源总计:4条"));
        assertEquals(Arrays.asList("马超", "郑伟", "孙丽", "刘洋"), names(root));
    }

    /** Logs in, opens the customer tab and waits for the list to show the given number of customers. */
    private View customerTab(String username, String password, int count) {
        HomeActivity home = loginSoft(username, password);
        home.findViewById(R.id.soft_ky).performClick();
        View root = kyTab(home).getView();
        Ui.await("the customer list", () -> text(root, R.id.tv_tishi).startsWith("客源总计:" + count + "条"));
        return root;
    }

    /** Taps a customer of the list and opens the detail screen it starts. */
    private static SoftKyDetailActivity openRow(View root, int position) {
        RecyclerView list = rows(root);
        layOut(list);
        list.getChildAt(position).performClick();
        Intent next = shadowOf((Activity) root.getContext()).getNextStartedActivity();
        assertEquals(SoftKyDetailActivity.class.getName(), next.getComponent().getClassName());
        SoftKyDetailActivity detail = Ui.open(SoftKyDetailActivity.class, next);
        String name = names(root).get(position);
        Ui.await("the detail of " + name, () -> text(detail, R.id.so_yzname).equals(name));
        return detail;
    }

    private static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    private static int picture(Activity on, int id) {
        return shadowOf(((ImageView) on.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void customerDetailCallCollectAndNext() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity detail = openRow(root, 5);
        assertEquals("13811110002", text(detail, R.id.so_yztel));
        assertEquals("220-300万", text(detail, R.id.so_price));
        assertEquals("蜀山区", text(detail, R.id.tv_quyu));
        assertEquals("3-4室", text(detail, R.id.so_huxing));
        assertEquals(R.mipmap.noshoucang, picture(detail, R.id.so_im_shoucang));

        detail.findViewById(R.id.so_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13811110002", dial.getDataString());

        detail.findViewById(R.id.so_im_shoucang).performClick();
        Ui.awaitToast("收藏成功");
        assertEquals(R.mipmap.redheart, picture(openRow(root, 5), R.id.so_im_shoucang));

        detail.findViewById(R.id.so_ll_next).performClick();
        Ui.await("the next customer", () -> text(detail, R.id.so_yzname).equals("李明"));
        assertEquals("150-200万", text(detail, R.id.so_price));
    }

    /** The texts of one view of each row a list shows, top to bottom. */
    private static List<String> column(ListView list, int id) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Taps an entry of the list in the popup window shown last. */
    private static void pickInPopup(int position) {
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_list);
        layOut(options);
        options.performItemClick(options.getChildAt(position), position, position);
    }

    @Test
    public void followUpHistory() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 6);
        assertEquals(Arrays.asList("客户来电询问学区", "到店面谈，约周末看房"), column(detail.findViewById(R.id.lv_gjxx), R.id.tv_content));
        detail.findViewById(R.id.ll_gj_ckgd).performClick();
        KyFollowUpActivity history = Ui.open(KyFollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        ListView list = history.findViewById(R.id.lv_gjxq);
        Ui.await("the follow-ups", () -> list.getAdapter() != null);
        assertEquals(Arrays.asList("客户来电询问学区", "到店面谈，约周末看房", "电话沟通，预算可上调"), column(list, R.id.tv_content));
        assertEquals(Arrays.asList("电话", "面谈", "电话"), column(list, R.id.tv_mode));
        assertEquals(Arrays.asList("赵敏", "张伟", "张伟"), column(list, R.id.tv_name));
    }

    @Test
    public void writeFollowUp() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 6);
        detail.findViewById(R.id.ll_w1).performClick();
        WriteKyFollowUpActivity write = Ui.open(WriteKyFollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        Ui.await("the follow-up ways", () -> text(write, R.id.tv_gj_type).equals("电话"));
        write.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进内容不能为空");

        Ui.type(write, R.id.et_gj_content, "带看长江花园三房");
        write.findViewById(R.id.rl_gjfs).performClick();
        pickInPopup(1);
        assertEquals("带看", text(write, R.id.tv_gj_type));
        write.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("房源编号不能为空");

        write.findViewById(R.id.rl_fybh).performClick();
        Dialog lookup = ShadowDialog.getLatestDialog();
        ((TextView) lookup.findViewById(R.id.et_name)).setText("先生");
        lookup.findViewById(R.id.tv_sure).performClick();
        Ui.await("the owners' listings", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ListView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        assertEquals(4, numbers.getAdapter().getCount());
        pickInPopup(0);
        assertEquals("1001", text(write, R.id.tv_fybh));
        write.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进成功");
        assertTrue(write.isFinishing());
        ListView inline = detail.findViewById(R.id.lv_gjxx);
        Ui.await("the new follow-up on the detail", () -> column(inline, R.id.tv_content).get(0).equals("带看长江花园三房"));
        assertEquals("带看", column(inline, R.id.tv_mode).get(0));
        assertEquals("房源编号：1001", column(inline, R.id.tv_code).get(0));
    }

    @Test
    public void addCustomerWithItsRequiredFields() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftAddKyActivity add = Ui.open(SoftAddKyActivity.class, new Intent());
        Ui.await("the required marks", () -> add.findViewById(R.id.tv_kh_name_must).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_zongjia_must).getVisibility());
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tv_kh_beizhu_must).getVisibility());
        add.findViewById(R.id.tv_quyu).performClick();
        pickInPopup(1);
        assertEquals("庐阳区,", text(add, R.id.tv_quyu));
        Ui.type(add, R.id.et_min_huxing, "2");
        Ui.type(add, R.id.et_max_huxing, "3");
        Ui.type(add, R.id.et_min_zongjia, "120");
        Ui.type(add, R.id.et_max_zongjia, "160");
        Ui.type(add, R.id.et_kh_phone, "13922223333");
        add.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("请填写客户姓名");

        Ui.type(add, R.id.et_kh_name, "钱进");
        add.findViewById(R.id.tv_save).performClick();
        Ui.await("where to keep the customer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_1) != null);
        Dialog where = ShadowDialog.getLatestDialog();
        ((CheckBox) where.findViewById(R.id.cb_1)).setChecked(true);
        where.findViewById(R.id.tv_sure).performClick();
        Ui.awaitToast("客源录入成功");
        assertTrue(add.isFinishing());
        Ui.await("the list with the new customer", () -> text(root, R.id.tv_tishi).startsWith("客源总计:8条"));
        assertEquals("钱进", names(root).get(0));
        SoftKyDetailActivity detail = openRow(root, 0);
        assertEquals("庐阳区", text(detail, R.id.tv_quyu));
        assertEquals("120-160万", text(detail, R.id.so_price));
        assertEquals("2-3室", text(detail, R.id.so_huxing));
    }

    @Test
    public void editCustomerFromItsDetail() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 5);
        detail.findViewById(R.id.ll_bianji).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isEdit", false));
        SoftAddKyActivity edit = Ui.open(SoftAddKyActivity.class, open);
        Ui.await("the customer in the form", () -> text(edit, R.id.et_kh_name).equals("王芳"));
        assertEquals("蜀山区,", text(edit, R.id.tv_quyu));
        assertEquals("300", text(edit, R.id.et_max_zongjia));
        Ui.type(edit, R.id.et_max_zongjia, "");
        edit.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("请填写总价");

        Ui.type(edit, R.id.et_max_zongjia, "350");
        Ui.type(edit, R.id.et_kh_phone, "13811119999");
        edit.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("客源修改成功");
        assertTrue(edit.isFinishing());
        Ui.await("the saved customer on the detail", () -> text(detail, R.id.so_price).equals("220-350万"));
        assertEquals("13811119999", text(detail, R.id.so_yztel));
        assertEquals("蜀山区", text(detail, R.id.tv_quyu));
    }

    @Test
    public void myCustomers() {
        HomeActivity home = loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_soft_8).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MyKyActivity.class.getName(), open.getComponent().getClassName());
        MyKyActivity mine = Ui.open(MyKyActivity.class, open);
        View root = mine.findViewById(R.id.ll_content);
        Ui.await("my customers", () -> text(root, R.id.tv_tishi).startsWith("客源总计:2条"));
        assertEquals(Arrays.asList("周杰", "王芳"), names(root));
        SoftKyDetailActivity detail = openRow(root, 0);
        assertEquals("13811110007", text(detail, R.id.so_yztel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void othersCustomersShowWhatTheUserMayDo() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity open = openRow(root, 0);
        assertEquals("13811110012", text(open, R.id.so_yztel));
        assertEquals(View.GONE, open.findViewById(R.id.ll_bianji).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.ll_delete).getVisibility());

        SoftKyDetailActivity kept = openRow(root, 4);
        assertEquals("", text(kept, R.id.so_yztel));
        assertEquals(View.GONE, kept.findViewById(R.id.ll_info).getVisibility());
        kept.findViewById(R.id.tv_hiden).performClick();
        Ui.awaitToast("私盘不能查看客户信息");
        kept.findViewById(R.id.so_im_shoucang).performClick();
        Ui.awaitToast("私盘信息无法收藏~");

        SoftKyDetailActivity manager = openRow(customerTab("zhaomin", "boss456", 7), 4);
        assertEquals("13811110003", text(manager, R.id.so_yztel));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_bianji).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_delete).getVisibility());
    }

    /** Confirms the dialog shown last. */
    private static void confirm() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void deletingTakesACustomerOffItsList() {
        HomeActivity home = loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_ky).performClick();
        View company = kyTab(home).getView();
        Ui.await("the company customers", () -> text(company, R.id.tv_tishi).startsWith("客源总计:7条"));
        SoftKyDetailActivity detail = openRow(company, 6);
        detail.findViewById(R.id.ll_delete).performClick();
        confirm();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        Ui.await("the list without the customer", () -> text(company, R.id.tv_tishi).startsWith("客源总计:6条"));
        assertFalse(names(company).contains("李明"));

        MyKyActivity mine = Ui.open(MyKyActivity.class, new Intent().putExtra("isSoft", true));
        View root = mine.findViewById(R.id.ll_content);
        Ui.await("my customers", () -> text(root, R.id.tv_tishi).startsWith("客源总计:2条"));
        SoftKyDetailActivity own = openRow(root, 1);
        own.findViewById(R.id.ll_delete).performClick();
        confirm();
        Ui.await("my list without it", () -> text(root, R.id.tv_tishi).startsWith("客源总计:1条"));
        assertEquals("王芳", names(company).get(5));
        openRow(company, 5);
    }

    @Test
    public void steppingPastEitherEndOfTheList() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity first = openRow(root, 0);
        first.findViewById(R.id.so_ll_last).performClick();
        Ui.awaitToast("没有更多客源了");
        assertFalse(first.findViewById(R.id.so_ll_last).isEnabled());

        SoftKyDetailActivity last = openRow(root, 6);
        ShadowToast.reset();
        last.findViewById(R.id.so_ll_next).performClick();
        Ui.await("the first customer of the next page", () -> text(last, R.id.so_yzname).equals("刘洋"));
        last.findViewById(R.id.so_ll_next).performClick();
        Ui.awaitToast("没有更多客源了");
        assertFalse(last.findViewById(R.id.so_ll_next).isEnabled());
    }

    @Test
    public void rentAndGarageCustomersShowTheirOwnTerms() {
        View root = customerTab("zhangwei", "soft123", 7);
        choose(root.findViewById(R.id.source_spinner), 1);
        Ui.await("the customers wanting to rent", () -> text(root, R.id.tv_tishi).startsWith("客源总计:4条"));
        SoftKyDetailActivity flat = openRow(root, 3);
        assertEquals("2000-3500元", text(flat, R.id.so_price));
        assertEquals("12个月", text(flat, R.id.tv_zlqx));
        assertEquals("空调,宽带,", text(flat, R.id.tv_ptss));
        SoftKyDetailActivity garage = openRow(root, 0);
        assertEquals("车库类型:  ", text(garage, R.id.tv_jztype_name));
        assertEquals("地下车位", text(garage, R.id.tv_jianzu_type));
        assertEquals("50-80", text(garage, R.id.tv_glf));
    }

    @Test
    public void quickFollowUpOnTheDetail() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity detail = openRow(root, 5);
        detail.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进内容不能为空");
        choose(detail.findViewById(R.id.spinner_1), 2);
        Ui.type(detail, R.id.et_content, "电话确认预算");
        detail.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进成功");
        ListView inline = openRow(root, 5).findViewById(R.id.lv_gjxx);
        assertEquals(Arrays.asList("电话确认预算", "首次回访"), column(inline, R.id.tv_content));
        assertEquals("面谈", column(inline, R.id.tv_mode).get(0));
    }

    @Test
    public void aRefusedSessionGoesBackToLogin() {
        UserDB db = UserDB.getIntance();
        List<User> users = db.loadNote();
        if (users == null || users.isEmpty()) {
            db.saveNote(new User("99", "340100", "", "ghost", "0"));
        } else {
            db.updateUser(users.get(0), "99", "340100", "", "ghost", "0");
        }
        SaveU.saveString(RuntimeEnvironment.getApplication(), "soft", "weburl", backends.server.soft.url());
        SaveU.saveBoolean(RuntimeEnvironment.getApplication(), "softlogin", "isSoft", true);
        SoftRpcBean login = new Gson().fromJson("{\"response\":\"success\",\"result\":{\"userinfo\":"
                + "{\"uid\":\"99\",\"roleid\":\"3\",\"atorg\":\"12\"}}}", SoftRpcBean.class);
        HomeActivity home = Ui.open(HomeActivity.class, new Intent().putExtra("isSoft", true)
                .putExtra("userInfo", login.getResult().getUserinfo()));
        home.findViewById(R.id.soft_ky).performClick();
        Ui.awaitToast("登录已失效，请重新登录");
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next.getBooleanExtra("isSoft", false));
        assertEquals("fail", SaveU.readString(home, "isLogin", "state"));
        assertTrue(home.isFinishing());
    }
}
