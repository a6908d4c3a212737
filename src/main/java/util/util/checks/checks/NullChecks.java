package util.util.checks.checks;

public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws NullPointerException naming the parameter when the caller passed null for it.
     */
    public static void checkNotNullFromCaller(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(paramName);
        }
    }
}
