/*
 * Reads every activity the manifest registers and creates each one through Robolectric. A failure
 * is recorded only when a missing resource, an inflate error or a ClassCastException appears
 * somewhere in its cause chain. Any other failure, such as a screen that needs extras, is ignored.
 * All recorded failures are compared to an empty list at the end, so one run reports them all.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every screen the manifest registers can be created without a missing resource or a view of the wrong type. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void pointGateways() {
        // Runs before each test, so screens that send requests while starting do so with the
        // gateways already set.
        Gateways.pointAtThisMachine();
    }

    @Test
    public void everyScreenInflatesItsViews() throws Exception {
        // GET_ACTIVITIES makes the package info carry the activities the manifest declares.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            try {
                Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class)).setup();
            } catch (Throwable t) {
                // setup can wrap the real error, so the whole cause chain is searched, and only
                // the first matching cause is recorded for each screen.
                for (Throwable c = t; c != null; c = c.getCause()) {
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException
                            || c instanceof ClassCastException) {
                        failures.add(screen.name + ": " + c);
                        break;
                    }
                }
            }
        }
        // Comparing against an empty list makes a failing run print every broken screen at once.
        assertEquals(new ArrayList<String>(), failures);
    }
}
