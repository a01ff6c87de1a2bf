/*
 * Drives the office-software follow-up screens under Robolectric against the servers held by the
 * Backends rule. Each test logs in, opens a listing's detail by its position in the office home
 * list, and then moves to the write or history screen through the intent that the detail screen
 * started. Each Ui.await holds the next step until a condition on the shown views is true, so
 * later reads see the server's answer.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyFollowUpActivity;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Write a follow-up on a listing, and read its follow-up history. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingFollowUpJobTest {
    /**
     * A JUnit rule field, so a fresh Backends is applied around each test; the listings and
     * follow-ups the assertions expect are served through it.
     */
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void writtenFollowUpShowsOnTheListing() {
        // Position 5 in the office home list is expected to be 四牌楼小区; the title check on the next
        // line confirms that the right listing loaded before anything is tapped.
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 5);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("四牌楼小区"));
        Ui.tap(detail, R.id.ll_w1);
        // Ui.awaitNext returns the intent the detail screen started, and Ui.open builds the write
        // screen from it, so the extras the detail passed reach the new screen.
        WriteFollowUpActivity write = Ui.open(WriteFollowUpActivity.class, Ui.awaitNext(detail));
        // The kind field reads 电话 (phone) once the follow-up kinds have loaded; waiting for it
        // keeps the department assertion off a screen that is not filled yet.
        Ui.await("the follow-up kinds", () -> Ui.text(write, R.id.tv_gj_type).equals("电话"));
        assertEquals("长江路店", Ui.text(write, R.id.tv_ssbm));

        // Committing with empty content is refused with the "content cannot be empty" toast before
        // any field is filled.
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进内容不能为空");

        // Kind 带看 (viewing) and visibility 本部门 (own department) are picked from their choosers,
        // and the content is typed last.
        Ui.pick(write.findViewById(R.id.rl_gjfs), "带看");
        Ui.pick(write.findViewById(R.id.rl_txfw), "本部门");
        Ui.type(write, R.id.et_gj_content, "带客户看房，客户满意");
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进成功");
        // A successful commit closes the write screen.
        assertTrue(write.isFinishing());

        ListView shown = detail.findViewById(R.id.lv_gjxx);
        // The adapter is null until the detail's follow-up list first loads, so it is checked
        // before rows are read; seeing the new content shows that the detail refreshed after the
        // write.
        Ui.await("the follow-up on the listing", () -> shown.getAdapter() != null
                && Ui.rows(shown, R.id.tv_content).contains("带客户看房，客户满意"));
        // Only one row is expected, so this listing starts with no follow-ups.
        assertEquals(Arrays.asList("带看"), Ui.rows(shown, R.id.tv_mode));
        assertEquals(Arrays.asList("张伟"), Ui.rows(shown, R.id.tv_name));
    }

    @Test
    public void historyListsEveryFollowUpNewestFirst() {
        // Position 6 is 长江花园, which carries three follow-ups.
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 6);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("长江花园"));
        Ui.tap(detail, R.id.ll_gj_ckgd);
        FyFollowUpActivity history = Ui.open(FyFollowUpActivity.class, Ui.awaitNext(detail));
        ListView rows = history.findViewById(R.id.lv_gjxq);
        Ui.await("the follow-ups", () -> rows.getAdapter() != null);
        // Rows are expected newest first, so the content, writer and kind lists must line up row
        // by row.
        assertEquals(Arrays.asList("与业主面谈，同意降价五万", "电话回访业主，价格可谈", "带客户看房，客户觉得采光好"),
                Ui.rows(rows, R.id.tv_content));
        assertEquals(Arrays.asList("张伟", "赵敏", "张伟"), Ui.rows(rows, R.id.tv_name));
        assertEquals(Arrays.asList("面谈", "电话", "带看"), Ui.rows(rows, R.id.tv_mode));
    }
}
