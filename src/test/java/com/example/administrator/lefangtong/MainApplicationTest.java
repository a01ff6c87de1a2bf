/*
 * Checks that the application Robolectric creates from the manifest is MainApplication and that
 * its start-up filled the static instance, context, mac and api fields and the locationService
 * field. It also checks that the app name, the theme colour and the launcher icon resolve from
 * resources.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's application, as Robolectric loads it, runs its real start-up. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void applicationStartsUp() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.getInstance());
        assertSame(app, MainApplication.context);
        assertNotNull(MainApplication.mac);
        assertNotNull(app.locationService);
        assertNotNull(MainApplication.api);
        assertEquals("经纪人", app.getString(R.string.app_name));
        // Reads colorPrimary through AppTheme so the theme's mapping to the colour resource is
        // checked, not only the colour itself.
        TypedArray a = app.obtainStyledAttributes(R.style.AppTheme, new int[]{R.attr.colorPrimary});
        assertEquals(app.getResources().getColor(R.color.colorPrimary), a.getColor(0, 0));
        a.recycle();
        assertTrue(app.getResources().getDrawable(R.mipmap.ic_launcher) != null);
    }
}
