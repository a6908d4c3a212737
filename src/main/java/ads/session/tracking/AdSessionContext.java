/*
 * Holds the fixed settings of one ad session: a partner, an optional session key, and either a web
 * view or a content URL with a list of verification script resources. Callers build it only
 * through the two static factories, which check their arguments and then call the private
 * constructor. The constructor picks the owner from whether a resource list was passed, and every
 * field is final once the constructor returns.
 */
package ads.session.tracking;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import runtime.dispatch.InvocationDispatcher;
import runtime.strings.StringCipher;
import p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks.Preconditions;

public final class AdSessionContext {

    /**
     * Filled from the caller's list at construction and never changed afterwards; it stays empty
     * for web view sessions.
     */
    private final List resources = new ArrayList();
    private final PageEvent owner;
    private final String contentUrl;
    private final String adSessionKey;
    private final WebView webView;
    private final Partner partner;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl,
                              List<ResourceInfo> verificationScriptResources, String adSessionKey) {

        this.partner  = partner;
        this.webView  = webView;
        this.contentUrl = contentUrl;

        // The null test alone picks the owner: any non-null list, even an empty one, gives NATIVE,
        // and null gives JAVASCRIPT.
        if (verificationScriptResources != null) {
            this.resources.addAll(verificationScriptResources);
            this.owner = PageEvent.NATIVE;
        } else {
            this.owner = PageEvent.JAVASCRIPT;
        }

        this.adSessionKey = adSessionKey;
    }

    // ─────────────────────────────────────────────
    // Factory methods
    // ─────────────────────────────────────────────

    public static AdSessionContext createWebViewSession(Partner partner, WebView webView, String adSessionKey) {
        // argument checks are dispatched with the value and its message
        InvocationDispatcher.obfuscate(178, null,
                new Object[]{partner, StringCipher.decryptString("e3addf85fc58300ca83cbd7e2bdfbc3b")});
        InvocationDispatcher.obfuscate(179, null,
                new Object[]{webView, StringCipher.decryptString("24660d9db7733023c6ce191c76e52e64")});
        // The key is optional; only a non-null key is checked, with 256 passed as the bound
        // alongside its message.
        if (adSessionKey != null) {
            String message = StringCipher.decryptString("6a17f402dbae2a34dc0a61bab5ce9427aba3ce5cfbfc4ac5024c19d17fff0debb0d7ee20166c224a8c77235e2452a1a7ace83e3781c27cad9478e4ccb3c1a4b0");
            InvocationDispatcher.obfuscate(180, null, new Object[]{adSessionKey, 256, message});
        }
        // Passing null resources makes the owner JAVASCRIPT and leaves the content URL null.
        return new AdSessionContext(partner, webView, null, null, adSessionKey);
    }

    public static AdSessionContext createResourceSession(Partner partner, String contentUrl,
            List<ResourceInfo> verificationScriptResources, String adSessionKey) {

        Preconditions.checkNotNull(partner, StringCipher.decryptString("e3addf85fc58300ca83cbd7e2bdfbc3b"));
        Preconditions.checkNotNull(contentUrl, StringCipher.decryptString("db0853859e0f3199489c52790eaae24bd0ebb4b5e5c7f9491343b962c56af6ab"));
        Preconditions.checkNotNull(verificationScriptResources, StringCipher.decryptString("71576d9059f6f599c52b125bdc14c3bf360e2519a461e45eb8af0bbf400f8d4ef7debc1b75db6d8d2ae12bc793d07f1f"));
        if (adSessionKey != null) {
            // Same 256 bound as the web view factory, so both kinds of session accept the same
            // keys.
            Preconditions.checkLengthAtMost(adSessionKey, 256, StringCipher.decryptString("6a17f402dbae2a34dc0a61bab5ce9427aba3ce5cfbfc4ac5024c19d17fff0debb0d7ee20166c224a8c77235e2452a1a7ace83e3781c27cad9478e4ccb3c1a4b0"));
        }
        // The web view is null here, and the owner becomes NATIVE because the resource list is
        // passed on as given.
        return new AdSessionContext(partner, null, contentUrl, verificationScriptResources, adSessionKey);
    }

    // ─────────────────────────────────────────────
    // Getters
    // ─────────────────────────────────────────────

    public Partner getPartner() {
        return partner;
    }

    public List<ResourceInfo> getResources() {
        // Callers get a read-only view of the internal list rather than a copy, so they cannot add
        // or remove entries.
        return Collections.unmodifiableList(resources);
    }

    public WebView getWebView() {
        return webView;
    }

    public String getAdSessionKey() {
        return adSessionKey;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public PageEvent getOwner() {
        return owner;
    }
}
