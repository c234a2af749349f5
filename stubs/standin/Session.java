/*
 * Stand-in for the app's backend: one client's session, named by its connect.sid cookie. It knows
 * the signed-in account (by email), and keeps a signed-out user's own state.
 */
package standin;

import com.google.gson.JsonObject;

final class Session {
    final String id;
    /** The signed-in account's email, or null. */
    String email;
    final JsonObject state = new JsonObject();

    Session(String id) {
        this.id = id;
    }
}
