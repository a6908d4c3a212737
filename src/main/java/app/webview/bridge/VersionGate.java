/*
 * Checks a version string against a built-in version and, on the first compatible call, runs a
 * one-time setup. activate validates the string's format, compares its leading number with
 * getVersion's, and only then performs four context-taking dispatched calls. The active flag keeps
 * that setup from running again on the same instance.
 */
package app.webview.bridge;

import android.content.Context;

import app.webview.bridge2.ConfigStore;
import app.webview.bridge2.ConfigTracker;
import app.webview.bridge2.ScreenStateMonitor;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public class VersionGate {

    private boolean active;

    /**
     * String.matches must match the whole value. Any mismatch throws IllegalArgumentException with
     * the value appended to the message.
     */
    private void validateFormat(String value) {
        InvocationDispatcher.obfuscate(211, null, new Object[]{value, StringCipher.decryptString("b0444557c33cb9f404abdf68cce371be35e256b7f899ff64c33daac6b8f1d796")});
        if (!value.matches(StringCipher.decryptString("0a5658b4cffa229260574c300fbada7676106386c261d3b9a53f5793e8f2ac4f"))) {
            throw new IllegalArgumentException(StringCipher.decryptString("680b2e5683f3762bc775fa7f747cd2ec73a81353e459993451502a809d6ffa37") + value);
        }
    }

    private void checkVersion(String value, Context context) {
        // Format validation runs before the dispatched call, so malformed input throws before
        // anything else happens.
        validateFormat(value);
        InvocationDispatcher.obfuscate(210, null, new Object[]{context, StringCipher.decryptString("e3872284aa1727398d25bf3f602624e2ceaf50c91bca1b2e1c52f8608fac2c78af535234570a15d593997cbd2b879d95")});
    }

    String getVersion() {
        return StringCipher.decryptString("e83ebeed3d62f53dff4de1a3340bbd3b");
    }

    void setActive(boolean value) {
        active = value;
    }

    boolean isCompatible(String value) {
        // Both strings pass through validateFormat, so a malformed argument throws instead of
        // returning false.
        return parseMajor(getVersion()) == parseMajor(value);
    }

    /**
     * The setup runs only while inactive. Later compatible calls return true without repeating it,
     * and an incompatible value returns false after checkVersion has already run.
     */
    boolean activate(String value, Context context) {
        checkVersion(value, context);
        boolean compatible = isCompatible(value);
        if (compatible) {
            if (!isActive()) {
                setActive(true);
                InvocationDispatcher.obfuscate(213, (ConfigTracker) InvocationDispatcher.obfuscate(212, null, null), new Object[]{context});
                InvocationDispatcher.obfuscate(215, (ScreenStateMonitor) InvocationDispatcher.obfuscate(214, null, null), new Object[]{context});
                InvocationDispatcher.obfuscate(216, null, new Object[]{context});
                InvocationDispatcher.obfuscate(218, (ConfigStore) InvocationDispatcher.obfuscate(217, null, null), new Object[]{context});
            }
            return true;
        }
        return false;
    }

    // Integer value of the first part of the split version string.
    int parseMajor(String value) {
        validateFormat(value);
        // The limit of 2 means only the first separator matters. Anything after it, including
        // further separators, is ignored.
        return Integer.parseInt(value.split(StringCipher.decryptString("65511b1db7b803bf5295c9349cbd7bcf"), 2)[0]);
    }

    boolean isActive() {
        return active;
    }
}
