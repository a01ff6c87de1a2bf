// Stand-in for LitePal's LitePal (not served): keeps the application context.
package org.litepal;

import android.content.Context;

public class LitePal {
    static Context context;

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
