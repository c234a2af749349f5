// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.common.
// reflection.ReflectionException; the SDK, io.airbridge:sdk-android, is not served): a reflective call
// on an optional library failed (class or method missing, or the call threw).
package co.ab180.airbridge.core.thirdparty.common.reflection;

public class ReflectionException extends Exception {

    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
