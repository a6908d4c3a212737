package runtime.strings;

/**
 * Stand-in for the string protection of a release build. It decodes nothing: every string is
 * returned as written, so hidden strings stay hidden at run time.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decryptString(String value) {
        return value;
    }
}
