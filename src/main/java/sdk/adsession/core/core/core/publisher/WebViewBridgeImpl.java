package sdk.adsession.core.core.core.publisher;

import android.webkit.WebView;

import app.webview.bridge.model.WebViewBridge;

/**
 * The bridge of a web view session: it reports to the ad's own WebView.
 */
public class WebViewBridgeImpl extends WebViewBridge {

    public WebViewBridgeImpl(WebView webView) {
        setWebView(webView);
    }
}
