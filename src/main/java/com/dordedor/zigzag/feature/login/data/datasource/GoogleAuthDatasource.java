/*
 * Lists the Google account endpoints as Retrofit POST calls, one relative path per operation, each
 * carrying a GraphRequestBody as its body. The Continuation parameter comes from Kotlin suspend
 * compilation: the declared Object return holds either the decoded value or the suspension marker,
 * so these are meant to be called from coroutine code. Login yields LoginData, signup yields
 * SignupSocialData, connect yields UserAccount and recertification yields Recertification.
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

public interface GoogleAuthDatasource {
    @POST("LoginGoogle")
    @NotNull
    Object loginGoogle(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super LoginData> continuation
    );

    /**
     * Boolean outcome only, and the path differs from connectGoogle's, which decodes a
     * UserAccount.
     */
    @POST("ConnectGoogleUserAccount")
    @NotNull
    Object connectGoogleInLoggedIn(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("DisconnectGoogleUserAccount")
    @NotNull
    Object disconnectGoogleUserAccount(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("SignupGoogle")
    @NotNull
    Object signupGoogle(
        @Body @NotNull GraphRequestBody body,
        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation
    );

    @POST("ConnectGoogle")
    @NotNull
    Object connectGoogle(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccount> continuation
    );

    @POST("SetRecertificationGoogle")
    @NotNull
    Object setRecertificationGoogle(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Recertification> continuation
    );
}
