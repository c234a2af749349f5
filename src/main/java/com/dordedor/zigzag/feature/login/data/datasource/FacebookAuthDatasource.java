/*
 * Retrofit contract for the Facebook account flows, with one POST per operation whose path is the
 * operation name. Every call sends a GraphRequestBody as the JSON body and, being a compiled
 * Kotlin suspend function, takes a Continuation whose type parameter is the decoded response.
 * Results differ by call: LoginData for login, Boolean for the logged-in connect and for
 * disconnect, SignupSocialData for signup, UserAccount for connect and Recertification for
 * recertification.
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

public interface FacebookAuthDatasource {
    @POST("LoginFacebook")
    @NotNull
    Object loginFacebook(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super LoginData> continuation
    );

    @POST("ConnectFacebookUserAccount")
    @NotNull
    Object connectFacebookInLoggedIn(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    @POST("DisconnectFacebookUserAccount")
    @NotNull
    Object disconnectFacebookUserAccount(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Boolean> continuation
    );

    /**
     * Decodes into the SignupSocialData nested in SignupSocialResult rather than the outer result
     * type.
     */
    @POST("SignupFacebook")
    @NotNull
    Object signupFacebook(
        @Body @NotNull GraphRequestBody body,
        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation
    );

    @POST("ConnectFacebook")
    @NotNull
    Object connectFacebook(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super UserAccount> continuation
    );

    @POST("SetRecertificationFacebook")
    @NotNull
    Object setRecertificationFacebook(
        @Body @NotNull GraphRequestBody body, @NotNull Continuation<? super Recertification> continuation
    );
}
