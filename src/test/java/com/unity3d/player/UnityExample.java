package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Does Unity's part for one page load and prints what the Unity stand-in receives
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        WebView view = UnityWebView.create(activity, "WebViewObject");
        // Must come before loadUrl: it makes the shadow fire the client's page-start and
        // page-finish callbacks when a load happens.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(System.getProperty("url", "https://example.com/"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
