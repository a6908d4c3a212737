/*
 * Links a web view to visibility reporting and to session and event messages. Each outbound
 * message is a dispatched call that receives the current web view. Visibility callbacks compare
 * the reported ratio with a threshold loaded in initialize and move a three-step state. The web
 * view is held through a WebViewRef that setWebView swaps and clearRef empties. sendSessionEvent
 * builds a nested JSONObject describing the session, its environment and its resources before
 * sending it with the session id.
 */
package app.webview.bridge.model;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.session.tracking.AdSessionContext;
import ads.session.tracking.AdSessionImpl;
import ads.session.tracking.ResourceInfo;
import ads.session.tracking.SessionTracker;
import ads.session.tracking.TransitionConfig;
import app.transition.view.fade.FadeAnimator;
import app.webview.bridge.sdk.core.ref.WebViewRef;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public abstract class WebViewBridge {

    /**
     * The state only gates onFullyViewable; onViewable fires regardless of it.
     */
    private enum BridgeState {
        INITIAL, VIEWABLE, FULLY_VIEWABLE;
    }

    private BridgeState state;
    private WebViewRef webViewRef;
    private SessionTracker sessionTracker;
    private double threshold;
    private FadeAnimator fadeAnimator;

    /**
     * initialize runs first, so threshold and state are set before anything else. A ref object
     * exists from the start, so clearRef and getWebView never see a null field.
     */
    public WebViewBridge() {
        initialize();
        this.webViewRef = new WebViewRef(null);
    }

    public void onReady() {
    }

    public void initialize() {
        // The dispatched result is cast to Double and unboxed, so a null result would throw
        // NullPointerException.
        this.threshold = (Double) InvocationDispatcher.obfuscate(330, null, null);
        this.state = BridgeState.INITIAL;
    }

    public void onViewable(String userId, double visibilityRatio) {
        // The comparison is strict: if the threshold were 0.5, a ratio of exactly 0.5 would not
        // count, but 0.51 would. The event is sent on every qualifying call, and a later call
        // drops FULLY_VIEWABLE back to VIEWABLE, which lets onFullyViewable fire again.
        if (visibilityRatio > this.threshold) {
            this.state = BridgeState.VIEWABLE;
            InvocationDispatcher.obfuscate(319, InvocationDispatcher.obfuscate(318, null, null), new Object[]{getWebView(), userId});
        }
    }

    public void onFullyViewable(String userId, double visibilityRatio) {
        // This fires at most once per stay in FULLY_VIEWABLE. It needs the same strict ratio test
        // as onViewable.
        if (visibilityRatio > this.threshold && this.state != BridgeState.FULLY_VIEWABLE) {
            this.state = BridgeState.FULLY_VIEWABLE;
            InvocationDispatcher.obfuscate(325, InvocationDispatcher.obfuscate(324, null, null), new Object[]{getWebView(), userId});
        }
    }
	

    protected void setWebView(WebView webView) {
        // Replaces the ref object rather than updating it, so a ref obtained earlier keeps its old
        // view.
        this.webViewRef = new WebViewRef(webView);
    }

    public void clearRef() {
        // Clears the current ref; the field still holds that same ref object.
        this.webViewRef.clear();
    }

    public WebView getWebView() {
        return this.webViewRef.get();
    }

    public boolean hasWebView() {
        return this.webViewRef.get() != null;
    }

    public void startTracking() {
        InvocationDispatcher.obfuscate(327, InvocationDispatcher.obfuscate(326, null, null), new Object[]{getWebView()});
    }

    public void stopTracking() {
        InvocationDispatcher.obfuscate(329, InvocationDispatcher.obfuscate(328, null, null), new Object[]{getWebView()});
    }

    public void setSessionTracker(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    public void setFadeAnimator(FadeAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }

    public SessionTracker getSessionTracker() {
        return this.sessionTracker;
    }

    public FadeAnimator getFadeAnimator() {
        return this.fadeAnimator;
    }

    public void publishEvent(String eventName) {
        InvocationDispatcher.obfuscate(317, InvocationDispatcher.obfuscate(316, null, null), new Object[]{getWebView(), eventName, null});
    }

    public void sendVolume(float volume) {
        InvocationDispatcher.obfuscate(284, InvocationDispatcher.obfuscate(283, null, null), new Object[]{getWebView(), volume});
    }

    public void publishEventWithData(String eventName, JSONObject data) {
        InvocationDispatcher.obfuscate(321, InvocationDispatcher.obfuscate(320, null, null), new Object[]{getWebView(), eventName, data});
    }

    public void sendVisibility(boolean status) {
        // This is the only sender that first checks a web view is present. The others pass
        // whatever getWebView returns.
        if (hasWebView()) {
            String str;
		if(status) {
			str = StringCipher.decryptString("7cb1a2265a070531cb299eb645d74f5d");
		} else {
			str = StringCipher.decryptString("67a3bc7361e5344219c8201a148e3059");
		}
            InvocationDispatcher.obfuscate(323, InvocationDispatcher.obfuscate(322, null, null), new Object[]{getWebView(), str});
        }
    }

    public void sendTransition(TransitionConfig config) {
        // The config is converted by dispatched call 286 before it is passed on with the web view.
        InvocationDispatcher.obfuscate(287, InvocationDispatcher.obfuscate(285, null, null), new Object[]{getWebView(), InvocationDispatcher.obfuscate(286, config, null)});
    }

    public void sendSessionEvent(AdSessionImpl adSessionImpl, AdSessionContext adSession) {
        String sessionId = (String) InvocationDispatcher.obfuscate(288, adSessionImpl, null);
        JSONObject context = new JSONObject();
        // The same encrypted constant is used as a value here and as a key at the environment
        // entry below.
        InvocationDispatcher.obfuscate(289, null, new Object[]{context, StringCipher.decryptString("8ea552b99d58cd7e2ececcaec58ffb68"), StringCipher.decryptString("16d3f0b3648f5249304cea0e231c51e1")});
        InvocationDispatcher.obfuscate(291, null, new Object[]{context, StringCipher.decryptString("cc0594b6bb86cf6c955de5b6d7a504ce"), InvocationDispatcher.obfuscate(290, adSession, null)});
        InvocationDispatcher.obfuscate(293, null, new Object[]{context, StringCipher.decryptString("e4c70efbb56a710df21168df05dfa129"), InvocationDispatcher.obfuscate(292, null, null)});
        JSONArray eventTypes = new JSONArray();
        // The array always holds exactly these two entries, in this order.
        eventTypes.put(StringCipher.decryptString("753e0daf8671621fcdf6ca255fe89c44"));
        eventTypes.put(StringCipher.decryptString("bf3a4ec672845fe475dc7bf5272c06dd"));
        InvocationDispatcher.obfuscate(294, null, new Object[]{context, StringCipher.decryptString("6285e00547f7edf2ff42a14adf22679e"), eventTypes});
        JSONObject environmentProvider = new JSONObject();
        InvocationDispatcher.obfuscate(297, null, new Object[]{environmentProvider, StringCipher.decryptString("6570053b90995e5097dac1759f43d966"), InvocationDispatcher.obfuscate(296, InvocationDispatcher.obfuscate(295, adSession, null), null)});
        InvocationDispatcher.obfuscate(300, null, new Object[]{environmentProvider, StringCipher.decryptString("8a9c39709497c38f21ecbb0ac340d79d"), InvocationDispatcher.obfuscate(299, InvocationDispatcher.obfuscate(298, adSession, null), null)});
        InvocationDispatcher.obfuscate(301, null, new Object[]{context, StringCipher.decryptString("f5acf9af40cf2702db5304c90100fb39"), environmentProvider});
        JSONObject environment = new JSONObject();
        // This uses the same encrypted constant that VersionGate.getVersion returns.
        InvocationDispatcher.obfuscate(302, null, new Object[]{environment, StringCipher.decryptString("d18acbf45899793c5ef3eff940ce3d7b"), StringCipher.decryptString("e83ebeed3d62f53dff4de1a3340bbd3b")});
        String packageName = ((Context) InvocationDispatcher.obfuscate(304, InvocationDispatcher.obfuscate(303, null, null), null)).getApplicationContext().getPackageName();
        InvocationDispatcher.obfuscate(305, null, new Object[]{environment, StringCipher.decryptString("055109a4d59fc99b65a599919f6d74a5"), packageName});
        InvocationDispatcher.obfuscate(306, null, new Object[]{context, StringCipher.decryptString("16d3f0b3648f5249304cea0e231c51e1"), environment});
        // This entry is added only when dispatched call 307 returns a non-null value for the
        // session.
        if (InvocationDispatcher.obfuscate(307, adSession, null) != null) {
            InvocationDispatcher.obfuscate(309, null, new Object[]{context, StringCipher.decryptString("3dea5dee67b181180b5ce1e8fe4be2e2d92a20aa5ceb82407eaa74f471d6ce61"), InvocationDispatcher.obfuscate(308, adSession, null)});
        }
        JSONObject resources = new JSONObject();
        List<ResourceInfo> resourceList = (List<ResourceInfo>) InvocationDispatcher.obfuscate(310, adSession, null);
        // The list must be non-null, or the loop throws. JSONObject replaces on a repeated key, so
        // resources sharing a key keep only the last one's value.
        for (ResourceInfo resource : resourceList) {
            InvocationDispatcher.obfuscate(313, null, new Object[]{resources, InvocationDispatcher.obfuscate(311, resource, null), InvocationDispatcher.obfuscate(312, resource, null)});
        }
        // The session id, the context and the resources map are sent together with the current web
        // view.
        InvocationDispatcher.obfuscate(315, InvocationDispatcher.obfuscate(314, null, null), new Object[]{getWebView(), sessionId, context, resources});
    }
}
