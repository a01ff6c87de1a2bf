package com.example.administrator.lefangtong;

import static com.example.administrator.lefangtong.SoftListingDetailJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyFollowUpActivity;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 37 and 38: write a follow-up on a listing, and read its follow-up history. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingFollowUpJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void freshApp() {
        FyDetailActivity.isSee = false;
    }

    @Test
    public void writtenFollowUpShowsOnTheListing() {
        FyDetailActivity detail = SoftListingDetailJobTest.openRow(Ui.loginSoft("zhangwei", "soft123"), 5);
        Ui.await("the listing", () -> text(detail, R.id.tv_title).equals("四牌楼小区"));
        detail.findViewById(R.id.ll_w1).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(WriteFollowUpActivity.class.getName(), open.getComponent().getClassName());
        WriteFollowUpActivity write = Ui.open(WriteFollowUpActivity.class, open);
        Ui.await("the follow-up kinds", () -> text(write, R.id.tv_gj_type).equals("电话"));
        assertEquals("长江路店", text(write, R.id.tv_ssbm));

        write.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进内容不能为空");

        Ui.pick(write.findViewById(R.id.rl_gjfs), "带看");
        Ui.pick(write.findViewById(R.id.rl_txfw), "本部门");
        Ui.type(write, R.id.et_gj_content, "带客户看房，客户满意");
        write.findViewById(R.id.tv_commit).performClick();
        Ui.awaitToast("跟进成功");
        assertTrue(write.isFinishing());

        ListView shown = detail.findViewById(R.id.lv_gjxx);
        Ui.await("the follow-up on the listing", () -> shown.getAdapter() != null
                && Ui.texts(shown, R.id.tv_content).contains("带客户看房，客户满意"));
        assertEquals(Arrays.asList("带看"), Ui.texts(shown, R.id.tv_mode));
        assertEquals(Arrays.asList("张伟"), Ui.texts(shown, R.id.tv_name));
    }

    @Test
    public void historyListsEveryFollowUpNewestFirst() {
        FyDetailActivity detail = SoftListingDetailJobTest.openRow(Ui.loginSoft("zhangwei", "soft123"), 6);
        Ui.await("the listing", () -> text(detail, R.id.tv_title).equals("长江花园"));
        detail.findViewById(R.id.ll_gj_ckgd).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(FyFollowUpActivity.class.getName(), open.getComponent().getClassName());
        FyFollowUpActivity history = Ui.open(FyFollowUpActivity.class, open);
        ListView rows = history.findViewById(R.id.lv_gjxq);
        Ui.await("the follow-ups", () -> rows.getAdapter() != null);
        assertEquals(Arrays.asList("与业主面谈，同意降价五万", "电话回访业主，价格可谈", "带客户看房，客户觉得采光好"),
                Ui.texts(rows, R.id.tv_content));
        assertEquals(Arrays.asList("张伟", "赵敏", "张伟"), Ui.texts(rows, R.id.tv_name));
        assertEquals(Arrays.asList("面谈", "电话", "带看"), Ui.texts(rows, R.id.tv_mode));
    }
}
