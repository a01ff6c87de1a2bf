/*
 * Covers the customers tab of the broker hall: four reports listed newest first with their state
 * and masked phone, and the four tabs of a report's detail (info, follow-ups, stage materials,
 * commission). It also covers revealing a phone by its hidden digits, searching by name, and what
 * closed or lapsed reports still allow. Each test enters the hall as the same broker. customers()
 * opens the tab, and open() builds the detail screen from the intent a row click started. That
 * intent is kept in opened so a finished detail can hand its result back to home.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.KHDetailActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MXActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.PhoneActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.SearchKHActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.WriteGJActivity;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.BaoBeiGenJinFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.KHInfoFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.KeHuFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.YongJinJiLuFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.ZiLiaoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The customers a broker reported: state, the hidden phone, follow-ups, materials and commission. */
@RunWith(RobolectricTestRunner.class)
public class BrokerCustomersJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** The customers tab. */
    private KeHuFragment tab;

    /** Opens the customers tab, with the broker's four reports, newest first. */
    private View customers(HomeActivity home) {
        Ui.tap(home, R.id.jxg_kh);
        tab = Ui.shown(home, KeHuFragment.class);
        View rows = tab.getView().findViewById(R.id.PLMRVHouseInfoS);
        // The tab counts as loaded once all four reports in the data have rows.
        Ui.await("the reported customers", () -> Ui.rows(rows, R.id.tv_name).size() == 4);
        return rows;
    }

    /** The intent that opened the last report. */
    private Intent opened;

    /** Opens the report in row i of the customers tab. */
    private KHDetailActivity open(HomeActivity home, View rows, int i) {
        Ui.clickRow(rows, i);
        opened = Ui.awaitNext(home);
        KHDetailActivity detail = Ui.open(KHDetailActivity.class, opened);
        // The detail counts as loaded once the info fragment's name is not empty.
        Ui.await("the report",
                () -> !Ui.text(Ui.shown(detail, KHInfoFragment.class).getView(), R.id.tv_name).isEmpty());
        return detail;
    }

    @Test
    public void stateHiddenPhoneAndFollowUps() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        View rows = customers(home);
        // Row order is newest first. Row 2 is the visited report, the one whose phone is revealed
        // below.
        assertEquals(Arrays.asList("孙丽 已失效", "赵强 已成交", "李娜 已到访", "张伟 已结算完成"),
                Ui.rows(rows, R.id.tv_name, R.id.tv_status));
        assertEquals("139****4444", Ui.text(Ui.row(rows, 2), R.id.tv_phone));

        KHDetailActivity detail = open(home, rows, 2);
        View info = Ui.shown(detail, KHInfoFragment.class).getView();
        assertEquals("139****4444", Ui.text(info, R.id.tv_phone));
        assertEquals("长江壹号院", Ui.text(info, R.id.tv_loupan));
        // tv_show asks for the masked digits: 3333 fills the four stars of 139****4444, giving
        // 13933334444, and the reveal link is then hidden.
        Ui.tap(info, R.id.tv_show);
        Intent reveal = Ui.awaitNext(detail);
        PhoneActivity phone = Ui.open(PhoneActivity.class, reveal);
        Ui.type(phone, R.id.ci_phone, "3333");
        Ui.tap(phone, R.id.tv_sure);
        Ui.await("the phone opened", phone::isFinishing);
        Ui.answer(detail, reveal, phone);
        assertEquals("13933334444", Ui.text(info, R.id.tv_phone));
        assertEquals(View.GONE, info.findViewById(R.id.tv_show).getVisibility());

        // tv_2 is the follow-ups tab, which starts with one entry. An empty follow-up is refused;
        // a saved one goes first, so the count goes from 1 to 2.
        Ui.tap(detail, R.id.tv_2);
        View followUps = Ui.shown(detail, BaoBeiGenJinFragment.class).getView();
        ListView entries = followUps.findViewById(R.id.lv_content);
        Ui.await("the follow-ups", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1);
        Ui.tap(followUps, R.id.tv_write);
        Intent asked = Ui.awaitNext(detail);
        WriteGJActivity write = Ui.open(WriteGJActivity.class, asked);
        Ui.tap(write, R.id.tv_save);
        Ui.awaitToast("跟进内容不能为空~");
        Ui.type(write, R.id.et_content, "客户想看2号楼三室");
        Ui.tap(write, R.id.tv_save);
        Ui.awaitToast("写跟进成功！");
        Ui.answer(detail, asked, write);
        Ui.await("the new follow-up first", () -> entries.getAdapter().getCount() == 2);
        View newest = Ui.row(entries, 0);
        assertEquals("经纪人:王磊", Ui.text(newest, R.id.tv_name));
        assertEquals("客户想看2号楼三室", Ui.text(newest, R.id.tv_content));

        // Finishing the detail and answering home with opened reloads the list, and row 2 now
        // shows the full number.
        detail.finish();
        Ui.answer(home, opened, detail);
        Ui.await("the list again, the phone open", () -> Ui.rows(rows, R.id.tv_name).size() == 4
                && Ui.text(Ui.row(rows, 2), R.id.tv_phone).equals("13933334444"));
    }

    @Test
    public void uploadStageMaterials() throws Exception {
        // Both gallery pictures are picked by indices 0 and 1, which gives the adapter count of 2.
        Pictures.inGallery(640, 480, 800, 600);
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        KHDetailActivity detail = open(home, customers(home), 2);
        Ui.tap(detail, R.id.tv_3);
        View materials = Ui.shown(detail, ZiLiaoFragment.class).getView();
        RecyclerView pictures = materials.findViewById(R.id.gv_content);
        Ui.tap(materials, R.id.iv_icon);
        Pictures.pick(detail, 0, 1);
        assertEquals(2, pictures.getAdapter().getItemCount());
        Ui.type(materials.findViewById(R.id.et_3), "客户首次到访");
        Ui.tap(materials, R.id.tv_save);
        Ui.awaitToast("保存成功");

        TabLayout stages = materials.findViewById(R.id.tab_layout);
        // Stage 1 shows no pictures, and switching back to stage 0 brings back the two saved
        // pictures and the note, so materials are kept per stage.
        stages.getTabAt(1).select();
        Ui.await("the next stage, still empty", () -> pictures.getAdapter().getItemCount() == 0);
        stages.getTabAt(0).select();
        Ui.await("the saved visit materials", () -> pictures.getAdapter().getItemCount() == 2);
        assertEquals("客户首次到访", Ui.text(materials, R.id.et_3));
    }

    @Test
    public void commissionRecordsOfClosedDeals() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        View rows = customers(home);
        // Expected commission for rows 1 to 3, read as expected[i − 1]: row 1 has 8000.00 awaiting
        // settlement, row 2 (null) has none and shows the no-data image, and row 3 has 5000.00
        // settled.
        String[][] expected = {{"佣金：8000.00", "待结算"}, null, {"佣金：5000.00", "已结算"}};
        for (int i = 1; i <= 3; i++) {
            KHDetailActivity detail = open(home, rows, i);
            Ui.tap(detail, R.id.tv_4);
            View commission = Ui.shown(detail, YongJinJiLuFragment.class).getView();
            ListView records = commission.findViewById(R.id.pullListView);
            String[] row = expected[i - 1];
            if (row == null) {
                Ui.await("no commission yet",
                        () -> commission.findViewById(R.id.img_nodata).getVisibility() == View.VISIBLE);
                continue;
            }
            Ui.await("the commission", () -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
            View record = Ui.row(records, 0);
            assertEquals(row[0], Ui.text(record, R.id.tv_2));
            assertEquals(row[1], Ui.text(record, R.id.tv_4));
            // The pull-up asks for more, and more than 500 ms of wall time after release the count
            // must still be 1: the answer replaces the list instead of adding the same record
            // again.
            long pulled = pullUp(records);
            Ui.await("the answer to the pull-up", () -> System.currentTimeMillis() - pulled > 500);
            assertEquals("the whole list again, not added twice", 1, records.getAdapter().getCount());
        }
    }

    /** Drags the list upward by its first row with a finger, holds and lets go (at its end, this loads more); answers when. */
    private static long pullUp(ListView list) {
        // The list is settled first so that row positions and the layout width are measured.
        Ui.settle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // y is the vertical centre of the first row in the parent's coordinates: the list's top,
        // plus the row's top, plus half its height.
        float y = list.getTop() + list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        // Each step is action, milliseconds after t, and pixels moved up. The finger rises 200 px
        // within 300 ms, then holds until it lifts at 2000 ms.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_MOVE, 100, 100},
                {MotionEvent.ACTION_MOVE, 300, 200}, {MotionEvent.ACTION_UP, 2000, 200}}) {
            // Events go to the list's parent layout with downTime t and no meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step[1], step[0], x, y - step[2], 0));
        }
        // Wall-clock time is returned so the caller can measure how long has passed since the
        // release.
        return System.currentTimeMillis();
    }

    @Test
    public void closedReportsAreReadOnlyAndALapsedOneTellsWhy() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        View rows = customers(home);
        // Row 3 is the settled report: reveal, write follow-up and save materials are all hidden.
        KHDetailActivity settled = open(home, rows, 3);
        assertEquals(View.GONE, Ui.shown(settled, KHInfoFragment.class).getView().findViewById(R.id.tv_show)
                .getVisibility());
        Ui.tap(settled, R.id.tv_2);
        assertEquals(View.GONE, Ui.shown(settled, BaoBeiGenJinFragment.class).getView().findViewById(R.id.tv_write)
                .getVisibility());
        Ui.tap(settled, R.id.tv_3);
        assertEquals(View.GONE, Ui.shown(settled, ZiLiaoFragment.class).getView().findViewById(R.id.tv_save)
                .getVisibility());

        // Row 0 is the lapsed report. Its tv_bj reads 查看, and tv_mx opens a screen that gives its
        // state and the reason it lapsed.
        View lapsed = Ui.shownRow(rows, 0);
        assertEquals("查看", Ui.text(lapsed, R.id.tv_bj));
        Ui.tap(lapsed, R.id.tv_mx);
        MXActivity why = Ui.open(MXActivity.class, Ui.awaitNext(home));
        assertEquals("当前状态 已失效", Ui.text(why, R.id.tv_state));
        assertEquals("报备后3天内未到访，报备失效。", Ui.text(why, R.id.tv_remark));
    }

    @Test
    public void searchByNameAndAWrongPhoneStaysHidden() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        View rows = customers(home);
        Ui.tap(tab.tv_search);
        Intent asked = Ui.awaitNext(home);
        SearchKHActivity search = Ui.open(SearchKHActivity.class, asked);
        // 李 matches two names. Picking the second and returning the search result to home filters
        // the list down to that single customer.
        Ui.type(search, R.id.et_search, "李");
        ListView names = search.findViewById(R.id.listView);
        Ui.await("matching customers", () -> names.getAdapter().getCount() == 2);
        Ui.clickRow(names, 1);
        Ui.answer(home, asked, search);
        Ui.await("the customer found", () -> Ui.rows(rows, R.id.tv_name).size() == 1
                && Ui.text(Ui.row(rows, 0), R.id.tv_name).equals("李娜"));

        KHDetailActivity detail = open(home, rows, 0);
        View info = Ui.shown(detail, KHInfoFragment.class).getView();
        Ui.tap(info, R.id.tv_show);
        Intent reveal = Ui.awaitNext(detail);
        PhoneActivity phone = Ui.open(PhoneActivity.class, reveal);
        // Wrong digits give an error message, and the phone stays masked after the result is
        // handed back.
        Ui.type(phone, R.id.ci_phone, "1234");
        Ui.tap(phone, R.id.tv_sure);
        Ui.awaitToast("号码不正确，请输入客户完整的手机号");
        Ui.answer(detail, reveal, phone);
        assertEquals("139****4444", Ui.text(info, R.id.tv_phone));
    }
}
