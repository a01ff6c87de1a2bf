package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;
import com.example.administrator.lefangtong.utils.SU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 36: a listing's detail, opened from the list, and what can be done on it. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingDetailJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity home;

    /** A fresh app: no owner's phone seen on an earlier screen. */
    @Before
    public void freshApp() {
        FyDetailActivity.isSee = false;
    }

    static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** Logs in as zhangwei and opens the sale listing at this row of the list. */
    private FyDetailActivity openRow(int row) {
        home = Ui.loginSoft("zhangwei", "soft123");
        return openRow(home, row);
    }

    /** Opens the sale listing at this row of the home screen's list. */
    static FyDetailActivity openRow(HomeActivity home, int row) {
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.await("the sale listings", () -> tishi.getText().toString().startsWith("房源总计:7条"));
        RecyclerView list = ((PullLoadMoreRecyclerView) home.findViewById(R.id.PLMRVHouseInfo)).getRecyclerView();
        Ui.clickItem(list, row);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FyDetailActivity.class.getName(), open.getComponent().getClassName());
        return Ui.open(FyDetailActivity.class, open);
    }

    @Test
    public void detailShowsTheListingAndGoesOnToTheNextAndDeletesOwn() {
        FyDetailActivity detail = openRow(4);
        Ui.await("the listing", () -> text(detail, R.id.tv_title).equals("天鹅湖畔"));
        assertEquals("420", text(detail, R.id.tv_price));
        assertEquals("4室2厅2卫", text(detail, R.id.tv_huxing));
        assertEquals("137****0003", text(detail, R.id.tv_yztel));

        detail.findViewById(R.id.pa_ll_next).performClick();
        Ui.await("the next listing", () -> text(detail, R.id.tv_title).equals("四牌楼小区"));
        assertEquals("128", text(detail, R.id.tv_price));

        detail.findViewById(R.id.ll_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.awaitToast("删除成功");
        assertTrue(detail.isFinishing());
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.await("the list without it", () -> tishi.getText().toString().startsWith("房源总计:6条"));
    }

    @Test
    public void ownerPhoneAndCollectLeaveAFollowUpOwed() {
        FyDetailActivity detail = openRow(4);
        Ui.await("the listing", () -> text(detail, R.id.tv_title).equals("天鹅湖畔"));
        detail.findViewById(R.id.tv_see_phone).performClick();
        Ui.await("the owner's phone", () -> text(detail, R.id.tv_yztel).equals("13700000003"));

        detail.findViewById(R.id.pa_im_shoucang).performClick();
        Ui.awaitToast("收藏成功");
        detail.findViewById(R.id.pa_im_shoucang).performClick();
        Ui.awaitToast("取消收藏成功");

        detail.findViewById(R.id.pa_ll_next).performClick();
        AlertDialog owed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您有一条跟进信息未写，请去处理~", shadowOf(owed).getMessage().toString());
        owed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent write = Ui.awaitNext(detail);
        assertEquals(WriteFollowUpActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("1003", write.getStringExtra("fyid"));
        assertEquals("天鹅湖畔", text(detail, R.id.tv_title));
    }

    @Test
    public void menuLeadsToPosterNavigationAndPictures() {
        FyDetailActivity detail = openRow(6);
        Ui.await("the listing", () -> text(detail, R.id.tv_title).equals("长江花园"));

        detail.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share).performClick();
        Intent poster = shadowOf(detail).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("1001", poster.getStringExtra("fyId"));

        detail.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_danghang).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gaode).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://uri.amap.com/search?keyword=" + SU.toURLecode("庐阳区长江中路88号长江花园"), map.getDataString());

        detail.findViewById(R.id.pa_ll_last).performClick();
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        assertEquals(UploadImageActivityTwo.class.getName(), pictures.getComponent().getClassName());
        assertEquals("1001", pictures.getStringExtra("fyid"));
    }
}
