/*
 * Retrofit suspend endpoints for Toss account flows: each method POSTs a GraphRequestBody to its
 * operation's relative path and resumes the Continuation with the decoded reply. Login returns
 * LoginTossResult rather than LoginData, and connecting uses the ConnectTossWithAuth path. As with
 * Kakao, the Object returns carry no NotNull annotation, and they must be called from a coroutine.
 */
package com.dordedor.zigzag.feature.login.data.datasource;

import com.dordedor.zigzag.feature.login.data.model.response.Recertification;
import com.dordedor.zigzag.feature.login.domain.model.LoginTossResult;
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.pelribex.network.core.graphql.GraphRequestBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TossAuthDatasource {
    @POST("LoginToss")
    Object loginToss(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super LoginTossResult> continuation
    );

    @POST("ConnectTossUserAccount")
    Object connectTossInLoggedIn(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("DisconnectTossUserAccount")
    Object disconnectTossUserAccount(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("SignupToss")
    Object signupToss(
        @Body @NotNull GraphRequestBody body,
        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation
    );

    /**
     * Path is ConnectTossWithAuth, and the reply decodes into a UserAccount.
     */
    @POST("ConnectTossWithAuth")
    Object connectToss(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccount> continuation
    );

    @POST("SetRecertificationToss")
    Object setRecertificationToss(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Recertification> continuation
    );
}
