package com.example.administrator.lefangtong;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.time.LocalDate;

import standin.StandIn;

/**
 * A test's own back ends: starts the stand-in (stubs/server) in the test JVM on free ports over a fresh copy of
 * its data, points the app's gateways at it, and stops it after the test.
 */
public final class Backends extends ExternalResource {
    public StandIn server;

    @Override
    protected void before() throws Throwable {
        server = StandIn.start(StandIn.dataDir(), 0, 0, 0);
        Gateways.pointAt(server.data.url(), server.soft.url(), server.jxg.url());
        Ui.server = server;
    }

    @Override
    protected void after() {
        Ui.server = null;
        server.stop();
    }

    /** Test code alone: gives a data-service account paid time up to the given day. */
    public void paidUntil(String username, LocalDate end) {
        JsonObject account = server.store.find("accounts", "username", username);
        account.addProperty("endtime", end.toString());
    }
}
