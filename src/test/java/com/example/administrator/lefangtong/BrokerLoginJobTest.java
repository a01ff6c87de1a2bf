/*
 * Drives the broker-hall entry twice. A paid data user with uid 1002 gets a portal URL built from
 * the authcode the backend stored for them. A session without a data-user login gets only a toast.
 * The first test then opens the broker's own page, which shows that later broker-hall calls carry
 * the login.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.MineFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

/** The broker login a data-service user makes from the home screen, and the portal page it opens. */
@RunWith(RobolectricTestRunner.class)
public class BrokerLoginJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void brokerLoginOpensThePortalWithTheIssuedAuthcode() {
        HomeActivity home = BrokerHall.enter(backends, "13800000002", "abc888");
        // The backend keeps the issued authcode in the jxg_brokers row whose auth_uid is 1002,
        // this account's uid. It must be non-empty, or the URL check below would pass on the bare
        // webViewUrl prefix.
        String issued = Store.str(backends.server.store.find("jxg_brokers", "auth_uid", "1002"), "authcode");
        assertFalse(issued.isEmpty());
        WebView portal = home.findViewById(R.id.jxg_Webview);
        assertEquals(HttpRequest.webViewUrl + issued, shadowOf(portal).getLastLoadedUrl());
        HomeTabsTest.onlyBar(home, R.id.ll_jinxiaoguan);
        // the broker hall's own calls carry the login: a new broker's page opens with nothing earned yet
        Ui.tap(home, R.id.jxg_mine);
        MineFragment mine = Ui.shown(home, MineFragment.class);
        Ui.await("the new broker's balance", () -> Ui.text(mine.getView(), R.id.tv_money).equals("¥0.00"));
        assertEquals("0", Ui.text(mine.getView(), R.id.tv_1));
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        // Only the saved login flag is set and no data-user login has happened, so the broker-hall
        // button must refuse and load nothing into the portal.
        SaveU.saveString(RuntimeEnvironment.getApplication(), "isLogin", "state", "success");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        Ui.tap(home, R.id.myhome);
        Ui.awaitToast("请先登录数据用户");
        assertNull(shadowOf((WebView) home.findViewById(R.id.jxg_Webview)).getLastLoadedUrl());
    }
}
