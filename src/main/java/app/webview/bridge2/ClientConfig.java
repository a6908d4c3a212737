/*
 * Builds JavaScript call strings for a WebView and loads them into it. Each public call method
 * takes a function name from a decoded string and hands it, with its arguments, to callWithArgs.
 * callWithArgs wraps the name and the arguments rendered by appendArgs between decoded opening,
 * separator and closing strings, then passes the text to loadScript. loadScript runs the load on
 * the WebView's own handler thread. runScript and injectValue do not use this path.
 */
package app.webview.bridge2;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

/**
 * WebViewへの呼び出しを組み立てて送るクラス
 */
public class ClientConfig {

    /**
     * Created eagerly and returned by getInstance; the private constructor means every caller
     * shares this one object, which keeps no state of its own.
     */
    private static ClientConfig instance = new ClientConfig();

    private ClientConfig() {

    }

    public static ClientConfig getInstance() {
        return instance;
    }

    /**
     * No arguments are passed, so appendArgs gets an empty array and writes nothing between the
     * opening and closing strings.
     */
    public void callFunction(WebView webView) {
        String functionName = StringCipher.decryptString("10090bb4ff2bc102400017fe144cfcf2");
        callWithArgs(webView, functionName);
    }

    public void callSimple(WebView webView) {
        String functionName = StringCipher.decryptString("166f4de7f0ad6b24846e4cad01373149de8d04d3f21d8615bb6b2163ac1338f6");
        callWithArgs(webView, functionName);
    }

    public void callItem(WebView webView, JSONObject item) {
        String functionName = StringCipher.decryptString("754f3703811d86c628888be962ff5ddd");
        callWithArgs(webView, functionName, item);
    }

    /**
     * The float is boxed and appended with its toString, so 1.5f appears unquoted as 1.5.
     */
    public void callWithNumber(WebView webView, float arg) {
        String functionName = StringCipher.decryptString("cefac54440000c64b86a56d5af322306");
        callWithArgs(webView, functionName, arg);
    }

    /**
     * The string is JSON-quoted by appendArgs unless it starts with the decoded marker prefix
     * checked there.
     */
    public void callWithString(WebView webView, String arg) {
        String functionName = StringCipher.decryptString("3be4aaa0795636f23d5f55dace73b77a08b65ccdd76a6956bb620c1d66e54c2c");
        callWithArgs(webView, functionName, arg);
    }

    public void callWithText(WebView webView, String arg) {
        String functionName = StringCipher.decryptString("8346d12c8f067ea17fb536205f5bfaf1");
        callWithArgs(webView, functionName, arg);
    }

    /**
     * Returns false and loads nothing when the WebView is null or the script is null or empty.
     * Otherwise it loads at once on the calling thread, not through loadScript.
     */
    public boolean runScript(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return false;
        }
        String method = StringCipher.decryptString("e4dbdc0d8c73c31253c1d4839cd3beb9");
        webView.loadUrl(method + script);
        return true;
    }

    /**
     * When params is null only eventName is sent, so the call gets one argument instead of a
     * trailing "" that a null entry would produce in appendArgs.
     */
    public void callWithJson(WebView webView, String eventName, final JSONObject params) {
        String functionName = StringCipher.decryptString("248fbdf5e19dcdac5b0780ba029cf7c58dc2e4d3c7785bb71d2a0c93db292ccc");
        if (params != null) {
            callWithArgs(webView, functionName, eventName, params);
        } else {
            callWithArgs(webView, functionName, eventName);
        }
    }

    /**
     * A null sessionId, context or resources is not dropped here; appendArgs writes each one as
     * the empty string "".
     */
    public void callWithJsonPair(WebView webView, String sessionId, JSONObject context, JSONObject resources) {
        String methodName = StringCipher.decryptString("559c6a2f96326c0cba125a276ef3f39c");
        callWithArgs(webView, methodName, sessionId, context, resources);
    }

    @VisibleForTesting
    void callWithArgs(WebView webView, String method, Object... params) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append(StringCipher.decryptString("f3ac1f6dc3fa79bfb85f166d1331d574cd9689e7dc21620f343b350f4af16d1c815c85c29fabf25d2b5f15c457fb42d39e269d5c10876073f304585b3ebc3da1"));
            builder.append(method);
            builder.append(StringCipher.decryptString("febda09528eb169c46fd35d30839ea0e"));
            appendArgs(builder, params);
            loadScript(webView, builder.append(StringCipher.decryptString("011bbdddb211cfced97280f86002bcd7")));
        } else {
            String errorMessage = StringCipher.decryptString("2ce9ef3f02d402584b9c357b70c14edd408baa3de0b75225b663d0e2e1fe1fab");
            InvocationDispatcher.obfuscate(230, null, new Object[]{errorMessage + method});
        }
    }

    @VisibleForTesting
    void loadScript(final WebView webView, StringBuilder builder) {
        // The text is fixed into a final String, so the posted Runnable loads exactly this script
        // even if the builder is changed afterwards.
        final String script = builder.toString();

        // WebViewのスレッド以外から呼ばれた場合はそのHandlerに投げる
        Handler uiHandler = webView.getHandler();
        // getHandler is null when the view is not attached, and then the load runs on the current
        // thread. A caller already on the view's looper loads at once; any other thread posts, so
        // loadUrl always runs on the view's thread.
        if (uiHandler != null && Looper.myLooper() != uiHandler.getLooper()) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        } else {
            webView.loadUrl(script);
        }
    }

    @VisibleForTesting
    void appendArgs(StringBuilder builder, Object[] params) {
        // A null or empty array leaves the builder untouched and also skips the trim below.
        if (params != null && params.length > 0) {
            for (Object param : params) {
                // A null argument becomes the JavaScript empty string "".
                if (param == null) {
                    builder.append('\"');
                    builder.append('\"');
                } else if (param instanceof String) {
                    String strParam = param.toString();
                    // Strings with the decoded prefix are inserted raw. Other strings are escaped
                    // and quoted, so a"b becomes "a\"b".
                    if (strParam.startsWith(StringCipher.decryptString("4ca393cdfbb8a96e24742d49079da299"))) {
                        builder.append(strParam);
                    } else {
                        builder.append(JSONObject.quote(strParam));
                    }
                } else {
                    // Other objects use their toString, so a JSONObject is inserted as its JSON
                    // text and an Integer 2 as 2.
                    builder.append(param);
                }
                // A separator follows each argument, and the trim below removes one trailing
                // character. For ("a", null, 2) the result is "a", "" and 2, each followed by a
                // separator, before that trim.
                builder.append(StringCipher.decryptString("319d50f953dc303e3d404af87df81dba"));
            }
            // 末尾の区切り文字を削除
            builder.setLength(builder.length() - 1);
        }
    }

    /**
     * A null value returns without loading anything. Otherwise every occurrence of the decoded key
     * in the decoded template is replaced by the value, unquoted, and the result goes with the
     * WebView to dispatcher call 231.
     */
    public void injectValue(WebView webView, String value) {
        if (value == null) {
            return;
        }

        final String template = StringCipher.decryptString("66cfab51d71475b07d754999214a842945503e63434fca5b9915cec87f6c31431260abbfabc808365f2f0ff19ac67692cb5e8a3bbd05e80d5517d6255eb614b7a4daa6538deb5d5807b13da201a993604495c47ea27afc204778310822835197a65fc98fc80eaa7e326970e03355dcd083ff060eb0924120c74d1ba1650f27eb691332423b402a85cae43d80e9376079f97677e751b7de8b51983370069ad255f6cdfe489a76eef19b2d7816bf1c03a1");
        final String key = StringCipher.decryptString("b7c51dcdc08eece2231070409cc1c43d");

        InvocationDispatcher.obfuscate(231, this, new Object[]{webView, template.replace(key, value)});
    }
}
