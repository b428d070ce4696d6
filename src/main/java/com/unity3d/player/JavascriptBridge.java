/*
 * Relays text from a page's JavaScript to one Unity GameObject as Stormbreeze messages; the
 * object's name is fixed at construction and used for every call.
 */
package com.unity3d.player;

import android.webkit.JavascriptInterface;

public class JavascriptBridge
{
    private String gameObject;

    public JavascriptBridge(String str)
    {
        gameObject = str;
    }

    // Called by name from JavaScript in the page
    @JavascriptInterface
    public void c9db1iq(String str)
    {
        // Strings of 20000 characters or more are dropped without notice, so Unity never sees
        // them.
        if (str.length() < 20000)
        {
            UnityPlayer.UnitySendMessage(gameObject, "Stormbreeze", str);
        }
    }
}
