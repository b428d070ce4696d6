/*
 * Checks under Robolectric what UnityWebView and UnityWebViewClient send to Unity by reading back
 * the log lines UnityPlayer writes under the tag Unity, each formatted as object.method: message.
 * Before every test a fresh WebView and client are built for the GameObject name Receiver. sent()
 * returns the messages in order, so each assertion states the exact sequence expected.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.*;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityWebViewTest {
    private WebView view;
    private WebViewClient client;

    @Before
    public void start() {
        view = UnityWebView.create(Robolectric.buildActivity(Activity.class).setup().get(), "Receiver");
        // Tests call the client's callbacks directly through this reference, without a real page
        // load.
        client = shadowOf(view).getWebViewClient();
    }

    private static List<String> sent() {
        // Robolectric clears ShadowLog between tests, so this holds only the current test's
        // messages.
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void pageLoadSendsStartThenFinish() {
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl("https://a.test/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Receiver.Vineevaluation: https://a.test/",
                "Receiver.Ticketsprout: https://a.test/"), sent());
    }

    @Test
    public void linkGoesToUnityOnly() {
        assertTrue(client.shouldOverrideUrlLoading(view, "https://b.test/"));
        assertEquals(List.of("Receiver.Clocknature: https://b.test/"), sent());
    }

    @Test
    public void bridgePassesTextsUnder20000Characters() {
        assertTrue(view.getSettings().getJavaScriptEnabled());
        JavascriptBridge bridge = (JavascriptBridge) shadowOf(view).getJavascriptInterface(UnityWebView.BRIDGE);
        // 19999 characters is the longest text passed on; the 20000-character call is dropped, so
        // only one message is expected.
        bridge.c9db1iq("x".repeat(19999));
        bridge.c9db1iq("x".repeat(20000));
        assertEquals(List.of("Receiver.Stormbreeze: " + "x".repeat(19999)), sent());
    }

    @Test
    public void loadErrorsSendOneJsonEach() {
        WebResourceRequest request = mock(WebResourceRequest.class);
        when(request.getUrl()).thenReturn(Uri.parse("https://c.test/"));
        WebResourceError error = mock(WebResourceError.class);
        when(error.getErrorCode()).thenReturn(-2);
        when(error.getDescription()).thenReturn("net::ERR_NAME_NOT_RESOLVED");
        // isForMainFrame is not stubbed yet, so the mock returns false and this subresource error
        // must send nothing.
        client.onReceivedError(view, request, error);
        assertEquals(List.of(), sent());
        when(request.isForMainFrame()).thenReturn(true);
        client.onReceivedError(view, request, error);
        // The older overload has no frame check, so this call is reported as well.
        client.onReceivedError(view, -6, "refused", "https://d.test/");
        // Slashes in the URLs appear as \/ because org.json escapes them.
        assertEquals(List.of("Receiver.Wheelsprout: {\"load_error_code\":-2,"
                + "\"load_error_message\":\"net::ERR_NAME_NOT_RESOLVED\",\"load_error_url\":\"https:\\/\\/c.test\\/\"}",
                "Receiver.Wheelsprout: {\"load_error_code\":-6,"
                + "\"load_error_message\":\"refused\",\"load_error_url\":\"https:\\/\\/d.test\\/\"}"), sent());
    }
}
