/*
 * Receives the outcome of a credentials request: a scheme and token, or an error message.
 */
package app.ignite2;

public interface CredentialsListener {
    void onCredentialsRequestSuccess(String scheme, String token);

    void onCredentialsRequestFailed(String errorMessage);
}
