/*
 * Forwards WebView navigation events to one Unity GameObject through UnitySendMessage, each kind
 * of event under its own method name, with load errors packed as JSON. The GameObject name, set
 * once at construction, is the only state, and the callbacks don't depend on each other or on call
 * order. Error reports also go to the Android log under the [WebErr] tag, with the same JSON text
 * that is sent.
 */
package com.unity3d.player;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityWebViewClient extends WebViewClient
{
    /**
     * Name of the Unity GameObject that receives every message from this client.
     */
    private String gameObject;

    /**
     * Package-private, so instances are made within this package, as UnityWebView.create does.
     */
    UnityWebViewClient(String str)
    {
        gameObject = str;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon)
    {
        UnityPlayer.UnitySendMessage(gameObject, "Vineevaluation", url);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        UnityPlayer.UnitySendMessage(gameObject, "Ticketsprout", url);
    }

    /**
     * Older overload without WebResourceRequest; it applies no main-frame filter, so every error
     * passed to it is reported.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        JSONObject log = new JSONObject();
        try {
            log.put("load_error_code", errorCode);
            log.put("load_error_message", description);
            log.put("load_error_url", failingUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("[WebErr]", log.toString());
        UnityPlayer.UnitySendMessage(gameObject, "Wheelsprout", log.toString());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        // Only main-frame failures are reported. Failed subresources such as images or scripts
        // produce no message.
        if (request.isForMainFrame()) {
            // Both error callbacks send the same three keys, so the Unity receiver can parse a
            // single JSON format.
            JSONObject log = new JSONObject();
            try {
                log.put("load_error_code", error.getErrorCode());
                // getDescription returns a CharSequence, so it is turned into a String before
                // going into the JSON.
                log.put("load_error_message", error.getDescription().toString());
                log.put("load_error_url", request.getUrl().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("[WebErr]", log.toString());
            UnityPlayer.UnitySendMessage(gameObject, "Wheelsprout", log.toString());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        UnityPlayer.UnitySendMessage(gameObject, "Clocknature", url);
        // Returning true cancels the WebView's own navigation. The URL only goes to Unity, which
        // must load it itself if it should open.
        return true;
    }
}
