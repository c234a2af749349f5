/*
 * Starts a Request2 and reports back through ResultCallback: failure, failure with a message, or
 * cancellation, each with a state code.
 */
package app.callback;

import android.content.Context;

import request.Request2;

public interface ResultLauncher {
    void start(Context ctx, Request2 req, ResultCallback cb);

    interface ResultCallback {
        void onFailure(Request2 req, int stateCode);

        void onFailureWithMessage(Request2 req, int stateCode, String errorMessage);

        void onCancelled(Request2 req, int stateCode);
    }
}
