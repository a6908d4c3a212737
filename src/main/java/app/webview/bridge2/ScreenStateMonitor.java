/*
 * Tracks whether the screen is locked and pushes the unlocked flag to each ad session's WebView
 * bridge. setContext must come before start, because start registers a ScreenReceiver on the
 * stored application context. While registered, each real change reported by the receiver notifies
 * every bridge and then the listener. stop unregisters the receiver, clears the lock flag and
 * drops the listener.
 */
package app.webview.bridge2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webview.bridge.model.WebViewBridge;
import ads.session.tracking.AdSessionImpl;
import sdk.adsession.core.core.core.internal.SessionRegistry;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

/**
 * スクリーン操作の監視クラス
 */
public class ScreenStateMonitor {

    /**
     * On each change the listener receives the result of dispatcher call 226, not the lock flag
     * directly.
     */
    interface StateListener {
        void onStateChanged(boolean start);
    }

    private static ScreenStateMonitor instance = new ScreenStateMonitor();

    /**
     * The application context is kept rather than the passed one, so this long-lived singleton
     * does not hold on to the caller's context.
     */
    private Context appContext;
    /**
     * Only gates notifications; setLocked still records state changes while this is false.
     */
    private boolean registered;
    /**
     * Starts false and is reset to false by stop, so isUnlocked is true until a lock broadcast
     * arrives.
     */
    private boolean locked;

    private BroadcastReceiver screenReceiver;
    private StateListener listener;

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    public void setContext(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the current visibility to every session immediately. Without setContext first,
     * appContext is null and registration throws NullPointerException.
     */
    public void start() {
        registerScreenReceiver();
        registered = true;
        notifyObservers();
    }

    /**
     * Does not notify the bridges; the lock flag is simply reset.
     */
    public void stop() {
        unregisterScreenReceiver();
        registered = false;
        locked = false;
        listener = null;
    }

    /**
     * A repeated value is ignored, so two unlock broadcasts in a row notify only once.
     */
    final void setLocked(boolean pause) {
        if (locked != pause) {
            locked = pause;
            if (registered) {
                notifyObservers();
                if (listener != null) {
                    listener.onStateChanged((Boolean) InvocationDispatcher.obfuscate(226, this, null));
                }
            }
        }
    }

    public boolean isUnlocked() {
        return !locked;
    }

    /**
     * Filters for the same three actions that ScreenReceiver handles.
     */
    private void registerScreenReceiver() {
        screenReceiver = new ScreenReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efc07cb247c49bbb4194882481b419ebb62af59931dc7e99e7fd99b7278b8caa21c"));
        intentFilter.addAction(StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efcc19d42c7ab27592b35c9b8cb59051318"));
        intentFilter.addAction(StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efc49603cccb47c93f3c7ea46db627ce0229d8cc304cab24c878b97fd210276df05"));
        appContext.registerReceiver(screenReceiver, intentFilter);
    }

    private void unregisterScreenReceiver() {
        // Does nothing if start never ran or stop already ran.
        if (appContext != null && screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    /**
     * The unlocked flag is computed once and sent to every bridge. The registry comes from
     * dispatcher call 227, its sessions from call 228, and each session's bridge from call 229.
     */
    private void notifyObservers() {
        boolean unlocked = !locked;
        SessionRegistry sessionRegistry = (SessionRegistry) InvocationDispatcher.obfuscate(227, null, null);
        for (AdSessionImpl item : (Collection<AdSessionImpl>) InvocationDispatcher.obfuscate(228, sessionRegistry, null)) {
            WebViewBridge bridge = (WebViewBridge) InvocationDispatcher.obfuscate(229, item, null);
            bridge.sendVisibility(unlocked);
        }
    }
}
