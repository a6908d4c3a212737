package sdk.adsession.core.core.core.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a session's view, so a session never keeps a view alive.
 */
public final class TrackedView extends WeakReference<View> {

    public TrackedView(View view) {
        super(view);
    }
}
