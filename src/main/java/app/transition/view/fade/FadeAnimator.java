/*
 * Wraps an AdSessionImpl and turns each public call into an event published on the WebViewBridge
 * that the dispatcher returns for that session. create casts the given ViewTransition, runs setup
 * calls on it, builds the animator and registers it on the bridge before returning it. Each event
 * method first passes the target to the dispatcher and then publishes. setAlpha and setScale also
 * validate their floats, fill a JSONObject, add a volume read through the dispatcher and publish
 * that object as the event data.
 */
package app.transition.view.fade;

import org.json.JSONObject;

import ads.session.tracking.AdSessionImpl;
import ads.session.tracking.ViewTransition;

import app.webview.bridge.model.WebViewBridge;
import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public final class FadeAnimator {
    /**
     * The session every event goes through; it is set once in create and, being final, never
     * replaced.
     */
    private final AdSessionImpl target;

    private FadeAnimator(AdSessionImpl target) {
        this.target = target;
    }

    /**
     * インスタンスを生成して返します。
     *
     * @param viewTransition ビュー遷移
     */
    public static FadeAnimator create(ViewTransition viewTransition) {
        // The cast runs before any dispatcher call, so a ViewTransition that is not an
        // AdSessionImpl throws ClassCastException and nothing else happens; a null argument passes
        // the cast.
        AdSessionImpl adSessionImpl = (AdSessionImpl) viewTransition;
        InvocationDispatcher.obfuscate(135, null,
                new Object[]{viewTransition,
                StringCipher.decryptString("80c0c15ea4a84912c647c5a324bb973cc09c8deb917ad9c0b9e8ba8b4485044c")});
        InvocationDispatcher.obfuscate(136, null, new Object[]{adSessionImpl});
        InvocationDispatcher.obfuscate(137, null, new Object[]{adSessionImpl});
        InvocationDispatcher.obfuscate(138, null, new Object[]{adSessionImpl});
        InvocationDispatcher.obfuscate(139, null, new Object[]{adSessionImpl});
        FadeAnimator fadeAnimator = new FadeAnimator(adSessionImpl);
        // セッションのブリッジに生成したインスタンスを登録する
        ((WebViewBridge) InvocationDispatcher.obfuscate(140, adSessionImpl,
                null)).setFadeAnimator(fadeAnimator);
        return fadeAnimator;
    }

    // 0 以上 1 以下でなければ例外
    private void checkFraction(float f) {
        // Both bounds are inclusive, so 0.0 and 1.0 pass while 1.01 throws; NaN also passes,
        // because both comparisons are false for it.
        if (f < 0.0F || f > 1.0F) {
            throw new IllegalArgumentException(StringCipher.decryptString("f33d21e1eed3c181f806d1ce4e609cce86c3ce03c606296c1639db09c36341f1"));
        }
    }

    // 0 以下なら例外
    private void checkPositive(float f) {
        // Zero and negative zero both throw, since -0.0F <= 0.0F is true; NaN passes because the
        // comparison is false.
        if (f <= 0.0F) {
            throw new IllegalArgumentException(StringCipher.decryptString("76536f09b7474f2373d2cc06d27142fed36de0cbc30f162984ddec2746c1dc96"));
        }
    }

    /**
     * Like every payload-free event below, this passes the target to the dispatcher, then fetches
     * the bridge anew and publishes one named event without data.
     */
    public void reset() {
        InvocationDispatcher.obfuscate(141, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(142, this.target,
                null)).publishEvent(StringCipher.decryptString("fee76c87c8620b6cd2f39c55a63affa8"));
    }

    public void setAlpha(float alpha) {
        // Validation runs before any dispatcher call or JSON building, so an alpha of 1.5 throws
        // and nothing is published.
        checkFraction(alpha);
        InvocationDispatcher.obfuscate(143, null, new Object[]{this.target});
        JSONObject json = new JSONObject();
        InvocationDispatcher.obfuscate(144, null,
                new Object[]{json,
                StringCipher.decryptString("366f19c9b665fa242de59a6f54b73c2d9b4c665031ba10e117ba1808828ff6d0"), alpha});
        // The volume is read again on every call. Unboxing throws NullPointerException if the
        // dispatcher returns null.
        float volume = (Float) InvocationDispatcher.obfuscate(146, InvocationDispatcher.obfuscate(145, null, null), null);
        // The volume entry joins the alpha entry in the same JSONObject, which is then sent whole
        // as the event data.
        InvocationDispatcher.obfuscate(147, null,
                new Object[]{json, StringCipher.decryptString("50fe6a0ce923704dcceead31d3a9c3eb"), volume});
        ((WebViewBridge) InvocationDispatcher.obfuscate(148, this.target,
                null)).publishEventWithData(StringCipher.decryptString("91b4a004c5056eaa934b7fabd7bb611d"), json);
    }

    public void setScale(float scaleX, float scaleY) {
        // The two axes are checked differently: scaleX only has to be positive while scaleY must
        // lie in 0..1, so setScale(2.0f, 0.5f) passes and setScale(0.5f, 2.0f) throws.
        checkPositive(scaleX);
        checkFraction(scaleY);
        InvocationDispatcher.obfuscate(149, null, new Object[]{this.target});
        JSONObject json = new JSONObject();
        InvocationDispatcher.obfuscate(150, null,
                new Object[]{json, StringCipher.decryptString("40794959fbd65ed3e566e7275b2d2f9e"), scaleX});
        // scaleY is stored under the same deciphered key string that setAlpha uses for alpha.
        InvocationDispatcher.obfuscate(151, null,
                new Object[]{json,
                StringCipher.decryptString("366f19c9b665fa242de59a6f54b73c2d9b4c665031ba10e117ba1808828ff6d0"), scaleY});
        // The inner dispatcher call produces the object that the outer call receives as its
        // target, and the outer call's result is unboxed as the volume.
        float volume = (Float) InvocationDispatcher.obfuscate(153, InvocationDispatcher.obfuscate(152, null, null), null);
        InvocationDispatcher.obfuscate(154, null,
                new Object[]{json, StringCipher.decryptString("50fe6a0ce923704dcceead31d3a9c3eb"), volume});
        ((WebViewBridge) InvocationDispatcher.obfuscate(155, this.target,
                null)).publishEventWithData(StringCipher.decryptString("e1f1f1758d8338cb8d71ea3501228fb4"), json);
    }

    public void startFade() {
        InvocationDispatcher.obfuscate(156, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(157, this.target,
                null)).publishEvent(StringCipher.decryptString("380276d04ea5a3391bbf31f9d67da42e"));
    }

    public void stopFade() {
        InvocationDispatcher.obfuscate(158, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(159, this.target,
                null)).publishEvent(StringCipher.decryptString("28ae9c13c1edfa876e037437713c99ef"));
    }

    public void translateIn() {
        InvocationDispatcher.obfuscate(160, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(161, this.target,
                null)).publishEvent(StringCipher.decryptString("fd84376cff4c6337e711bca6291d4056"));
    }

    public void translateOut() {
        InvocationDispatcher.obfuscate(162, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(163, this.target,
                null)).publishEvent(StringCipher.decryptString("754c693cec72692813eec778cdd9c10c"));
    }

    public void clearAnimation() {
        InvocationDispatcher.obfuscate(164, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(165, this.target,
                null)).publishEvent(StringCipher.decryptString("bfa8f4b3e89606c11b865118e34f6a72"));
    }

    public void cancelAll() {
        InvocationDispatcher.obfuscate(166, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(167, this.target,
                null)).publishEvent(StringCipher.decryptString("ea379f94d70e32eb9a1eac10bee5e31e"));
    }

    /**
     * The bridge is looked up on each call rather than kept in a field, so this last event goes to
     * whatever bridge the dispatcher returns for the target at that moment.
     */
    public void reverseFade() {
        InvocationDispatcher.obfuscate(168, null, new Object[]{this.target});
        ((WebViewBridge) InvocationDispatcher.obfuscate(169, this.target,
                null)).publishEvent(StringCipher.decryptString("3b8df306429c34ff38c957b1debb957d"));
    }
}
