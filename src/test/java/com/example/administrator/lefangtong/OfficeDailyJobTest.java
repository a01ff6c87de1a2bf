package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.softactivity.PlayCardActivity;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 48 to 53: the office software's daily work, from the office login and its work bench. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDailyJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Sets the office address as the port-configuration screen saves it and logs in on the 软件 tab. */
    static HomeActivity loginOffice(Backends backends, String username, String password) {
        Application app = RuntimeEnvironment.getApplication();
        SaveU.saveString(app, "soft", "weburl", backends.server.soft.url());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, username);
        Ui.type(login, R.id.password, password);
        login.findViewById(R.id.denglu).performClick();
        Intent home = Ui.awaitNext(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Ui.open(HomeActivity.class, home);
    }

    /** Opens the work bench tab (ordinary or manager layout) and taps the tile with this label. */
    static Intent benchTile(HomeActivity home, int tab, String label) {
        home.findViewById(tab).performClick();
        Ui.await("the bench and its location fix", () -> home.findViewById(R.id.drag_grid_view) != null);
        for (int grid : new int[]{R.id.drag_grid_view, R.id.drag_grid_view2}) {
            AdapterView<?> g = home.findViewById(grid);
            for (int i = 0; i < g.getAdapter().getCount(); i++) {
                if (label.equals(g.getAdapter().getItem(i))) {
                    g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
                    return Ui.awaitNext(home);
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The text of a view in row i of a list, as the list's adapter draws it. */
    static String row(AdapterView<?> list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Ui.open(screen, intent);
    }

    @Test
    public void clockInAndOut() {
        HomeActivity home = loginOffice(backends, "zhangwei", "soft123");
        PlayCardActivity card = open(PlayCardActivity.class, benchTile(home, R.id.soft_work, "考勤打卡"));
        AdapterView<?> history = card.findViewById(R.id.lv_hostory);
        Ui.await("today's attendance", () -> card.findViewById(R.id.tv_nohistory).getVisibility() == View.VISIBLE);

        card.findViewById(R.id.ll_work).performClick();
        Ui.await("the sign-in row", () -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        assertTrue(row(history, 0, R.id.tv_title).startsWith("上班打卡时间"));
        assertEquals("合肥市庐阳区长江中路", row(history, 0, R.id.tv_location));
        assertEquals("下班打卡", ((TextView) card.findViewById(R.id.tv_work)).getText().toString());

        card.findViewById(R.id.ll_work).performClick();
        Ui.await("the sign-out row", () -> history.getAdapter().getCount() == 2);
        assertTrue(row(history, 1, R.id.tv_title).startsWith("下班打卡时间"));
    }
}
