package sdk.adsession.core.core.core.publisher;

import android.webkit.WebView;

import java.util.List;

import ads.session.tracking.ResourceInfo;
import app.webview.bridge.model.WebViewBridge;
import app.webview.bridge2.ClientConfig;
import app.webview.bridge2.ConfigStore;

/**
 * The bridge of a resource session: it reports to a WebView of its own, which loads the content
 * URL and each verification resource.
 */
public class ResourceBridgeImpl extends WebViewBridge {

    public ResourceBridgeImpl(List<ResourceInfo> resources, String contentUrl) {
        WebView webView = new WebView(ConfigStore.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        setWebView(webView);
        webView.loadUrl(contentUrl);
        for (ResourceInfo resource : resources) {
            ClientConfig.getInstance().injectValue(webView, resource.getUrl().toExternalForm());
        }
    }
}
