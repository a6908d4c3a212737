/*
 * Declares entry and exit hooks, each with a View or without one. The factory passes the config
 * and session to the dispatcher and returns an AdSessionImpl, the concrete type that FadeAnimator
 * later casts back to.
 */
package ads.session.tracking;

import android.view.View;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public abstract class ViewTransition {
    /**
     * All three dispatcher calls come first, so if any of them fails no AdSessionImpl is
     * constructed.
     */
    public static ViewTransition create(TransitionConfig config, AdSessionContext adSession) {
        InvocationDispatcher.obfuscate(170, null, null);
        InvocationDispatcher.obfuscate(171, null,
                new Object[]{config,
                StringCipher.decryptString("aed0230adacebb38ab262141124dc69d27ff9c3812595031c279b3fe81b438df")});
        InvocationDispatcher.obfuscate(172, null,
                new Object[]{adSession,
                StringCipher.decryptString("bfb1dc60e136b84de91474a92958cc4c7825d419642182856e6c2ffe47470cd8")});
        return new AdSessionImpl(config, adSession);
    }

    public abstract void enterView(View view);

    public abstract void enter();

    public abstract void exitView(View view);

    public abstract void exit();
}
