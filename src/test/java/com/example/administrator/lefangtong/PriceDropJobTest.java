package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.JJTZActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 23: price-drop notices of the listings the agent follows, and unfollowing them. */
@RunWith(RobolectricTestRunner.class)
public class PriceDropJobTest {
    @Rule
    public final Backends backends = new Backends();

    private static List<String> rows(ListView list, int textId) {
        List<String> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            TextView t = a.getView(i, null, list).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void noticesOfFollowedListingsAndUnfollowing() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.llPersonWork).performClick();
        Listings.settle();
        GridView work = home.findViewById(R.id.drag_grid_view);
        work.performItemClick(work.getAdapter().getView(4, null, work), 4, 4);
        JJTZActivity notices = Ui.open(JJTZActivity.class, Ui.awaitNext(home));
        ListView list = notices.findViewById(R.id.pullListView);
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("您关注的房源(滨湖世纪城)的价格，已从365万降到350万，请及时查看",
                "您关注的房源(天鹅湖畔)的价格，已从400万降到390万，请及时查看"), rows(list, R.id.tv_content));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(notices));
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the listing that dropped", () -> price.getText().toString().equals("350"));

        notices.findViewById(R.id.tv_tab2).performClick();
        Ui.awaitToast("关注降价通知共有3条房源");
        assertEquals(Arrays.asList("滨湖世纪城", "天鹅湖畔", "天鹅湖畔"), rows(list, R.id.tvHouseTitle));
        notices.findViewById(R.id.tv_guanli).performClick();
        Ui.await("the followed listings to choose", () -> list.getAdapter().getCount() == 3);
        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.checkBox)).setChecked(true);
        notices.findViewById(R.id.ll_guanli).performClick();
        Ui.awaitToast("取消通知成功");
        Ui.await("the listings still followed", () -> rows(list, R.id.tvHouseTitle).equals(Arrays.asList("天鹅湖畔", "天鹅湖畔")));

        notices.findViewById(R.id.tv_tab1).performClick();
        Ui.await("the notices left", () -> rows(list, R.id.tv_content).size() == 1);
        assertEquals("您关注的房源(天鹅湖畔)的价格，已从400万降到390万，请及时查看", rows(list, R.id.tv_content).get(0));
    }
}
