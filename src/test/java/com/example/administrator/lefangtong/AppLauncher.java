/*
 * Starts the back ends on fixed ports inside the test JVM, points the app's gateways at them and
 * launches the package's launcher activity through Robolectric. Each activity the current screen
 * starts is then built and set up from the intent that started it. The walk stops when no activity
 * is started or after ten hops. The class and visible texts of the screen at rest are printed, and
 * its view tree is drawn into a 1080×1920 PNG under target.
 */
package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandIn;

/**
 * The host's part, kept out of the test suite: starts the manifest's launcher activity through the real
 * application, follows the screens it opens until one comes to rest, prints that screen's class and visible
 * texts and saves a PNG of it under target/. The back-end stand-in (stubs/server) runs in the same JVM on ports
 * 18080 (data service), 18081 (office software) and 18082 (broker hall). Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The fixed ports keep the printed addresses the same from run to run, unlike the Backends
        // rule, which passes 0 to get free ports.
        StandIn backends = StandIn.start(StandIn.dataDir(), 18080, 18081, 18082);
        Gateways.pointAtThisMachine();
        System.out.println("Stand-in back ends: data service " + backends.data.url() + ", office software "
                + backends.soft.url() + " (the address to set on the port-configuration screen), broker hall "
                + backends.jxg.url());
        // The launch intent comes from the package manager for this app's own package, so it names
        // the manifest's launcher component.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so it is showing before the
        // looper is run.
        Activity screen = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        // The ten-hop cap stops a chain of screens that keeps starting others from looping without
        // end.
        for (int hops = 0; hops < 10; hops++) {
            // Three seconds of main-looper time let delayed posts run before the test checks for a
            // newly started activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // If no activity was started, or the started intent has no component, the walk ends on
            // the current screen.
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen at rest: " + screen.getClass().getName());
        System.out.println("Visible texts:" + texts);
        // The decor view is measured and laid out at exactly the bitmap's size before it is drawn,
        // so the drawing fills all 1080×1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Resolves the launch component to its activity class through the package manager's
     * ActivityInfo name.
     */
    private static Class<? extends Activity> launcherClass(Intent launch) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(launch.getComponent(), PackageManager.GET_META_DATA);
        return Class.forName(info.name).asSubclass(Activity.class);
    }

    /**
     * Walks the tree depth-first and appends each visible TextView's text in brackets, or its hint
     * followed by an ellipsis when the text is empty. A view that is not VISIBLE returns before
     * its children are visited, so its whole subtree is left out.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.append(" [").append(text).append(']');
            } else if (hint != null && hint.length() > 0) {
                texts.append(" [").append(hint).append("…]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
