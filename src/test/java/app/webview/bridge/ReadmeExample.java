package app.webview.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.session.tracking.AdSessionContext;
import ads.session.tracking.Kind;
import ads.session.tracking.Partner;
import ads.session.tracking.SessionTracker;
import ads.session.tracking.TransitionConfig;
import ads.session.tracking.ViewTransition;
import app.transition.view.fade.FadeAnimator;
import app.webview.bridge2.ConfigStore;
import app.webview.bridge2.ScreenStateMonitor;

/**
 * The README's example: the host's part of one ad session, printing what the ad's WebView is sent.
 * Run it with {@code mvn -B test -Dtest=ReadmeExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    private static void print(String step, WebView webView) {
        System.out.println(step + ": " + shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void runOneSession() {
        Context context = RuntimeEnvironment.getApplication();
        // Activation refuses every version while its format rule is a hidden literal, so the
        // example begins behind it: it opens the gate with VersionGate's own setter and stores
        // the context that activation would store.
        BridgeSdk.gate.setActive(true);
        ConfigStore.getInstance().setContext(context);
        ScreenStateMonitor.getInstance().setContext(context);

        WebView adWebView = new WebView(context);
        Partner partner = Partner.create("example-partner", "1.0");
        AdSessionContext adContext = AdSessionContext.createWebViewSession(partner, adWebView, "example-key");
        ViewTransition session = ViewTransition.create(TransitionConfig.create(Kind.HIDDEN, Kind.HIDDEN, false), adContext);
        print("create session", adWebView);

        View adView = new View(context);
        session.enterView(adView);
        print("register ad view", adWebView);

        FadeAnimator animator = FadeAnimator.create(session);
        session.enter();
        print("start session", adWebView);

        SessionTracker.attach(session).start();
        print("record impression", adWebView);

        animator.setAlpha(0.5f);
        print("send view effect", adWebView);

        session.exit();
        print("end session", adWebView);
        BridgeSdk.gate.setActive(false);
    }
}
