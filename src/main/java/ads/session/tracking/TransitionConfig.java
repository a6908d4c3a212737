/*
 * Records a start Kind, an end Kind and a reverse flag, and reports whether the transition enters
 * or exits by comparing against Kind.HIDDEN. toJson hands all three values to the dispatcher under
 * deciphered keys. Instances come only from create, which sends startState to the dispatcher twice
 * before building.
 */
package ads.session.tracking;

import org.json.JSONObject;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

public class TransitionConfig {
    private final Kind startState;
    private final Kind endState;
    private final boolean reverse;

    private TransitionConfig(Kind startState, Kind endState, boolean reverse) {
        this.startState = startState;
        // A null end state falls back to Kind.VISIBLE, so endState is never null and isExit
        // returns false in that case; startState gets no such default and may stay null.
        if (endState == null) {
            this.endState = Kind.VISIBLE;
        } else {
            this.endState = endState;
        }
        this.reverse = reverse;
    }

    public static TransitionConfig create(Kind startState, Kind endState, boolean reverse) {
        InvocationDispatcher.obfuscate(173, null,
                new Object[]{startState,
                StringCipher.decryptString("7f4d347fbd2200fca2f970bb34e3618b7825d419642182856e6c2ffe47470cd8")});
        InvocationDispatcher.obfuscate(174, null, new Object[]{startState});
        return new TransitionConfig(startState, endState, reverse);
    }

    /**
     * True only when startState is HIDDEN; for example create(HIDDEN, null, false) gives isEnter
     * true and isExit false, because the null end became VISIBLE.
     */
    public boolean isEnter() {
        return Kind.HIDDEN == this.startState;
    }

    public boolean isExit() {
        return Kind.HIDDEN == this.endState;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        InvocationDispatcher.obfuscate(175, null,
                new Object[]{json, StringCipher.decryptString("5fbf6047ec7d664d99441a690705efe4"), this.startState});
        InvocationDispatcher.obfuscate(176, null,
                new Object[]{json,
                StringCipher.decryptString("5f52375f5018e264b28ec054534148ccaf59931dc7e99e7fd99b7278b8caa21c"), this.endState});
        InvocationDispatcher.obfuscate(177, null,
                new Object[]{json,
                StringCipher.decryptString("0f06296009fbf8d2bf94b36450d6ee2a4d7d8c975f85ec0787e982b5c2c7cb4d"), this.reverse});
        return json;
    }
}
