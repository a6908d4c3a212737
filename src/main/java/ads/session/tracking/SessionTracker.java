/*
 * Binds a tracker to an AdSessionImpl and drives its start. attach casts the given ViewTransition,
 * passes it through three dispatcher calls, then registers the new tracker on the session's
 * bridge. start runs two more dispatcher calls, runs a third only when a boolean check is false,
 * and calls finish when a last check is true. A tracker holds one session for its whole life.
 */
package ads.session.tracking;

import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;
import app.webview.bridge.model.WebViewBridge;

public final class SessionTracker {

    private final AdSessionImpl sessionImpl;

    private SessionTracker(AdSessionImpl session) {
        this.sessionImpl      = session;
    }

    /**
     * Creates a tracker for the given session and binds it to the session's events.
     */
    public static SessionTracker attach(ViewTransition adSession) {
        // The cast comes before any check, so a ViewTransition that is not an AdSessionImpl throws
        // ClassCastException here, while null passes the cast.
        AdSessionImpl adSessionImpl = (AdSessionImpl) adSession;
        InvocationDispatcher.obfuscate(126, null,
                new Object[]{adSession,
                StringCipher.decryptString("80c0c15ea4a84912c647c5a324bb973cc09c8deb917ad9c0b9e8ba8b4485044c")});
        InvocationDispatcher.obfuscate(127, null, new Object[]{adSessionImpl});
        InvocationDispatcher.obfuscate(128, null, new Object[]{adSessionImpl});

        SessionTracker tracker = new SessionTracker(adSessionImpl);
        WebViewBridge sessionEvents = (WebViewBridge) InvocationDispatcher.obfuscate(129, adSessionImpl, null);
        // The bridge keeps the tracker, tying the two together for later use.
        sessionEvents.setSessionTracker(tracker);
        return tracker;
    }

    /**
     * Starts the tracked session if needed and finishes it once it is active.
     */
    public void start() {
        InvocationDispatcher.obfuscate(130, null, new Object[]{sessionImpl});
        InvocationDispatcher.obfuscate(131, null, new Object[]{sessionImpl});
        if (!(Boolean) InvocationDispatcher.obfuscate(132, sessionImpl, null)) {
            try {
                // Any exception from this call is swallowed, so start still reaches the final
                // check below.
                InvocationDispatcher.obfuscate(133, sessionImpl, null);
            } catch (Exception e) {
                // failures of this call are ignored
            }
        }
        if ((Boolean) InvocationDispatcher.obfuscate(134, sessionImpl, null)) {
            // finish throws IllegalStateException if the session is already finished, so a second
            // start that reaches this point fails.
            sessionImpl.finish();
        }
    }
}
