/*
 * Robolectric tests that drive the ClientConfig instance against a real WebView and read back,
 * through its shadow, the last URL the view was asked to load. Each test calls a client method,
 * then compares sent() with a string built by call() or with the script prefix plus a script. The
 * expected text is rebuilt from the same decrypted pieces the client is expected to use. A fresh
 * WebView is created before each test, so the last-loaded URL starts out null in every test.
 */
package app.webview.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class ClientConfigTest {

    private static final String SCRIPT_SCHEME = "e4dbdc0d8c73c31253c1d4839cd3beb9";
    private final ClientConfig client = ClientConfig.getInstance();
    private WebView webView;

    @Before
    public void createWebView() {
        webView = new WebView(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns null until the WebView has loaded something, which the null check in the second test
     * relies on.
     */
    private String sent() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * The call the library builds: its prefix, the method, and the arguments joined by the
     * separator, whose last character is cut.
     */
    private static String call(String method, String... args) {
        String separator = StringCipher.decryptString("319d50f953dc303e3d404af87df81dba");
        // Example: with args "1" and "2" and a two-character separator s1s2, joined is "1" s1s2
        // "2" s1, which is the joined text plus all of the separator but its last character; with
        // no arguments the joined part is empty.
        String joined = args.length == 0 ? "" : String.join(separator, args) + separator.substring(0, separator.length() - 1);
        return StringCipher.decryptString("f3ac1f6dc3fa79bfb85f166d1331d574cd9689e7dc21620f343b350f4af16d1c815c85c29fabf25d2b5f15c457fb42d39e269d5c10876073f304585b3ebc3da1")
                + StringCipher.decryptString(method) + StringCipher.decryptString("febda09528eb169c46fd35d30839ea0e")
                + joined + StringCipher.decryptString("011bbdddb211cfced97280f86002bcd7");
    }

    @Test
    public void callsQuoteStringsAndWriteOtherArgumentsAsText() throws Exception {
        JSONObject item = new JSONObject().put("a", 1);
        client.callWithJsonPair(webView, "session", item, null);
        // The null third argument is expected as an empty quoted string, while the JSON object
        // appears as its plain toString text.
        assertEquals(call("559c6a2f96326c0cba125a276ef3f39c", "\"session\"", item.toString(), "\"\""), sent());

        client.callWithNumber(webView, 1.5f);
        assertEquals(call("cefac54440000c64b86a56d5af322306", "1.5"), sent());

        // callWithText passes its text through unchanged, so the expected argument has no quotes
        // added.
        String unquoted = StringCipher.decryptString("4ca393cdfbb8a96e24742d49079da299") + "x";
        client.callWithText(webView, unquoted);
        assertEquals(call("8346d12c8f067ea17fb536205f5bfaf1", unquoted), sent());

        client.callWithJson(webView, "event", null);
        // With a null JSON object, the quoted name is the only expected argument.
        assertEquals(call("248fbdf5e19dcdac5b0780ba029cf7c58dc2e4d3c7785bb71d2a0c93db292ccc", "\"event\""), sent());
    }

    @Test
    public void scriptsRunOnlyWithAWebViewAndAScript() {
        // runScript returns false when the WebView is null or the script is empty, and in neither
        // case loads anything.
        assertFalse(client.runScript(null, "a()"));
        assertFalse(client.runScript(webView, ""));
        client.injectValue(webView, null);
        client.callFunction(null);
        // None of the four calls above loaded a URL, so the last URL is still null.
        assertNull(sent());

        assertTrue(client.runScript(webView, "a()"));
        // A script that runs is loaded as the script prefix followed by the script text,
        // unchanged.
        assertEquals(StringCipher.decryptString(SCRIPT_SCHEME) + "a()", sent());
    }

    @Test
    public void injectedValuesReplaceTheTemplateKey() {
        String template = StringCipher.decryptString("66cfab51d71475b07d754999214a842945503e63434fca5b9915cec87f6c31431260abbfabc808365f2f0ff19ac67692cb5e8a3bbd05e80d5517d6255eb614b7a4daa6538deb5d5807b13da201a993604495c47ea27afc204778310822835197a65fc98fc80eaa7e326970e03355dcd083ff060eb0924120c74d1ba1650f27eb691332423b402a85cae43d80e9376079f97677e751b7de8b51983370069ad255f6cdfe489a76eef19b2d7816bf1c03a1");
        client.injectValue(webView, "https://example.com/v.js");
        assertEquals(StringCipher.decryptString(SCRIPT_SCHEME)
                + template.replace(StringCipher.decryptString("b7c51dcdc08eece2231070409cc1c43d"), "https://example.com/v.js"), sent());
    }
}
