package ads.session.tracking;

/**
 * Who owns a session: NATIVE for resource sessions, JAVASCRIPT for web view sessions.
 */
public enum PageEvent {
    NATIVE, JAVASCRIPT
}
