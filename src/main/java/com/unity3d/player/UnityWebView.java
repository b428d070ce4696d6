/*
 * Builds a full-screen WebView with JavaScript on and wires a UnityWebViewClient and a
 * JavascriptBridge to the same GameObject name, so page events and script calls reach one
 * receiver.
 */
package com.unity3d.player;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class UnityWebView
{
    /**
     * Name under which the page's JavaScript reaches JavascriptBridge: Unity.c9db1iq(text).
     */
    public static final String BRIDGE = "Unity";

    // Called by Unity on the UI thread; it loads pages into the returned WebView itself
    public static WebView create(Activity activity, String str)
    {
        WebView view = new WebView(activity);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new UnityWebViewClient(str));
        view.addJavascriptInterface(new JavascriptBridge(str), BRIDGE);
        // addContentView adds the view on top of the activity's existing content instead of
        // replacing it.
        activity.addContentView(view, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        return view;
    }
}
