/*
 * Declares Retrofit endpoints for Apple account operations: login, connect, disconnect, signup and
 * recertification. Each method POSTs the caller's GraphRequestBody to a relative path named after
 * the operation, resolved against the client's base URL, and the converter decodes the reply into
 * the continuation's type. The trailing Continuation parameter marks these as Kotlin suspend
 * functions, so the Object return is either the decoded result or the coroutine suspension marker,
 * and callers must invoke them from a coroutine.
 */
package com.dordedor.zigzag.feature.login.data.datasource;

import com.dordedor.zigzag.feature.login.data.model.response.LoginData;
import com.dordedor.zigzag.feature.login.data.model.response.Recertification;
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.pelribex.network.core.graphql.GraphRequestBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppleAuthDatasource {
    @POST("LoginApple")
    @NotNull
    Object loginApple(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super LoginData> continuation
    );


    /**
     * Decodes only a Boolean, unlike connectApple, which returns the full UserAccount.
     */
    @POST("ConnectAppleUserAccount")
    @NotNull
    Object connectAppleInLoggedIn(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("DisconnectAppleUserAccount")
    @NotNull
    Object disconnectAppleUserAccount(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("SignUpApple")
    @NotNull
    Object signUpApple(
        @Body @NotNull GraphRequestBody body,
        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation
    );

    @POST("ConnectApple")
    @NotNull
    Object connectApple(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccount> continuation
    );

    @POST("SetRecertificationApple")
    @NotNull
    Object setRecertificationApple(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Recertification> continuation
    );
}
