// Stand-in for Umeng's analytics SDK (com.umeng.analytics, not on Maven Central): an outside
// analytics service that can't be had here. It records nothing; the calls keep the screens'
// code as it is.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** Would start timing the page of context; does nothing here. */
    public static void onResume(Context context) {
    }

    /** Would stop timing the page of context; does nothing here. */
    public static void onPause(Context context) {
    }
}
