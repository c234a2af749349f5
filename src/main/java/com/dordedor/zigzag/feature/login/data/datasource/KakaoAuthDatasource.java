/*
 * Retrofit suspend endpoints for Kakao account operations, each POSTing a GraphRequestBody to a
 * path named after the operation. Unlike the Apple, Facebook and Google contracts, login decodes
 * into UserAccountAndIsCreated instead of LoginData, the account connect posts to
 * ConnectKakaoWithAuth, and the Object returns carry no NotNull annotation. The Continuation
 * parameter's type is what the converter produces, so callers run these inside a coroutine.
 */
package com.dordedor.zigzag.feature.login.data.datasource;

import com.dordedor.zigzag.feature.login.data.model.response.Recertification;
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated;
import com.pelribex.network.core.graphql.GraphRequestBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KakaoAuthDatasource {
    @POST("LoginKakao")
    Object loginKakao(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccountAndIsCreated> continuation
    );

    @POST("SignupKakao")
    Object signupKakao(
        @Body @NotNull GraphRequestBody body,
        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation
    );

    @POST("ConnectKakaoUserAccount")
    Object connectKakaoInLoggedIn(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("DisconnectKakaoUserAccount")
    Object disconnectKakaoUserAccount(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    /**
     * Posts to ConnectKakaoWithAuth, not ConnectKakao, and decodes a UserAccount.
     */
    @POST("ConnectKakaoWithAuth")
    Object connectKakao(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccount> continuation
    );

    @POST("SetRecertificationKakao")
    Object setRecertificationKakao(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Recertification> continuation
    );
}
