// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeCallback; the
// SDK, io.airbridge:sdk-android, is not served): the callback of an asynchronous SDK query. onSuccess
// (whose result may be null where the query found nothing) or onFailure is called, then onComplete
// after a success.
package co.ab180.airbridge;

public abstract class AirbridgeCallback<T> {

    public abstract void onSuccess(T result);

    public void onFailure(Throwable throwable) {
    }

    public void onComplete() {
    }
}
