/*
 * Builds and compares JSON descriptions of screen layouts. Positions and sizes are stored in dp,
 * converted from pixels with a shared static density. Nodes are built with the put helpers and
 * nested by appendObject under one child-array key. putScreenSize then writes the screen width and
 * height, and isSameLayout compares two trees field by field. On API 17 and higher the screen size
 * comes from a WindowManager that initDisplay must set first. On older versions it is derived from
 * the child nodes already appended, so the children must be added before the size is written.
 */
package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public class LayoutJson {

    /**
     * Stays null until initDisplay gets a non-null context; while it is null, computeScreenSize
     * reports 0 by 0 on API 17 and higher.
     */
    private static WindowManager windowManager;
    /**
     * Shared by every toDp call; initDisplay can overwrite it with the context's density.
     */
    static float density;

    /**
     * These are the same four encrypted literals that boundsToJson writes, so sameBounds checks
     * exactly the position and size fields.
     */
    private static String[] boundsKeys = {
            StringCipher.decryptString("21a5d5d9b51edc053d5c5a74bbbbec41"),
            StringCipher.decryptString("fe85d31d1e09b38eeaf4bcf3167816aa"),
            StringCipher.decryptString("adf1a0a99f9f65399209fc9a30c5c1cf"),
            StringCipher.decryptString("c97a25c3032c67b020174fc5afec8ed6")
    };
    static {
        // Seeds the density from system resources so conversions work before initDisplay is ever
        // called.
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Divides pixels by density; for example, 300 px at density 2.0 gives 150.0 dp.
     */
    static float toDp(int px) {
        return px / density;
    }

    /**
     * The four arguments are pixels, and each is stored converted to dp. If density were 0 the
     * division would give an infinite or NaN value, which JSONObject rejects with JSONException.
     */
    public static JSONObject boundsToJson(int x, int y, int width, int height) {
        JSONObject boundsObject = new JSONObject();
        try {
            boundsObject.put(StringCipher.decryptString("21a5d5d9b51edc053d5c5a74bbbbec41"), toDp(x));
            boundsObject.put(StringCipher.decryptString("fe85d31d1e09b38eeaf4bcf3167816aa"), toDp(y));
            boundsObject.put(StringCipher.decryptString("adf1a0a99f9f65399209fc9a30c5c1cf"), toDp(width));
            boundsObject.put(StringCipher.decryptString("c97a25c3032c67b020174fc5afec8ed6"), toDp(height));
        } catch (JSONException ex) {
            // The failure is handed to dispatcher call 268 and the partly filled object is still
            // returned.
            InvocationDispatcher.obfuscate(268, null, new Object[]{StringCipher.decryptString("b6bfd607b50c817d6c80cad940d5dac9cbc082748160eef44c45735e69838ae87088c47d4cb82b391dcb900a843e45c9"), ex});
        }
        return boundsObject;
    }

    public static void initDisplay(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            // The service name is decrypted, and the result is cast to WindowManager; this
            // reference is what lets computeScreenSize read the real display size.
            windowManager = (WindowManager) context.getSystemService(StringCipher.decryptString("d916fe0b466f1e287b1dc6d470fdd125"));
        }
    }

    public static void putScreenSize(JSONObject json) {
        // Computed first, because on older API levels the size is read from children already
        // present in this same object.
        ScreenSize size = computeScreenSize(json);
        try {
            json.put(StringCipher.decryptString("adf1a0a99f9f65399209fc9a30c5c1cf"), size.width);
            json.put(StringCipher.decryptString("c97a25c3032c67b020174fc5afec8ed6"), size.height);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void putNameField(JSONObject json, String name) {
        try {
            json.put(StringCipher.decryptString("cc71879a2a2b5e15d937b1b5a56d1129"), name);
        } catch (JSONException ex) {
            InvocationDispatcher.obfuscate(269, null, new Object[]{StringCipher.decryptString("f25994b54a5f581745102cf0798456784f56d2bec77468a093bd3ad576a8bd7baf59931dc7e99e7fd99b7278b8caa21c"), ex});
        }
    }

    /**
     * The field name is placed between two decrypted strings in the message passed to dispatcher
     * call 270 on failure.
     */
    public static void putField(JSONObject json, String field, Object value) {
        try {
            json.put(field, value);
        } catch (JSONException ex) {
            InvocationDispatcher.obfuscate(270, null, new Object[]{StringCipher.decryptString("b4836db1bf4e64d400b659ec72a7118090b8e061e7d0f6c577c976e690922cff0f668be45debd489bab90840c0f47ff2") + field + StringCipher.decryptString("8bc2928adba24f6cdfc6cb3dba915ecf"), ex});
        }
    }

    /**
     * Copies the list in order into a new array that replaces any array already under the key. An
     * empty list still writes an empty array, which sameStringList treats as different from no
     * array at all.
     */
    public static void putStringArray(JSONObject parent, List<String> strings) {
        JSONArray array = new JSONArray();
        for (String s : strings) {
            array.put(s);
        }
        try {
            parent.put(StringCipher.decryptString("2e93520c7181ab0330c319821f5e4c5a3a466b72f8a4b20e7a70d27597c11186"), array);
        } catch (JSONException ex) {
            InvocationDispatcher.obfuscate(271, null, new Object[]{StringCipher.decryptString("f25994b54a5f581745102cf079845678d8cc14cf56f4af1a9b94bdb733bbb70bb391ca4e5d9bd0e0db0be9ee003860e9"), ex});
        }
    }

    public static void appendObject(JSONObject parent, JSONObject child) {
        try {
            // optJSONArray returns null both when the key is absent and when it holds a non-array.
            // In either case a fresh array is created and stored before the child is added.
            JSONArray objectsArray = parent.optJSONArray(StringCipher.decryptString("6274877b85711bd55337d94ca3b4012f"));
            if (objectsArray == null) {
                objectsArray = new JSONArray();
                parent.put(StringCipher.decryptString("6274877b85711bd55337d94ca3b4012f"), objectsArray);
            }
            objectsArray.put(child);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private static boolean sameLength(JSONArray arrayA, JSONArray arrayB) {
        // Two missing arrays count as equal; exactly one missing counts as unequal; otherwise only
        // the lengths are compared, not the contents.
        if (arrayA == null && arrayB == null) {
            return true;
        }
        if (arrayA == null || arrayB == null) {
            return false;
        }
        return arrayA.length() == arrayB.length();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private static boolean sameBounds(JSONObject objectA, JSONObject objectB) {
        // Returns false at the first of the four keys whose numeric values differ.
        for (String key : boundsKeys) {
            if (objectA.optDouble(key) != objectB.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameName(JSONObject objectA, JSONObject objectB) {
        // A missing name reads as the empty string, so a node without a name matches one whose
        // name is empty.
        String nameA = objectA.optString(StringCipher.decryptString("cc71879a2a2b5e15d937b1b5a56d1129"), "");
        String nameB = objectB.optString(StringCipher.decryptString("cc71879a2a2b5e15d937b1b5a56d1129"), "");
        return nameA.equals(nameB);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private static boolean sameObjectArray(JSONObject objectA, JSONObject objectB) {
        JSONArray arrayA = objectA.optJSONArray(StringCipher.decryptString("6274877b85711bd55337d94ca3b4012f"));
        JSONArray arrayB = objectB.optJSONArray(StringCipher.decryptString("6274877b85711bd55337d94ca3b4012f"));
        if (arrayA == null && arrayB == null) {
            return true;
        }
        // After this check both arrays are non-null and equal in length, so indexing arrayB with
        // arrayA's indices stays in range.
        if (!sameLength(arrayA, arrayB)) {
            return false;
        }
        for (int i = 0; i < arrayA.length(); ++i) {
            // each child pair is compared through the dispatcher
            if (!(Boolean)InvocationDispatcher.obfuscate(272, null, new Object[]{arrayA.optJSONObject(i), arrayB.optJSONObject(i)})) {
                return false;
            }
        }
        return true;
    }

    private static ScreenSize computeScreenSize(JSONObject json) {
        float width = 0;
        float height = 0;
        // From API 17, getRealSize gives the full display size in pixels, converted to dp here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // Jelly Bean or higher.
            if (windowManager != null) {
                Point size = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(size);
                width = toDp(size.x);
                height = toDp(size.y);
            }
        } else { // Traverse layout.
            // The size is the farthest right and bottom edge among the children. Nodes that are
            // not objects are skipped.
            JSONArray objectsList = json.optJSONArray(StringCipher.decryptString("6274877b85711bd55337d94ca3b4012f"));
            if (objectsList != null) {
                for (int i = 0, len = objectsList.length(); i < len; ++i) {
                    JSONObject node = objectsList.optJSONObject(i);
                    if (node == null) {
                        continue;
                    }
                    double nodeX = node.optDouble(StringCipher.decryptString("21a5d5d9b51edc053d5c5a74bbbbec41"));
                    double nodeY = node.optDouble(StringCipher.decryptString("fe85d31d1e09b38eeaf4bcf3167816aa"));
                    double nodeWidth = node.optDouble(StringCipher.decryptString("adf1a0a99f9f65399209fc9a30c5c1cf"));
                    double nodeHeight = node.optDouble(StringCipher.decryptString("c97a25c3032c67b020174fc5afec8ed6"));
                    // For example, a node at x 10 with width 100 and another at x 50 with width 40
                    // give width max(110, 90) = 110.
                    width = Math.max(width, (float) (nodeX + nodeWidth));
                    height = Math.max(height, (float) (nodeY + nodeHeight));
                }
            }
        }
        return new ScreenSize(width, height);

    }

    /**
     * Checks run in order: bounds, then name, then string list, then children. The first mismatch
     * returns false, so the per-child loop runs only when every cheaper field already matches.
     */
    public static boolean isSameLayout(@NonNull JSONObject objectA, @Nullable JSONObject objectB) {
        if (objectA == null && objectB == null) {
            return true;
        }
        if (objectA == null || objectB == null) {
            return false;
        }
        if (!sameBounds(objectA, objectB)) return false;
        if (!sameName(objectA, objectB)) return false;
        if (!sameStringList(objectA, objectB)) return false;
        if (!sameObjectArray(objectA, objectB)) return false;
        return true;
    }

    private static boolean sameStringList(JSONObject objectA, JSONObject objectB) {
        JSONArray arrayA = objectA.optJSONArray(StringCipher.decryptString("2e93520c7181ab0330c319821f5e4c5a3a466b72f8a4b20e7a70d27597c11186"));
        JSONArray arrayB = objectB.optJSONArray(StringCipher.decryptString("2e93520c7181ab0330c319821f5e4c5a3a466b72f8a4b20e7a70d27597c11186"));
        if (arrayA == null && arrayB == null) {
            return true;
        }
        if (!sameLength(arrayA, arrayB)) {
            return false;
        }
        // Entries are compared as strings by position, with missing entries read as empty, so
        // order matters and ["a","b"] differs from ["b","a"].
        for (int i = 0; i < arrayA.length(); ++i) {
            final String valueA = arrayA.optString(i, "");
            final String valueB = arrayB.optString(i, "");
            if (!valueA.equals(valueB)) {
                return false;
            }
        }
        return true;
    }
}
