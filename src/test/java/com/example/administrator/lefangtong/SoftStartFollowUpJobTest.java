/*
 * Checks that seeing an owner's phone without writing a follow-up carries over to the next start.
 * That start opens the listing and asks for the follow-up, and once it is written a third start
 * opens nothing. Between starts the static FyDetailActivity.isSee is reset by hand, while the
 * Backends rule stays the same, so whatever records the owed follow-up is kept between the starts.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.WriteFollowUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An owner's phone seen and no follow-up written brings the listing back on the next start. */
@RunWith(RobolectricTestRunner.class)
public class SoftStartFollowUpJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void followUpOwedOpensTheListingOnStartUntilWritten() {
        FyDetailActivity seen = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 4);
        Ui.await("the listing", () -> Ui.text(seen, R.id.tv_title).equals("天鹅湖畔"));
        Ui.tap(seen, R.id.tv_see_phone);
        // The unmasked number of listing 1003, which is not the viewer's own, is what leaves a
        // follow-up owed.
        Ui.await("the owner's phone", () -> Ui.text(seen, R.id.tv_yztel).equals("13700000003"));
        FyDetailActivity.isSee = false; // the app started anew: its statics fresh

        HomeActivity again = Listings.officeHome("zhangwei", "soft123");
        // The home start itself starts a detail screen for listing 1003.
        Intent owed = Ui.awaitNext(again);
        assertEquals("1003", owed.getStringExtra("fyid"));
        FyDetailActivity detail = Ui.open(FyDetailActivity.class, owed);
        // Opened for an owed follow-up, the detail hides the next button, so the agent cannot step
        // past it.
        assertEquals(View.GONE, detail.findViewById(R.id.pa_ll_next).getVisibility());
        // The alert says one follow-up is still unwritten, and its positive button starts the
        // write screen.
        Ui.tap(Ui.awaitAlert("您有一条跟进信息未写，请去处理~").getButton(DialogInterface.BUTTON_POSITIVE));
        WriteFollowUpActivity write = Ui.open(WriteFollowUpActivity.class, Ui.awaitNext(detail));
        Ui.await("the follow-up kinds", () -> Ui.text(write, R.id.tv_gj_type).equals("电话"));
        Ui.type(write, R.id.et_gj_content, "回访客户，暂不考虑");
        Ui.tap(write, R.id.tv_commit);
        Ui.awaitToast("跟进成功");

        HomeActivity third = Listings.officeHome("zhangwei", "soft123");
        // Once the follow-up is written, the home start opens no screen.
        assertNull(shadowOf(third).getNextStartedActivity());
    }
}
