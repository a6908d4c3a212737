/*
 * Run-time guards that throw as soon as an argument or an ad session's state breaks a rule.
 * Arguments that are null, empty, too long or the default kind raise IllegalArgumentException. Bad
 * session states raise IllegalStateException. Session state is read through dispatcher calls that
 * take the session as their target. Each method returns normally when its check passes and has no
 * other effect, except checkStartedAndNotEnded, which also makes dispatcher call 276.
 */
package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

import android.text.TextUtils;

import app.webview.bridge.model.WebViewBridge;
import ads.session.tracking.AdSessionImpl;
import ads.session.tracking.Kind;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

/**
 * Static methods for run-time checks
 */

public class Preconditions {

    public static void checkSdkLoaded() {
        // Fails when dispatcher call 273, made with no target and no arguments, returns false.
        if (!(Boolean)InvocationDispatcher.obfuscate(273, null, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("c8ead05db451f534844b68c5546fc85f302f5204da90f466c720a51b5c4ddea8a217aa4c4d8a2f9a0edc1cbba4ecdea8"));
        }
    }

    /**
     * Only null fails; an empty string or other empty value passes.
     */
    public static void checkNotNull(final Object reference, final String errorMessage) {
        if (null == reference) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkLengthAtMost(String string, int size, String errorMessage) {
        // A string exactly size characters long passes; a null string throws NullPointerException
        // from length() rather than the given message.
        if (string.length() > size) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotEmpty(String string, String errorMessage) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotDefaultKind(final Kind kind) {
        // Comparison is with equals on the argument, so a null kind throws NullPointerException
        // instead of the message below.
        if (kind.equals(Kind.DEFAULT)) {
            throw new IllegalArgumentException(
                    StringCipher.decryptString("7f4d347fbd2200fca2f970bb34e3618be84ca01863e3d72079a083a863a7b3ce"));
        }
    }

    /**
     * This is the opposite sense to checkEventsReady: here a true result fails.
     */
    public static void checkNotStarted(final AdSessionImpl session) {
        if ((Boolean)InvocationDispatcher.obfuscate(274, session, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("8eafee0843369fc2490e935a59c7adae92caf807dc1b1bd64e031af4306e47be"));
        }
    }

    private static void checkStarted(final AdSessionImpl session) {
        // Unlike checkNotStarted, this throws when dispatcher call 281 returns false.
        if (!(Boolean)InvocationDispatcher.obfuscate(281, session, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("7f5c1d32781027222fda1b8dc0a6acb03d84b649e6f69b8ad44bd5b423e9f6d5"));
        }
    }

    /**
     * checkStarted runs first, so a session that fails throws before it is handed to the dispatcher.
     */
    public static void checkStartedAndNotEnded(final AdSessionImpl session) {
        checkStarted(session);
        // the validated session is then handed to the dispatcher
        InvocationDispatcher.obfuscate(276, null, new Object[]{session});
    }

    public static void checkNoSessionTracker(final AdSessionImpl session) {
        // The session is resolved to a WebViewBridge by dispatcher call 277; any non-null session
        // tracker on it fails the check.
        if (((WebViewBridge)InvocationDispatcher.obfuscate(277, session, null)).getSessionTracker() != null) {
            throw new IllegalStateException(
                    StringCipher.decryptString("bfeb94a1ad9673caea58ebb3567157ac4cc2de84a49043c194aa941c0ee7b114f5bb6cca6546f47edf967e9e667fcaea"));
        }
    }

    public static void checkEventsReady(final AdSessionImpl session) {
        // Requires dispatcher call 279 to return true for this session.
        if (!(Boolean)InvocationDispatcher.obfuscate(279, session, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("6550362a30c4e69dac7a78ff9ac4217a02afd0aacd9b7947731319a41a2569d197e9f67151ab05fffc34ee63fc1a1f04a71d8e35100c1bb89f7f3b509a012131"));
        }
    }

    public static void checkNotEnded(final AdSessionImpl session) {
        // Throws when dispatcher call 275 reports true, mirroring checkNotStarted with a different
        // call.
        if ((Boolean)InvocationDispatcher.obfuscate(275, session, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("f443ceadab7c1b99fc000bf971a24f27d485b3d11c2594dd773b9ee5464c455a"));
        }
    }

    public static void checkEventsActive(final AdSessionImpl session) {
        // Requires dispatcher call 280 to return true for this session.
        if (!(Boolean)InvocationDispatcher.obfuscate(280, session, null)) {
            throw new IllegalStateException(
                    StringCipher.decryptString("7d5f02afa73acfead2aea96d86eb87cd53bfbd1c755368911199e5b813d85aa513fca16b0a5d2a6d53d214c1f1f820ebc01984af5b60c4044d7247fafbcd5d28"));
        }
    }

    public static void checkNoFadeAnimator(final AdSessionImpl session) {
        // Same pattern as checkNoSessionTracker, but the bridge comes from call 278 and the fade
        // animator must be null.
        if (((WebViewBridge)InvocationDispatcher.obfuscate(278, session, null)).getFadeAnimator() != null) {
            throw new IllegalStateException(
                    StringCipher.decryptString("224f393ed4415c8573447133e0f8f8c73410a7c6d17e7745e6e5380b97fbb9dd862ef48dd7aa5eb192eb21305e2284fb"));
        }
    }
}
