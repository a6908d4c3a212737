package app.webview.bridge.sdk.core.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A weak reference to the WebView a bridge reports to.
 */
public final class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(WebView webView) {
        super(webView);
    }
}
