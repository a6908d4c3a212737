package app.webview.bridge2;

import android.content.Context;

/**
 * Holds the application context that activation stores, and the library's fixed settings.
 */
public class ConfigStore {

    /**
     * The visibility ratio a view must pass to count as viewable.
     */
    public static final double VIEWABILITY_THRESHOLD = 0.5;

    private static ConfigStore instance = new ConfigStore();

    private Context context;

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
