/*
 * Turns screen broadcasts into lock-state updates on the monitor that registered it. The first
 * action checked locks the monitor and the second unlocks it. The third unlocks only when
 * KeyguardManager reports that the device is not in restricted input mode. Any other action is
 * ignored.
 */
package app.webview.bridge2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.strings.StringCipher;

/**
 * スクリーン操作を受け取るレシーバー
 */
class ScreenReceiver extends BroadcastReceiver {

    /**
     * Set once by ScreenStateMonitor when it registers this receiver; only its setLocked is
     * called.
     */
    final ScreenStateMonitor monitor;

    ScreenReceiver(ScreenStateMonitor screenStateMonitor) {
        monitor = screenStateMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent carries no action, so it is ignored.
        if (intent == null) {
            return;
        }

        if (StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efc07cb247c49bbb4194882481b419ebb62af59931dc7e99e7fd99b7278b8caa21c").equals(intent.getAction())) {
            monitor.setLocked(true);
        } else if (StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efc49603cccb47c93f3c7ea46db627ce0229d8cc304cab24c878b97fd210276df05").equals(intent.getAction())) {
            monitor.setLocked(false);
        } else if (StringCipher.decryptString("e244c930f4746c99cbad34eec10d3efcc19d42c7ab27592b35c9b8cb59051318").equals(intent.getAction())) {
            // If the service is unavailable or the keyguard still restricts input, the state stays
            // locked until a later broadcast.
            KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(StringCipher.decryptString("129e367fadb1520f40ab7f15692e5d06"));
            if (kgMgr != null && !kgMgr.inKeyguardRestrictedInputMode()) {
                monitor.setLocked(false);
            }
        }
    }
}
