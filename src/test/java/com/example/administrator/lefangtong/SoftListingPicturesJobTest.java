/*
 * Checks that pictures picked from a seeded gallery are saved with a listing and show again when
 * its picture screen is reopened. The detail screen's last tile starts the upload screen, and that
 * intent is kept so the same screen can be opened twice. Counts come from the RecyclerView groups
 * on the upload screen: gv_iv_add4 holds the listing's existing pictures and gv_iv_add1 the group
 * being added to.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.UploadImageActivityTwo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add pictures to a listing from the phone's gallery and save them; the listing's pictures show. */
@RunWith(RobolectricTestRunner.class)
public class SoftListingPicturesJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Counts the items in one picture group; a group whose adapter is not set yet counts as 0, so
     * the helper can be polled before the screen has loaded.
     */
    private static int shown(UploadImageActivityTwo screen, int group) {
        RecyclerView list = screen.findViewById(group);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pickedPicturesAreSavedWithTheListing() throws Exception {
        FyDetailActivity detail = Listings.officeDetail(Listings.officeHome("zhangwei", "soft123"), 5);
        Ui.await("the listing", () -> Ui.text(detail, R.id.tv_title).equals("四牌楼小区"));
        Ui.await("the listing's first picture", () -> Pictures.shown(detail.findViewById(R.id.banner_softdetail)));
        Ui.tap(detail, R.id.pa_ll_last);
        // Kept so that the upload screen can be built again from the same extras after the save.
        Intent open = Ui.awaitNext(detail);
        UploadImageActivityTwo upload = Ui.open(UploadImageActivityTwo.class, open);
        Ui.await("the listing's pictures", () -> shown(upload, R.id.gv_iv_add4) == 2);
        // The added group starts empty while the listing's own two pictures are shown.
        assertEquals(0, shown(upload, R.id.gv_iv_add1));

        // Seeds the gallery; picking its entries 0 and 1 below adds two pictures to the gv_iv_add1
        // group.
        Pictures.inGallery(640, 480, 800, 600);
        Ui.tap(upload, R.id.tv_iv_add1);
        Pictures.pick(upload, 0, 1);
        // The picked count is read at once, while the thumbnail is awaited because it appears
        // later.
        assertEquals(2, shown(upload, R.id.gv_iv_add1));
        Ui.await("the picked picture's thumbnail", () -> Pictures.shown(upload.findViewById(R.id.gv_iv_add1)));
        Ui.tap(upload, R.id.saveImg_btn);
        Ui.awaitToast("图片保存成功");
        // A successful save closes the upload screen.
        assertTrue(upload.isFinishing());

        // Reopening from the kept intent reads the pictures back; two in the added group and two
        // originals show that the save kept both groups apart.
        UploadImageActivityTwo again = Ui.open(UploadImageActivityTwo.class, open);
        Ui.await("the saved pictures", () -> shown(again, R.id.gv_iv_add1) == 2);
        assertEquals(2, shown(again, R.id.gv_iv_add4));
        Ui.await("the saved picture's thumbnail", () -> Pictures.shown(again.findViewById(R.id.gv_iv_add1)));
        Ui.await("the listing's own picture's thumbnail", () -> Pictures.shown(again.findViewById(R.id.gv_iv_add4)));
    }
}
