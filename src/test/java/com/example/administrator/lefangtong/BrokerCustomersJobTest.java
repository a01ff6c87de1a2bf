package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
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
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

/** Job 57: the customers a broker reported: state, the hidden phone, follow-ups, materials and commission. */
@RunWith(RobolectricTestRunner.class)
public class BrokerCustomersJobTest {
    @Rule
    public final Backends backends = new Backends();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** The customers tab. */
    private KeHuFragment tab;

    /** Opens the customers tab, with the broker's four reports, newest first. */
    private RecyclerView customers(HomeActivity home) {
        tab = BrokerHall.tab(home, R.id.jxg_kh, KeHuFragment.class);
        RecyclerView rows = BrokerHall.list(tab, R.id.PLMRVHouseInfoS);
        Ui.await("the reported customers", () -> rows.getAdapter().getItemCount() == 4);
        return rows;
    }

    private static <T extends Fragment> T shown(KHDetailActivity detail, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.isVisible()) {
                return screen.cast(f);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not shown");
    }

    /** The intent that opened the last report. */
    private Intent opened;

    /** Opens the report in row i of the customers tab. */
    private KHDetailActivity open(HomeActivity home, RecyclerView rows, int i) {
        BrokerHall.row(rows, i).performClick();
        opened = Ui.awaitNext(home);
        KHDetailActivity detail = Ui.open(KHDetailActivity.class, opened);
        Ui.await("the report",
                () -> !BrokerHall.text(shown(detail, KHInfoFragment.class).getView(), R.id.tv_name).isEmpty());
        return detail;
    }

    /** Finishes a screen the test opened for a result and hands its result to the screen that asked. */
    private static void answer(Activity from, Intent asked, Activity to) {
        shadowOf(from).receiveResult(asked, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    @Test
    public void stateHiddenPhoneAndFollowUps() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        RecyclerView rows = customers(home);
        String[] names = {"孙丽", "赵强", "李娜", "张伟"};
        String[] states = {"已失效", "已成交", "已到访", "已结算完成"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], BrokerHall.text(BrokerHall.row(rows, i), R.id.tv_name));
            assertEquals(states[i], BrokerHall.text(BrokerHall.row(rows, i), R.id.tv_status));
        }
        assertEquals("139****4444", BrokerHall.text(BrokerHall.row(rows, 2), R.id.tv_phone));

        KHDetailActivity detail = open(home, rows, 2);
        View info = shown(detail, KHInfoFragment.class).getView();
        assertEquals("139****4444", BrokerHall.text(info, R.id.tv_phone));
        assertEquals("长江壹号院", BrokerHall.text(info, R.id.tv_loupan));
        info.findViewById(R.id.tv_show).performClick();
        Intent reveal = Ui.awaitNext(detail);
        PhoneActivity phone = Ui.open(PhoneActivity.class, reveal);
        Ui.type(phone, R.id.ci_phone, "3333");
        phone.findViewById(R.id.tv_sure).performClick();
        Ui.await("the phone opened", phone::isFinishing);
        answer(detail, reveal, phone);
        assertEquals("13933334444", BrokerHall.text(info, R.id.tv_phone));
        assertEquals(View.GONE, info.findViewById(R.id.tv_show).getVisibility());

        detail.findViewById(R.id.tv_2).performClick();
        View followUps = shown(detail, BaoBeiGenJinFragment.class).getView();
        ListView entries = followUps.findViewById(R.id.lv_content);
        Ui.await("the follow-ups", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1);
        followUps.findViewById(R.id.tv_write).performClick();
        Intent asked = Ui.awaitNext(detail);
        WriteGJActivity write = Ui.open(WriteGJActivity.class, asked);
        write.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("跟进内容不能为空~");
        Ui.type(write, R.id.et_content, "客户想看2号楼三室");
        write.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("写跟进成功！");
        answer(detail, asked, write);
        Ui.await("the new follow-up first", () -> entries.getAdapter().getCount() == 2);
        View newest = entries.getAdapter().getView(0, null, entries);
        assertEquals("经纪人:王磊", BrokerHall.text(newest, R.id.tv_name));
        assertEquals("客户想看2号楼三室", BrokerHall.text(newest, R.id.tv_content));

        detail.finish();
        answer(home, opened, detail);
        Ui.await("the list again, the phone open", () -> rows.getAdapter().getItemCount() == 4
                && BrokerHall.text(BrokerHall.row(rows, 2), R.id.tv_phone).equals("13933334444"));
    }

    /** Pictures on the device the picker lists (the media store's images). */
    private void picturesOnTheDevice(String... names) throws Exception {
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String name : names) {
            File picture = folder.newFile(name);
            Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            images.addRow(new Object[]{picture.getPath()});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                return images;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void uploadStageMaterials() throws Exception {
        picturesOnTheDevice("visit1.jpg", "visit2.jpg");
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        KHDetailActivity detail = open(home, customers(home), 2);
        detail.findViewById(R.id.tv_3).performClick();
        View materials = shown(detail, ZiLiaoFragment.class).getView();
        RecyclerView pictures = materials.findViewById(R.id.gv_content);
        materials.findViewById(R.id.iv_icon).performClick();
        Intent pick = Ui.awaitNext(detail);
        MultiImageSelectorActivity picker = Ui.open(MultiImageSelectorActivity.class, pick);
        ViewGroup picks = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) picks.getChildAt(1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        picks.getChildAt(0).performClick();
        Ui.await("the pictures uploaded", picker::isFinishing);
        answer(detail, pick, picker);
        assertEquals(2, pictures.getAdapter().getItemCount());
        ((EditText) materials.findViewById(R.id.et_3)).setText("客户首次到访");
        materials.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("保存成功");

        TabLayout stages = materials.findViewById(R.id.tab_layout);
        stages.getTabAt(1).select();
        Ui.await("the next stage, still empty", () -> pictures.getAdapter().getItemCount() == 0);
        stages.getTabAt(0).select();
        Ui.await("the saved visit materials", () -> pictures.getAdapter().getItemCount() == 2);
        assertEquals("客户首次到访", BrokerHall.text(materials, R.id.et_3));
    }

    @Test
    public void commissionRecordsOfClosedDeals() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        RecyclerView rows = customers(home);
        String[][] expected = {{"佣金：8000.00", "待结算"}, null, {"佣金：5000.00", "已结算"}};
        for (int i = 1; i <= 3; i++) {
            KHDetailActivity detail = open(home, rows, i);
            detail.findViewById(R.id.tv_4).performClick();
            View commission = shown(detail, YongJinJiLuFragment.class).getView();
            ListView records = commission.findViewById(R.id.pullListView);
            String[] row = expected[i - 1];
            if (row == null) {
                Ui.await("no commission yet",
                        () -> commission.findViewById(R.id.img_nodata).getVisibility() == View.VISIBLE);
                continue;
            }
            Ui.await("the commission", () -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
            View record = records.getAdapter().getView(0, null, records);
            assertEquals(row[0], BrokerHall.text(record, R.id.tv_2));
            assertEquals(row[1], BrokerHall.text(record, R.id.tv_4));
        }
    }

    @Test
    public void closedReportsAreReadOnlyAndALapsedOneTellsWhy() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        RecyclerView rows = customers(home);
        KHDetailActivity settled = open(home, rows, 3);
        assertEquals(View.GONE, shown(settled, KHInfoFragment.class).getView().findViewById(R.id.tv_show)
                .getVisibility());
        settled.findViewById(R.id.tv_2).performClick();
        assertEquals(View.GONE, shown(settled, BaoBeiGenJinFragment.class).getView().findViewById(R.id.tv_write)
                .getVisibility());
        settled.findViewById(R.id.tv_3).performClick();
        assertEquals(View.GONE, shown(settled, ZiLiaoFragment.class).getView().findViewById(R.id.tv_save)
                .getVisibility());

        View lapsed = BrokerHall.row(rows, 0);
        assertEquals("查看", BrokerHall.text(lapsed, R.id.tv_bj));
        lapsed.findViewById(R.id.tv_mx).performClick();
        MXActivity why = Ui.open(MXActivity.class, Ui.awaitNext(home));
        assertEquals("当前状态 已失效", BrokerHall.text(why, R.id.tv_state));
        assertEquals("报备后3天内未到访，报备失效。", BrokerHall.text(why, R.id.tv_remark));
    }

    @Test
    public void searchByNameAndAWrongPhoneStaysHidden() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        RecyclerView rows = customers(home);
        tab.tv_search.performClick();
        Intent asked = Ui.awaitNext(home);
        SearchKHActivity search = Ui.open(SearchKHActivity.class, asked);
        Ui.type(search, R.id.et_search, "李");
        ListView names = search.findViewById(R.id.listView);
        Ui.await("matching customers", () -> names.getAdapter().getCount() == 2);
        names.performItemClick(names.getAdapter().getView(1, null, names), 1, 1);
        answer(home, asked, search);
        Ui.await("the customer found", () -> rows.getAdapter().getItemCount() == 1
                && BrokerHall.text(BrokerHall.row(rows, 0), R.id.tv_name).equals("李娜"));

        KHDetailActivity detail = open(home, rows, 0);
        View info = shown(detail, KHInfoFragment.class).getView();
        info.findViewById(R.id.tv_show).performClick();
        Intent reveal = Ui.awaitNext(detail);
        PhoneActivity phone = Ui.open(PhoneActivity.class, reveal);
        Ui.type(phone, R.id.ci_phone, "1234");
        phone.findViewById(R.id.tv_sure).performClick();
        Ui.awaitToast("号码不正确，请输入客户完整的手机号");
        answer(detail, reveal, phone);
        assertEquals("139****4444", BrokerHall.text(info, R.id.tv_phone));
    }
}
