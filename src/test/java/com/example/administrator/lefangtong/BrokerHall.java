package com.example.administrator.lefangtong;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.time.LocalDate;

/** The way into the broker hall: a paid data-service login, then the home screen's broker-hall button. */
final class BrokerHall {
    private BrokerHall() {
    }

    static HomeActivity enter(Backends backends, String user, String password) {
        backends.paidUntil(user, LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData(user, password);
        home.findViewById(R.id.myhome).performClick();
        WebView portal = home.findViewById(R.id.jxg_Webview);
        Ui.await("the broker hall's portal", () -> shadowOf(portal).getLastLoadedUrl() != null);
        return home;
    }

    /** Taps one of the home screen's broker-hall tabs and returns the screen it shows. */
    static <T extends Fragment> T tab(HomeActivity home, int tab, Class<T> screen) {
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        T shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            shown = screen.isInstance(f) && f.isVisible() ? screen.cast(f) : shown;
        }
        assertNotNull(screen.getSimpleName() + " shows", shown);
        return shown;
    }

    /** The list of a broker-hall screen (a pull-to-load list). */
    static RecyclerView list(Fragment screen, int id) {
        return ((PullLoadMoreRecyclerView) screen.getView().findViewById(id)).getRecyclerView();
    }

    /** Row i of a list, made and filled by the list's own adapter as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    static String text(Activity on, int id) {
        return text(on.getWindow().getDecorView(), id);
    }

    static String text(View on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }
}
