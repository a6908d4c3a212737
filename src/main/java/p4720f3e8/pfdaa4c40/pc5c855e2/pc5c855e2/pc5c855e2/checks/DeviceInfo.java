/*
 * Reports fixed facts about the running Android device as strings (a manufacturer-plus-model name,
 * a platform constant, the SDK level) and builds a JSON object whose three entries come from
 * dispatcher calls.
 */
package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public final class DeviceInfo {

    public static String getDeviceName() {
        // Joins the manufacturer, a decrypted separator and the model in that order, without
        // trimming either field.
        return Build.MANUFACTURER +
                StringCipher.decryptString("e00a97346e89ad2d20d4a4e8acf70e93") + Build.MODEL;
    }

    public static String getPlatform() {
        return StringCipher.decryptString("30e18c63dd5032681255cac32a4f8130");
    }

    public static JSONObject buildDeviceJson() {
        JSONObject device = new JSONObject();
        // Each of these three lines gets a String from an even-numbered dispatcher call. It then
        // passes the object, a decrypted key and that String to the next odd-numbered call. The
        // inner call runs before the outer one.
        InvocationDispatcher.obfuscate(263, null, new Object[]{device, StringCipher.decryptString("49d3768baa442283b165db0de2c187f7"), (String) InvocationDispatcher.obfuscate(262, null, null)});
        InvocationDispatcher.obfuscate(265, null, new Object[]{device, StringCipher.decryptString("57785ded274fe771b87aaf5a8bce2965"), (String) InvocationDispatcher.obfuscate(264, null, null)});
        InvocationDispatcher.obfuscate(267, null, new Object[]{device, StringCipher.decryptString("1dd25e55e4910fcfacf9d948954dc253"), (String) InvocationDispatcher.obfuscate(266, null, null)});
        return device;
    }

    public static String getSdkVersion() {
        // The level is written in decimal, so SDK level 28 becomes "28".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
