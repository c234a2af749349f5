/*
 * Builds a new VolumeObserver from the given handler, context, calculator and listener on each
 * call. The observer is not yet registered, so callers still need to call register.
 */
package app.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver create(
            Handler handler,
            Context context,
            ScrollRatioCalculator calculator,
            RatioListener listener
    ) {
        return new VolumeObserver(
                handler,
                context,
                calculator,
                listener
        );
    }
}
