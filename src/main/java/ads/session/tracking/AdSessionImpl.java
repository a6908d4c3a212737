/*
 * Runs one ad session's life cycle on top of an AdSessionContext. The constructor gives the
 * session a random id and an empty view reference, chooses a bridge from the context's owner,
 * initializes it and sends it the TransitionConfig. enter starts the session at most once and
 * sends volume and session events through the bridge. exit clears the view, stops tracking and
 * drops the bridge, after which enter, enterView, exitView and clearViewList return at once.
 * finish may succeed only once and starts tracking.
 */
package ads.session.tracking;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;
import sdk.adsession.core.core.core.publisher.ResourceBridgeImpl;
import app.webview.bridge.model.WebViewBridge;
import sdk.adsession.core.core.core.publisher.WebViewBridgeImpl;
import sdk.adsession.core.core.core.weakref.TrackedView;

public class AdSessionImpl extends ViewTransition {

    /**
     * Holds TrackedView wrappers added by exitView; findTrackedView searches it by identity.
     */
    private final List viewList = new ArrayList();
    private final TransitionConfig events;
    private TrackedView viewRef;
    /**
     * Set only by finish; once true, ensureNotFinished throws.
     */
    private boolean finished;

    private boolean started = false;
    private WebViewBridge sessionEvents;
    private boolean ended = false;
    private final AdSessionContext adSession;
    private String adSessionId;

    AdSessionImpl(TransitionConfig events, AdSessionContext adSession) {

        this.events = events;
        this.adSession = adSession;
        // Each instance gets a fresh random id, so two sessions built from the same context still
        // have different ids.
        this.adSessionId = UUID.randomUUID().toString();

        // Leaves viewRef non-null from construction on, holding no view, so getView can call get()
        // before any view is set.
        setViewRef(null);

        // a web view session gets a web view bridge, any other a resource bridge
        this.sessionEvents = InvocationDispatcher.obfuscate(186, adSession, null) == PageEvent.JAVASCRIPT
                ? new WebViewBridgeImpl((WebView) InvocationDispatcher.obfuscate(187, adSession, null))
                : new ResourceBridgeImpl((List) InvocationDispatcher.obfuscate(188, adSession, null),
                        (String) InvocationDispatcher.obfuscate(189, adSession, null));

        // The bridge is initialized before the config is sent to it below.
        this.sessionEvents.initialize();
        InvocationDispatcher.obfuscate(191,
                InvocationDispatcher.obfuscate(190, null, null), new Object[]{this});

        sessionEvents.sendTransition(events);
    }


    /**
     * Compares with == rather than equals and returns the first match; an empty list or no match
     * gives null.
     */
    private TrackedView findTrackedView(View view) {
        for (TrackedView reference : (List<TrackedView>) viewList) {
            if (reference.get() == view) {
                return reference;
            }
        }
        return null;
    }

    private void ensureNotFinished() {
        if (finished) {
            throw new IllegalStateException(StringCipher.decryptString("6550362a30c4e69dac7a78ff9ac4217a2744bc9946cd08a232a77e5f520b1a33ab083cc02c10ab745626d2b5482a913a"));
        }
    }
    private void checkViewNotNull(View view) {
        if (view == null) {
            throw new IllegalArgumentException(StringCipher.decryptString("714aeccd11bcae4229c7fa1d2d2a2986599e88bbca7af89d9256251d5955ec29"));
        }
    }
    private void clearDuplicateViews(View view) {
        // For each session in the returned collection other than this one whose dispatcher result
        // is this same view object, that session's view reference is cleared; a null or empty
        // collection changes nothing.
        Collection activeSessions = (Collection) InvocationDispatcher.obfuscate(193,
                InvocationDispatcher.obfuscate(192, null, null), null);
        if (activeSessions != null && activeSessions.size() > 0) {
            for (AdSessionImpl session : (Collection<AdSessionImpl>) activeSessions) {
                if (session != this && InvocationDispatcher.obfuscate(194, session, null) == view) {
                    session.viewRef.clear();
                }
            }
        }
    }


    /**
     * Replaces the weak reference to the session's view.
     */
    private void setViewRef(View view) {
        // Builds a new wrapper each time rather than reusing the old one, which is simply
        // replaced.
        this.viewRef = new TrackedView(view);
    }
    /**
     * Starts the session once; later calls, and calls after exit, do nothing.
     */
    @Override
    public void enter() {
        if (started || ended) {
            return;
        }

        // started is set before the calls below, so a repeated call returns early even if one of
        // them throws.
        started = true;
        InvocationDispatcher.obfuscate(196,
                InvocationDispatcher.obfuscate(195, null, null), new Object[]{this});
        // The result is unboxed from Float, so a null result would throw NullPointerException
        // before any volume is sent.
        float volume = (Float) InvocationDispatcher.obfuscate(198,
                InvocationDispatcher.obfuscate(197, null, null), null);
        sessionEvents.sendVolume(volume);
        sessionEvents.sendSessionEvent(this, adSession);
    }
    @Override
    public void exit() {
        if (ended) {
            return;
        }
        viewRef.clear();
        InvocationDispatcher.obfuscate(202, this, null);
        // ended is set before the bridge calls, so later calls to exit, enter and the view methods
        // return early even if a call below throws.
        ended = true;
        ((WebViewBridge) InvocationDispatcher.obfuscate(203, this, null)).stopTracking();
        InvocationDispatcher.obfuscate(205,
                InvocationDispatcher.obfuscate(204, null, null), new Object[]{this});
        ((WebViewBridge) InvocationDispatcher.obfuscate(206, this, null)).clearRef();
        // From here on getSessionEvents returns null.
        sessionEvents = null;
    }

    @Override
    public void enterView(View view) {
        if (ended) {
            return;
        }

        InvocationDispatcher.obfuscate(199, null,
                new Object[]{view, StringCipher.decryptString("60cdefd22af0310262b7487ad0d3b70a")});

        // If the same view is already held, nothing is reset and other sessions are left
        // untouched.
        if (InvocationDispatcher.obfuscate(200, this, null) == view) {
            return;
        }
        setViewRef(view);
        ((WebViewBridge) InvocationDispatcher.obfuscate(201, this, null)).initialize();

        // Runs after the new view is stored, so it acts on the view this session now holds.
        clearDuplicateViews(view);
    }

    @Override
    public void exitView(View view) {
        if (ended) {
            return;
        }
        // A null view throws IllegalArgumentException before the list is searched.
        checkViewNotNull(view);

        TrackedView trackedView = findTrackedView(view);

        // Adds each view object at most once; a second exitView with the same view leaves the list
        // unchanged.
        if (trackedView == null) {
            viewList.add(new TrackedView(view));
        }
    }

    /**
     * Clear the list of views that have been previously registered with this adSession.
     */
    public void clearViewList() {
        if (ended) {
            return;
        }
        this.viewList.clear();
    }

    /**
     * Get a list of views that have been previously registered with this adSession.
     *
     * @return List of all registered views.
     */
    public List<TrackedView> getViewList() {
        // Returns the live list, not a copy, so changes made by the caller affect this session.
        return this.viewList;
    }
    void finish() {
        ensureNotFinished();
        ((WebViewBridge) InvocationDispatcher.obfuscate(207, this, null)).startTracking();
        // finished is set only after startTracking returns, so if that call throws, finish can be
        // called again.
        finished = true;
    }



    public WebViewBridge getSessionEvents() {
        return sessionEvents;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public View getView() {
        return viewRef.get();
    }

    public boolean isActive() {
        // True only between enter and exit; false before enter and for good after exit.
        return started && !ended;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isEventsReady() {
        // The dispatcher result is unboxed, so a null result would throw NullPointerException.
        return (Boolean) InvocationDispatcher.obfuscate(208, events, null);
    }

    public boolean isEventsActive() {
        return (Boolean) InvocationDispatcher.obfuscate(209, events, null);
    }
}
