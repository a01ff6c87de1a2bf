/*
 * Robolectric tests drive the office app's customer screens against the server held by the
 * Backends rule. Each test logs in, opens the customer tab of HomeActivity and waits for the
 * list's total line. It then taps rows, filters and buttons through the Ui helpers and checks
 * texts, visibilities, toasts and the intents started. The private helpers chain together:
 * customerTab waits for both the count and the default 求购 filter, names reads the title column,
 * and openRow starts a row's detail and waits until its name matches. Because the rule is an
 * instance field, JUnit builds a new Backends for each test, and counts such as the seven-customer
 * start assume the data it serves.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.KyFollowUpActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftKyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.WriteKyFollowUpActivity;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The office software's customers, their detail, follow-ups, entry and "my customers". */
@RunWith(RobolectricTestRunner.class)
public class SoftCustomerJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Taps the customer tab button and returns the root view of the SoftHomeKyFragment that
     * Ui.shown finds on home; it does not wait for any data to load.
     */
    private static View kyTab(HomeActivity home) {
        Ui.tap(home, R.id.soft_ky);
        return Ui.shown(home, SoftHomeKyFragment.class).getView();
    }

    /** Logs in, opens the customer tab and waits for the list to show this many customers. */
    private static View customerTab(String username, String password, int count) {
        View root = kyTab(Ui.loginSoft(username, password));
        awaitCount(root, count);
        // Also waits for the source spinner to read 求购, the want-to-buy default, so the filter
        // taps in a test start from that state rather than from a header still being built.
        Ui.await("the filters", () -> Ui.text(root.findViewById(R.id.source_spinner), R.id.et_name).equals("求购"));
        return root;
    }

    private static void awaitCount(View root, int count) {
        // The prefix ends with 条, so a count of 1 cannot match a total of 10 to 19; for a count of
        // 7 the header must start with 客源总计:7条.
        Ui.await(count + " customers", () -> Ui.text(root, R.id.tv_tishi).startsWith("客源总计:" + count + "条"));
    }

    private static List<String> names(View root) {
        // Reads the title text of each row of the customer list, in list order; the tests compare
        // it with expected names as whole lists or by index.
        return Ui.rows(root.findViewById(R.id.PLMRVHouseInfoS), R.id.tvSourceTitle);
    }

    /** Taps a customer of the list and opens the detail screen it starts. */
    private static SoftKyDetailActivity openRow(View root, int position) {
        // The name is read before the click so the wait below can tell that the detail has loaded
        // this row and not another.
        String name = names(root).get(position);
        Ui.clickRow(root.findViewById(R.id.PLMRVHouseInfoS), position);
        Intent next = Ui.awaitNext((Activity) root.getContext());
        // Writing the started intent to a Parcel and reading it back gives the detail extras
        // rebuilt from their parceled form, as a real activity start delivers them;
        // setDataPosition(0) rewinds the parcel before it is read.
        Parcel sent = Parcel.obtain();
        next.writeToParcel(sent, 0);
        sent.setDataPosition(0);
        SoftKyDetailActivity detail = Ui.open(SoftKyDetailActivity.class, Intent.CREATOR.createFromParcel(sent));
        Ui.await("the detail of " + name, () -> Ui.text(detail, R.id.so_yzname).equals(name));
        return detail;
    }

    private static int picture(Activity on, int id) {
        // Returns the resource id Robolectric recorded for the ImageView's drawable, so a test can
        // compare the collect icon with R.mipmap ids.
        return shadowOf(((ImageView) on.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchCustomersWithFilters() {
        // Seven want-to-buy customers are listed for this user, newest first in this order.
        View root = customerTab("zhangwei", "soft123", 7);
        assertEquals(Arrays.asList("高远", "何静", "吴敏", "赵强", "陈刚", "王芳", "李明"), names(root));

        // Opens the more panel, picks the third option of its gv_other_s3 grid, switches the price
        // field to total price and sets a minimum of 200; tv_sure applies all of it, which leaves
        // three customers.
        Ui.tap(root, R.id.source_btmore);
        View panel = root.findViewById(R.id.source_sell);
        Ui.clickRow(panel.findViewById(R.id.gv_other_s3), 2);
        Ui.tap(panel, R.id.tv_zongjia);
        Ui.type(panel.findViewById(R.id.et_minzongjia), "200");
        Ui.tap(root, R.id.tv_sure);
        awaitCount(root, 3);
        assertEquals(Arrays.asList("高远", "王芳", "李明"), names(root));

        // Switching the type to 求租 (want-to-rent) reloads the list with four rent customers.
        Ui.pick(root.findViewById(R.id.source_spinner).findViewById(R.id.et_name), "求租");
        awaitCount(root, 4);
        assertEquals(Arrays.asList("马超", "郑伟", "孙丽", "刘洋"), names(root));
    }

    @Test
    public void keywordSearchFromTheSearchScreen() {
        View root = customerTab("zhangwei", "soft123", 7);
        HomeActivity home = (HomeActivity) root.getContext();
        Ui.tap(root, R.id.tv_search);
        // The search screen is opened from the intent home recorded, since Robolectric only
        // records started activities and does not launch them.
        Intent search = shadowOf(home).getNextStartedActivity();
        SearchSoftActivity screen = Ui.open(SearchSoftActivity.class, search);
        Ui.type(screen, R.id.et_search, "王");
        ListView found = screen.findViewById(R.id.listView);
        // Typing 王 is expected to find two names; the null check covers the adapter not being set
        // yet.
        Ui.await("the names found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 2);
        Ui.clickRow(found, 1);
        // Picking a name finishes the search screen at once; after Ui.answer the list narrows to
        // the one picked customer and the search field shows that name.
        assertTrue(screen.isFinishing());
        Ui.answer(home, search, screen);
        awaitCount(root, 1);
        assertEquals(Arrays.asList("王芳"), names(root));
        assertEquals("王芳", Ui.text(root, R.id.tv_search));

        // Cancelling the search clears the keyword and brings back all seven customers.
        Ui.tap(root, R.id.tv_search_cancel);
        awaitCount(root, 7);
    }

    @Test
    public void customerDetailCallCollectAndNext() {
        View root = customerTab("zhangwei", "soft123", 7);
        // Row 5 is the user's own customer and is not yet collected, so its icon is noshoucang.
        SoftKyDetailActivity detail = openRow(root, 5);
        assertEquals("13811110002", Ui.text(detail, R.id.so_yztel));
        assertEquals("220-300万", Ui.text(detail, R.id.so_price));
        assertEquals("蜀山区", Ui.text(detail, R.id.tv_quyu));
        assertEquals("3-4室", Ui.text(detail, R.id.so_huxing));
        assertEquals(R.mipmap.noshoucang, picture(detail, R.id.so_im_shoucang));

        // The call button starts ACTION_DIAL with a tel: URI, which opens the dialer with the
        // number rather than placing the call.
        Ui.tap(detail, R.id.so_call);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13811110002", dial.getDataString());

        Ui.tap(detail, R.id.so_im_shoucang);
        Ui.awaitToast("收藏成功");
        // Opening row 5 again builds a new detail screen; its red heart shows the collect was
        // kept, not only drawn on the old screen.
        assertEquals(R.mipmap.redheart, picture(openRow(root, 5), R.id.so_im_shoucang));

        // Next on the first detail screen moves in place to row 6's customer and shows that
        // customer's price.
        Ui.tap(detail, R.id.so_ll_next);
        Ui.await("the next customer", () -> Ui.text(detail, R.id.so_yzname).equals("李明"));
        assertEquals("150-200万", Ui.text(detail, R.id.so_price));
    }

    @Test
    public void followUpHistory() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 6);
        // Inline the detail shows only the first two follow-ups; the full history below has three,
        // each with its way and its writer.
        assertEquals(Arrays.asList("客户来电询问学区", "到店面谈，约周末看房"), Ui.rows(detail.findViewById(R.id.lv_gjxx), R.id.tv_content));
        Ui.tap(detail, R.id.ll_gj_ckgd);
        KyFollowUpActivity history = Ui.open(KyFollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        ListView list = history.findViewById(R.id.lv_gjxq);
        Ui.await("the follow-ups", () -> list.getAdapter() != null);
        assertEquals(Arrays.asList("客户来电询问学区", "到店面谈，约周末看房", "电话沟通，预算可上调"), Ui.rows(list, R.id.tv_content));
        assertEquals(Arrays.asList("电话", "面谈", "电话"), Ui.rows(list, R.id.tv_mode));
        assertEquals(Arrays.asList("赵敏", "张伟", "张伟"), Ui.rows(list, R.id.tv_name));
    }

    @Test
    public void writeFollowUp() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 6);
        Ui.tap(detail, R.id.ll_w1);
        WriteKyFollowUpActivity write = Ui.open(WriteKyFollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        // Waiting for 电话 in the way field makes sure the follow-up ways have loaded before a
        // commit is tried.
        Ui.await("the follow-up ways", () -> Ui.text(write, R.id.tv_gj_type).equals("电话"));
        // Commit checks the content first and the listing number second, so each missing field
        // gives its own toast in that order.
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进内容不能为空");

        Ui.type(write, R.id.et_gj_content, "带看长江花园三房");
        Ui.pick(write.findViewById(R.id.rl_gjfs), "带看");
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("房源编号不能为空");

        Ui.tap(write, R.id.rl_fybh);
        Dialog lookup = ShadowDialog.getLatestDialog();
        Ui.type(lookup.findViewById(R.id.et_name), "先生");
        // The popup showing before the lookup is kept so the wait below can tell by identity when
        // a new popup, the owners' listings, has replaced it.
        PopupWindow ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(lookup, R.id.tv_sure);
        Ui.await("the owners' listings", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != ways);
        ListView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        assertEquals(4, numbers.getAdapter().getCount());
        // The first of the four listings matched by 先生 has number 1001, which fills tv_fybh.
        Ui.clickRow(numbers, 0);
        assertEquals("1001", Ui.text(write, R.id.tv_fybh));
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进成功");
        assertTrue(write.isFinishing());
        // The detail that started the writer shows the new follow-up at the top with its way and a
        // 房源编号：1001 code line, while the older row's code is empty.
        ListView inline = detail.findViewById(R.id.lv_gjxx);
        Ui.await("the new follow-up on the detail", () -> Ui.rows(inline, R.id.tv_content).get(0).equals("带看长江花园三房"));
        assertEquals("带看", Ui.rows(inline, R.id.tv_mode).get(0));
        assertEquals(Arrays.asList("房源编号：1001", ""), Ui.rows(inline, R.id.tv_code));
    }

    @Test
    public void addCustomerWithItsRequiredFields() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftAddKyActivity add = Ui.open(SoftAddKyActivity.class, new Intent());
        // The remark mark turning invisible and the facility grid getting an adapter both wait on
        // the form's options, so the picks below find their choices.
        Ui.await("the required marks and the pickers' options", () -> add.findViewById(R.id.tv_kh_beizhu_must).getVisibility() == View.INVISIBLE
                && ((GridView) add.findViewById(R.id.gv_sheshi)).getAdapter() != null);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_zongjia_must).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_kh_name_must).getVisibility());
        Ui.tap(add, R.id.rl_jcxx);
        // Picked districts are joined with a trailing comma in the form, while the detail later
        // shows the plain name.
        Ui.pick(add.findViewById(R.id.tv_quyu), "庐阳区");
        assertEquals("庐阳区,", Ui.text(add, R.id.tv_quyu));
        Ui.type(add, R.id.et_min_huxing, "2");
        Ui.type(add, R.id.et_max_huxing, "3");
        Ui.type(add, R.id.et_min_zongjia, "120");
        Ui.type(add, R.id.et_max_zongjia, "160");
        Ui.tap(add, R.id.rl_khxx);
        Ui.type(add, R.id.et_kh_phone, "13922223333");
        // A phone alone is not enough: saving without a name gives 请填写客户姓名 and keeps the form
        // open.
        Ui.tap(add, R.id.tv_save);
        Ui.awaitToast("请填写客户姓名");

        Ui.type(add, R.id.et_kh_name, "钱进");
        Ui.tap(add, R.id.tv_save);
        // With the required fields filled, save asks where to keep the customer in a dialog with
        // cb_1, and the form stays open until that dialog is answered.
        Ui.await("where to keep the customer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_1) != null);
        assertFalse(add.isFinishing());
        Dialog where = ShadowDialog.getLatestDialog();
        Ui.check(where.findViewById(R.id.cb_1), true);
        Ui.tap(where, R.id.tv_sure);
        Ui.awaitToast("客源录入成功");
        assertTrue(add.isFinishing());
        // The tab's list reloads to eight with the new customer first, and its detail shows
        // 120-160万 and 2-3室, built from the min and max fields.
        awaitCount(root, 8);
        assertEquals("钱进", names(root).get(0));
        SoftKyDetailActivity detail = openRow(root, 0);
        assertEquals("庐阳区", Ui.text(detail, R.id.tv_quyu));
        assertEquals("120-160万", Ui.text(detail, R.id.so_price));
        assertEquals("2-3室", Ui.text(detail, R.id.so_huxing));
    }

    @Test
    public void editCustomerFromItsDetail() {
        SoftKyDetailActivity detail = openRow(customerTab("zhangwei", "soft123", 7), 5);
        Ui.tap(detail, R.id.ll_bianji);
        Intent open = shadowOf(detail).getNextStartedActivity();
        // The edit button starts SoftAddKyActivity with isEdit true, so the same form opens
        // already filled with this customer.
        assertTrue(open.getBooleanExtra("isEdit", false));
        SoftAddKyActivity edit = Ui.open(SoftAddKyActivity.class, open);
        Ui.await("the customer in the form", () -> Ui.text(edit, R.id.et_kh_name).equals("王芳"));
        assertEquals("蜀山区,", Ui.text(edit, R.id.tv_quyu));
        assertEquals("300", Ui.text(edit, R.id.et_max_zongjia));
        // Clearing the maximum total makes save stop with 请填写总价, in edit mode as well.
        Ui.type(edit, R.id.et_max_zongjia, "");
        Ui.tap(edit, R.id.tv_save);
        Ui.awaitToast("请填写总价");

        Ui.type(edit, R.id.et_max_zongjia, "350");
        Ui.type(edit, R.id.et_kh_phone, "13811119999");
        Ui.tap(edit, R.id.tv_save);
        Ui.awaitToast("客源修改成功");
        assertTrue(edit.isFinishing());
        // The detail refreshes after the edit: the minimum of 220 is kept and the new maximum
        // gives 220-350万, along with the new phone.
        Ui.await("the saved customer on the detail", () -> Ui.text(detail, R.id.so_price).equals("220-350万"));
        assertEquals("13811119999", Ui.text(detail, R.id.so_yztel));
        assertEquals("蜀山区", Ui.text(detail, R.id.tv_quyu));
    }

    @Test
    public void myCustomers() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        // The add button opens a popup whose tv_soft_8 item starts MyKyActivity; its ll_content
        // holds the same list views the helpers read.
        Ui.tap(home, R.id.soft_add);
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_soft_8);
        View root = Ui.open(MyKyActivity.class, Ui.awaitNext(home)).findViewById(R.id.ll_content);
        // Only the user's own two customers are listed, and their detail offers delete.
        awaitCount(root, 2);
        assertEquals(Arrays.asList("周杰", "王芳"), names(root));
        SoftKyDetailActivity detail = openRow(root, 0);
        assertEquals("13811110007", Ui.text(detail, R.id.so_yztel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void othersCustomersShowWhatTheUserMayDo() {
        View root = customerTab("zhangwei", "soft123", 7);
        // Row 0 belongs to another user but is public: its phone shows, while edit and delete are
        // gone.
        SoftKyDetailActivity open = openRow(root, 0);
        assertEquals("13811110012", Ui.text(open, R.id.so_yztel));
        assertEquals(View.GONE, open.findViewById(R.id.ll_bianji).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.ll_delete).getVisibility());

        // Row 4 is a 私盘 (private) customer: it has no phone, its info is hidden, and both the
        // hidden-info tap and collect give refusal toasts.
        SoftKyDetailActivity kept = openRow(root, 4);
        assertEquals("", Ui.text(kept, R.id.so_yztel));
        assertEquals(View.GONE, kept.findViewById(R.id.ll_info).getVisibility());
        Ui.tap(kept, R.id.tv_hiden);
        Ui.awaitToast("私盘不能查看客户信息");
        Ui.tap(kept, R.id.so_im_shoucang);
        Ui.awaitToast("私盘信息无法收藏~");

        // Row 5 is the user's own customer, so edit and delete both show.
        SoftKyDetailActivity own = openRow(root, 5);
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_bianji).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void deletingTakesACustomerOffItsList() {
        View company = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity detail = openRow(company, 6);
        // Ui.confirm answers the delete question; the detail then finishes and the tab list drops
        // to six without the deleted row.
        Ui.tap(detail, R.id.ll_delete);
        Ui.confirm();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        awaitCount(company, 6);
        assertFalse(names(company).contains("李明"));

        // MyKyActivity opened with isSoft true lists the user's two own customers, and deleting
        // its second row leaves one.
        View mine = Ui.open(MyKyActivity.class, new Intent().putExtra("isSoft", true)).findViewById(R.id.ll_content);
        awaitCount(mine, 2);
        Ui.tap(openRow(mine, 1), R.id.ll_delete);
        Ui.confirm();
        awaitCount(mine, 1);
        // The company list is then expected to still hold six rows with 王芳 last, and openRow must
        // still reach a detail with that name.
        Ui.await("the company list again", () -> names(company).size() == 6);
        assertEquals("王芳", names(company).get(5));
        openRow(company, 5);
    }

    @Test
    public void steppingPastEitherEndOfTheList() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity first = openRow(root, 0);
        // On the first row, last gives 没有更多客源了 and disables its button.
        Ui.tap(first, R.id.so_ll_last);
        Ui.awaitToast("没有更多客源了");
        assertFalse(first.findViewById(R.id.so_ll_last).isEnabled());

        SoftKyDetailActivity last = openRow(root, 6);
        // Clearing the recorded toasts makes the next await need a new toast rather than the one
        // from the first detail.
        ShadowToast.reset();
        // Next on the last loaded row asks for the following page with the 求购 filter; when none
        // comes, the screen keeps the same customer and disables next.
        Ui.tap(last, R.id.so_ll_next);
        Ui.awaitToast("没有更多客源了");
        assertEquals("the next page is asked for with the list's 求购 filter", "李明", Ui.text(last, R.id.so_yzname));
        assertFalse(last.findViewById(R.id.so_ll_next).isEnabled());
    }

    @Test
    public void rentAndGarageCustomersShowTheirOwnTerms() {
        View root = customerTab("zhangwei", "soft123", 7);
        Ui.pick(root.findViewById(R.id.source_spinner).findViewById(R.id.et_name), "求租");
        awaitCount(root, 4);
        // In the rent list, row 3 is a flat: prices in 元, a lease length in months, and facilities
        // with trailing commas. Row 0 is a garage, whose type label and value change and whose
        // management fee is a bare range.
        SoftKyDetailActivity flat = openRow(root, 3);
        assertEquals("2000-3500元", Ui.text(flat, R.id.so_price));
        assertEquals("12个月", Ui.text(flat, R.id.tv_zlqx));
        assertEquals("空调,宽带,", Ui.text(flat, R.id.tv_ptss));
        SoftKyDetailActivity garage = openRow(root, 0);
        assertEquals("车库类型:  ", Ui.text(garage, R.id.tv_jztype_name));
        assertEquals("地下车位", Ui.text(garage, R.id.tv_jianzu_type));
        assertEquals("50-80", Ui.text(garage, R.id.tv_glf));
    }

    @Test
    public void quickFollowUpOnTheDetail() {
        View root = customerTab("zhangwei", "soft123", 7);
        SoftKyDetailActivity detail = openRow(root, 5);
        // The inline follow-up form refuses empty content; after 面谈 is picked and text typed it
        // commits, and reopening row 5 shows the new note above the existing one.
        Ui.tap(detail, R.id.tv_commit);
        Ui.awaitToast("跟进内容不能为空");
        Ui.pick(detail.findViewById(R.id.spinner_1).findViewById(R.id.et_name), "面谈");
        Ui.type(detail, R.id.et_content, "电话确认预算");
        Ui.tap(detail, R.id.tv_commit);
        Ui.awaitToast("跟进成功");
        ListView inline = openRow(root, 5).findViewById(R.id.lv_gjxx);
        assertEquals(Arrays.asList("电话确认预算", "首次回访"), Ui.rows(inline, R.id.tv_content));
        assertEquals("面谈", Ui.rows(inline, R.id.tv_mode).get(0));
    }

    @Test
    public void aRefusedSessionGoesBackToLogin() {
        // Stores an office user and the login state by hand instead of logging in, so home opens
        // as user 99, whom the server refuses.
        Ui.storedOfficeUser("99", "ghost", "0");
        SaveU.saveString(RuntimeEnvironment.getApplication(), "soft", "weburl", backends.server.soft.url());
        SaveU.saveBoolean(RuntimeEnvironment.getApplication(), "softlogin", "isSoft", true);
        // Only uid, roleid and atorg are given in the userinfo that HomeActivity receives.
        SoftRpcBean login = new Gson().fromJson("{\"response\":\"success\",\"result\":{\"userinfo\":"
                + "{\"uid\":\"99\",\"roleid\":\"3\",\"atorg\":\"12\"}}}", SoftRpcBean.class);
        HomeActivity home = Ui.open(HomeActivity.class, new Intent().putExtra("isSoft", true)
                .putExtra("userInfo", login.getResult().getUserinfo()));
        kyTab(home);
        Ui.awaitToast("登录已失效，请重新登录");
        Intent next;
        // Started activities are drained until the LoginActivity intent, skipping any others that
        // home started first.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        // The relogin keeps the office mode flag, marks the isLogin state as fail and finishes
        // home.
        assertTrue(next.getBooleanExtra("isSoft", false));
        assertEquals("fail", SaveU.readString(home, "isLogin", "state"));
        assertTrue(home.isFinishing());
    }
}
