package com.example.administrator.lefangtong;

import android.app.Activity;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;

/** The listing screens as the listing job tests reach them. */
final class Listings {
    private Listings() {
    }

    /** Taps a data-service listing in a list of the screen and opens its detail once it shows the price. */
    static ParticlarsActivity detail(Activity from, int listId, int row) {
        Ui.clickRow(from.findViewById(listId), row);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(from));
        Ui.await("the listing's detail", () -> !Ui.text(detail, R.id.pa_price).isEmpty());
        return detail;
    }

    /** Logs in to the office software and waits for the home screen's seven sale listings. */
    static HomeActivity officeHome(String user, String password) {
        HomeActivity home = Ui.loginSoft(user, password);
        Ui.await("the sale listings", () -> Ui.text(home, R.id.tv_tishi).startsWith("房源总计:7条"));
        return home;
    }

    /** Opens the office sale listing at this row of the home screen's list. */
    static FyDetailActivity officeDetail(HomeActivity home, int row) {
        Ui.clickRow(home.findViewById(R.id.PLMRVHouseInfo), row);
        return Ui.open(FyDetailActivity.class, Ui.awaitNext(home));
    }
}
