/*
 * Checked exception signalling a cancelled login, carrying a fixed message.
 */
package com.dordedor.zigzag.service.bookmark;

public final class LoginCancelledException extends Exception {
    public LoginCancelledException() {
        super("Login was cancelled by the user");
    }
}
