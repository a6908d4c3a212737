package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    private static final String SCRIPT_PREFIX = "f04d1cd74301d6faf4d5ecf646800aee47e94ff66007cb2208280b3bf97edfc6";
    private static final String SCRIPT_SUFFIX = "e29827b1fae7cdb8bb00035aee90aecd";

    private static String wrapped(String script) {
        return StringCipher.decryptString(SCRIPT_PREFIX) + script + StringCipher.decryptString(SCRIPT_SUFFIX);
    }

    /**
     * The version format rule is a hidden literal, so every real version is refused and the
     * library stays inactive.
     */
    @Test
    public void activationRefusesVersionsItCannotValidate() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalArgumentException.class, () -> BridgeSdk.activate("1.0.0", context));
        assertThrows(IllegalArgumentException.class, () -> BridgeSdk.activate("", context));
        assertFalse(BridgeSdk.isActive());
    }

    @Test
    public void scriptsGoInFrontOfHtmlWithoutAMatch() {
        String html = "<html><head></head><body><p>ad</p></body></html>";
        assertEquals(wrapped("track();") + html, BridgeSdk.injectScript("track();", html));
        assertThrows(IllegalArgumentException.class, () -> BridgeSdk.injectScript("track();", ""));
    }

    @Test
    public void scriptsFollowTheFirstMatchOutsideAMarkedSection() {
        String match = StringCipher.decryptString("216e333dde121624e1f7b6524fd39e69fbab3c7267ac06a2d34aeafd36e103ed");
        String html = StringCipher.decryptString("eb31639862ede4a60f697579a9104c8c") + match
                + StringCipher.decryptString("7eb620787ca51edded1128309dedc125") + "<p>" + match + "</p>";
        int at = html.lastIndexOf(match) + match.length();
        assertEquals(html.substring(0, at) + wrapped("track();") + html.substring(at), BridgeSdk.injectScript("track();", html));
    }
}
