/*
 * Receives login events from a UI, all with non-null arguments: plain strings for credentials,
 * provider, error and token, and an AppleLoginData object for the Apple result.
 */
package com.dordedor.zigzag.presentation.ui.login;

import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData;

import org.jetbrains.annotations.NotNull;

public interface LoginEventListener {

    void onCredentialsSubmitted(@NotNull String id, @NotNull String password);

    void onProviderSelected(@NotNull String provider);

    void onAppleLoginResult(@NotNull AppleLoginData result);

    void onLoginError(@NotNull String errorMessage);

    void onTokenReceived(@NotNull String token);
}
