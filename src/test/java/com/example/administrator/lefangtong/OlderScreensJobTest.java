/*
 * Opens the older screens straight from Intents or static starters and checks the first thing each
 * does. The screens are the multi-page web view, the broker web login, estate autocomplete, and
 * the office plus panel's tiles. Robolectric does not launch started screens, so each test takes
 * the next started Intent from the screen that asked and opens it itself. The broker tests read
 * the login fields a paid login saved under isLogin and hand them to the web login screen.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import com.example.administrator.lefangtong.activity.ActivityCouter2;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NotifyActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.TestWebviewActivity;
import com.example.administrator.lefangtong.activity.shuju.NotForgetActivity;
import com.example.administrator.lefangtong.activity.softactivity.CeShiActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeAddFragment;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;

import standin.Store;

/** The older screens nothing in the code starts, opened as their hosts would open them. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void multiPageWebViewOpensEachFollowedLinkInANewScreen() {
        // With isAdd set, the page shows the title 房源录入, which is checked below.
        Intent start = new Intent().putExtra("url", HttpRequest.updata).putExtra("isAdd", true);
        ActivityCouter2 page = Ui.open(ActivityCouter2.class, start);
        WebView web = page.findViewById(R.id.webView_counter);
        assertEquals(HttpRequest.updata, shadowOf(web).getLastLoadedUrl());
        assertEquals("房源录入", Ui.text(page, R.id.tv_title));

        String link = HttpRequest.aboutOur;
        // Feeds a link to the page's own WebViewClient as if the user had followed it; the page
        // answers by starting another ActivityCouter2 for that URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent next = shadowOf(page).getNextStartedActivity();
        ActivityCouter2 second = Ui.open(ActivityCouter2.class, next);
        assertEquals(link, shadowOf((WebView) second.findViewById(R.id.webView_counter)).getLastLoadedUrl());
        // A page opened from a link shows 返回 as its back label.
        assertEquals("返回", Ui.text(second, R.id.tv_back));
    }

    /**
     * Reads the nine auth_ values saved under isLogin, in the order intentTestWebviewActivity
     * takes them, and returns the Intent it started.
     */
    private static Intent brokerWebLogin(HomeActivity home) {
        Context c = home;
        TestWebviewActivity.intentTestWebviewActivity(c, SaveU.readString(c, "isLogin", "auth_appkey"),
                SaveU.readString(c, "isLogin", "auth_appsecret"), SaveU.readString(c, "isLogin", "auth_uid"),
                SaveU.readString(c, "isLogin", "auth_truename"), SaveU.readString(c, "isLogin", "auth_telphone"),
                SaveU.readString(c, "isLogin", "auth_source"), SaveU.readString(c, "isLogin", "auth_parent_uid"),
                SaveU.readString(c, "isLogin", "auth_parent_truename"), SaveU.readString(c, "isLogin", "auth_parent_telphone"));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void olderBrokerWebLoginLoadsThePortalWithTheIssuedAuthcode() {
        HomeActivity home = Ui.loginPaid(backends, "13800000002", "abc888");
        TestWebviewActivity screen = Ui.open(TestWebviewActivity.class, brokerWebLogin(home));
        WebView web = screen.findViewById(R.id.webView);
        Ui.await("the portal page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String issued = Store.str(backends.server.store.find("jxg_brokers", "auth_uid", "1002"), "authcode");
        // The loaded URL is webViewUrl followed by the authcode the server stored for auth_uid
        // 1002.
        assertEquals(HttpRequest.webViewUrl + issued, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void olderBrokerWebLoginWithAWrongPartnerSecretOrExpiredAccountIsRefused() {
        HomeActivity home = Ui.loginPaid(backends, "13800000002", "abc888");
        // Overwriting the saved secret makes the web login send a secret that does not match.
        SaveU.saveString(home, "isLogin", "auth_appsecret", "not-the-secret");
        TestWebviewActivity screen = Ui.open(TestWebviewActivity.class, brokerWebLogin(home));
        Ui.awaitToast("合作平台认证失败");
        // No URL loaded means the refused login never reached the portal.
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        // isCome is a static flag on the application, and false makes the screen refuse the
        // account as expired. The finally block sets it back so a failed assertion cannot leave it
        // false for later tests.
        MainApplication.isCome = false;
        try {
            Ui.open(TestWebviewActivity.class, brokerWebLogin(home));
            Ui.awaitToast("您的账号已过期，请及时充值~");
        } finally {
            MainApplication.isCome = true;
        }
    }

    @Test
    public void autoCompleteOffersTheEstatesHoldingTheTypedWord() {
        Ui.loginSoft("zhangwei", "soft123");
        CeShiActivity search = Ui.open(CeShiActivity.class, new Intent());
        AutoCompleteTextView field = search.findViewById(R.id.tv_xiaoqu);
        // With nothing typed, all four estates are offered. Typing 湖 keeps only the names
        // containing it, in the order asserted.
        Ui.await("all estates offered", () -> Ui.items(field.getAdapter()).size() == 4);
        Ui.type(field, "湖");
        Ui.await("the estates with 湖", () -> Ui.items(field.getAdapter()).equals(Arrays.asList("天鹅湖畔", "滨湖世纪城")));
    }

    /** Taps the tile with this label in one of the panel's grids and returns the screen it starts. */
    private static Intent tap(HomeActivity home, GridView grid, String label) {
        // Finds the tile's position by its label among the grid adapter's items, clicks it, and
        // returns the Intent home recorded.
        Ui.clickRow(grid, Ui.items(grid.getAdapter()).indexOf(label));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void olderOfficePlusPanelInHomeOpensItsTools() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        SoftHomeAddFragment panel = new SoftHomeAddFragment();
        // The panel is added by hand into the home's content area; commitNow makes its view exist
        // before the grids are looked up.
        home.getSupportFragmentManager().beginTransaction().add(R.id.llcontentel, panel).commitNow();
        GridView first = panel.getView().findViewById(R.id.drag_grid_view);
        GridView second = panel.getView().findViewById(R.id.drag_grid_view2);
        assertEquals(NotifyActivity.class.getName(), tap(home, first, "通知").getComponent().getClassName());
        assertEquals(NotForgetActivity.class.getName(), tap(home, second, "备忘录").getComponent().getClassName());
        assertEquals(PosterActivity.class.getName(), tap(home, second, "微信海报").getComponent().getClassName());
        // The loan-calculator tile leads to the page at sujuPic plus /account/fdcalc rather than
        // to a screen class.
        assertEquals(HttpRequest.sujuPic + "/account/fdcalc", WebPage.opened(tap(home, second, "房贷计算器")));
    }
}
