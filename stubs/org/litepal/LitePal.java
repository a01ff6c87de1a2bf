// Stand-in for LitePal's LitePal (not served): no model is saved through LitePal, so there is nothing to set up.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
