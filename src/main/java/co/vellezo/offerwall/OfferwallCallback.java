/*
 * Callback with a single no-argument success notification.
 */
package co.vellezo.offerwall;

public interface OfferwallCallback {
    void success();
}
