/*
 * Lets subclasses ignore cancellation: onCancelled does nothing, leaving only the two failure
 * callbacks to implement.
 */
package app.callback;

import request.Request2;

public abstract class DefaultResultCallback implements ResultLauncher.ResultCallback {
    public DefaultResultCallback() {}

    @Override
    public void onCancelled(Request2 request, int stateCode) {}
}
