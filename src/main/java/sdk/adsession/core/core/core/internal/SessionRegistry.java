package sdk.adsession.core.core.core.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ads.session.tracking.AdSessionImpl;
import app.webview.bridge2.ScreenStateMonitor;

/**
 * The sessions that exist and those that have started. The screen monitor runs while at least
 * one session is active.
 */
public final class SessionRegistry {

    private static SessionRegistry instance = new SessionRegistry();

    private final List<AdSessionImpl> sessions = new ArrayList<AdSessionImpl>();
    private final List<AdSessionImpl> activeSessions = new ArrayList<AdSessionImpl>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return instance;
    }

    public Collection<AdSessionImpl> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public Collection<AdSessionImpl> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public void addSession(AdSessionImpl session) {
        sessions.add(session);
    }

    public void activateSession(AdSessionImpl session) {
        boolean first = activeSessions.isEmpty();
        activeSessions.add(session);
        if (first) {
            ScreenStateMonitor.getInstance().start();
        }
    }

    public void removeSession(AdSessionImpl session) {
        sessions.remove(session);
        if (activeSessions.remove(session) && activeSessions.isEmpty()) {
            ScreenStateMonitor.getInstance().stop();
        }
    }
}
