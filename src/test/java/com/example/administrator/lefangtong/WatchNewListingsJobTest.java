/*
 * Drives the new-listing watch from login to phone call. A paid agent opens the auto-dial screen
 * from the work bench and waits for today's total of 4 listings. The agent then turns the sound
 * off, picks a 15-second watch and confirms. A row is then added to the server's fy store. After
 * main-looper time advances, the screen must start an ACTION_CALL to that row's owner number and
 * list the row first.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.shuju.FyCollectActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

/** Watch for new listings; a new one makes the phone call its owner. */
@RunWith(RobolectricTestRunner.class)
public class WatchNewListingsJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void newListingIsShownAndItsOwnerCalled() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        FyCollectActivity watch = Ui.open(FyCollectActivity.class, Ui.benchTile(home, R.id.llPersonWork, "自动拨号"));
        Ui.await("today's listings", () -> Ui.text(watch, R.id.tv_tishi).startsWith("今日房源总计:4条"));

        // The watch ends in an ACTION_CALL intent, which needs CALL_PHONE, so the permission is
        // granted before the watch is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // the agent turns the alert sound off (the test phone has no player for it) and picks a 15 s watch
        Ui.tap(watch, R.id.tv_spinner4);
        Ui.tap(watch, R.id.iv_fycj_voice);
        // Ui.pick chooses the "15秒" entry offered from the iv_fycj view, the watch interval
        // confirmed by tv_sure.
        Ui.pick(watch.findViewById(R.id.iv_fycj), "15秒");
        Ui.tap(watch, R.id.tv_sure);
        // Waiting for pb_load to go GONE means the list has finished its refresh, so the row added
        // next is not yet in it.
        Ui.await("the list refreshed", () -> watch.findViewById(R.id.pb_load).getVisibility() == View.GONE);

        // another agent lists a house meanwhile
        JsonObject listed = JsonParser.parseString("{\"fyid\":\"3099\",\"fyno\":\"CS3099\",\"jiaoyi_type\":\"1\",\"wuye_type\":\"1\","
                + "\"loupanid\":\"502\",\"mianji\":\"66\",\"price\":\"128\",\"yz_name\":\"梁先生\",\"yz_telphone\":\"13912340066\","
                + "\"uid\":\"2001\",\"lrname\":\"李强\",\"time\":\"" + LocalDate.now() + "\"}").getAsJsonObject();
        backends.server.store.rows("fy").add(listed);
        // Advances main-looper time by 13 seconds so that delayed posts due in that span run
        // before the test waits for the next intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        Intent call = Ui.awaitNext(watch);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912340066", call.getDataString());
        // The added row carries loupanid 502 but no estate name, so the title 四牌楼小区 must come from
        // other server data for that id.
        assertEquals("四牌楼小区", Ui.rows(watch.findViewById(R.id.lv_content), R.id.tvHouseTitle).get(0));
    }
}
