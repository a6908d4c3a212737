package app.webview.bridge;

import android.content.Context;

/**
 * The library's entry: activation with the host's version and context, and script injection.
 */
public final class BridgeSdk {

    static final VersionGate gate = new VersionGate();

    private BridgeSdk() {
    }

    /**
     * Activates the library when the version is compatible; an invalid version throws
     * IllegalArgumentException.
     */
    public static boolean activate(String version, Context context) {
        return gate.activate(version, context);
    }

    public static boolean isActive() {
        return gate.isActive();
    }

    public static String getVersion() {
        return gate.getVersion();
    }

    /**
     * Returns the html with the script placed in it.
     */
    public static String injectScript(String script, String html) {
        return ScriptRewriter.wrapValue(script, html);
    }
}
