/*
 * Robolectric tests for LayoutJson, which builds and compares JSON descriptions of view bounds,
 * for DeviceInfo, which collects device fields into JSON, and for Logger. tree() builds a root
 * with bounds, a name, an id, a string array and two child bounds. Each comparison varies one of
 * these values, so a failing assertion points at one field. Log output is read through ShadowLog,
 * which is cleared first so that entries from earlier calls are not counted.
 */
package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import runtime.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class ChecksTest {

    private static final String WIDTH = "adf1a0a99f9f65399209fc9a30c5c1cf";

    /**
     * childX moves only the first child, so two trees built with different childX values differ
     * only in one child's bounds.
     */
    private static JSONObject tree(String name, String text, int childX) {
        JSONObject root = LayoutJson.boundsToJson(0, 0, 300, 600);
        LayoutJson.putNameField(root, name);
        LayoutJson.putField(root, "id", 7);
        LayoutJson.putStringArray(root, Arrays.asList("a", text));
        LayoutJson.appendObject(root, LayoutJson.boundsToJson(childX, 10, 50, 50));
        LayoutJson.appendObject(root, LayoutJson.boundsToJson(60, 10, 50, 50));
        return root;
    }

    @Test
    public void layoutTreesCompareBoundsNamesTextsAndChildren() throws Exception {
        JSONObject root = tree("root", "b", 10);
        // The width is stored divided by LayoutJson.density, so 300 pixels at a density of 2 would
        // read as 150.
        assertEquals(300 / LayoutJson.density, root.getDouble(StringCipher.decryptString(WIDTH)), 0.001);
        assertTrue(LayoutJson.isSameLayout(root, tree("root", "b", 10)));
        assertFalse(LayoutJson.isSameLayout(root, tree("other", "b", 10)));
        assertFalse(LayoutJson.isSameLayout(root, tree("root", "c", 10)));
        // Trees that are alike except for the first child's x still count as different, so
        // children are part of the comparison.
        assertFalse(LayoutJson.isSameLayout(root, tree("root", "b", 20)));
        // A null second tree compares as different rather than throwing.
        assertFalse(LayoutJson.isSameLayout(root, null));

        // Without a window manager the screen size is 0 by 0.
        LayoutJson.putScreenSize(root);
        assertEquals(0, root.getDouble(StringCipher.decryptString(WIDTH)), 0);
    }

    @Test
    public void deviceJsonHoldsWhatTheGettersGive() throws Exception {
        JSONObject device = DeviceInfo.buildDeviceJson();
        // Each value is read under its own key and must equal what the matching getter returns at
        // the time of the check.
        assertEquals(DeviceInfo.getDeviceName(), device.getString(StringCipher.decryptString("49d3768baa442283b165db0de2c187f7")));
        assertEquals(DeviceInfo.getPlatform(), device.getString(StringCipher.decryptString("57785ded274fe771b87aaf5a8bce2965")));
        assertEquals(DeviceInfo.getSdkVersion(), device.getString(StringCipher.decryptString("1dd25e55e4910fcfacf9d948954dc253")));
    }

    @Test
    public void onlyErrorsWithAnExceptionAreLogged() {
        String tag = StringCipher.decryptString("5190c5b93bc2588798d25c8b9257f7da");
        ShadowLog.clear();
        Logger.logDebug("debug");
        Logger.logError("no exception", null);
        // Neither the debug message nor an error without an exception produces a log entry.
        assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> "debug".equals(item.msg)));

        Logger.logError("failed", new Exception());
        // An error that carries an exception produces exactly one entry under the tag.
        assertEquals(1, ShadowLog.getLogsForTag(tag).size());
    }
}
