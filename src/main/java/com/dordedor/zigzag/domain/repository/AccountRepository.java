/*
 * Declares the account operations on top of the five social account services it extends: email and
 * mobile logins, logout, password changes, email and mobile verification, signup, recertification,
 * consent flags, points and the social login button list. Most methods take a trailing
 * Continuation and return Object, which is the Kotlin suspend convention: the result reaches the
 * caller through the continuation, and the direct return value may be the suspension marker.
 * updateUserAccount and authorizeMobileToken return a Flow instead, and getSocialLoginButtonList
 * returns its value directly without suspending.
 */
package com.dordedor.zigzag.domain.repository;

import app.login.social.AppleAccountService;
import app.login.social.FacebookAccountService;
import app.login.social.GoogleAccountService;
import app.login.social.KakaoAccountService;
import app.login.social.TossAccountService;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.data.model.SignupInput;
import com.dordedor.zigzag.data.model.UpdateUserAccountInput;
import com.dordedor.zigzag.domain.model.CheckDuplicationResult;
import com.dordedor.zigzag.domain.model.EPickProfile;
import com.dordedor.zigzag.domain.model.FindAccountWithAuthentication;
import com.dordedor.zigzag.domain.model.FoundEmailInfo;
import com.dordedor.zigzag.domain.model.SignUpResult;
import com.dordedor.zigzag.domain.model.SocialLoginButtonList;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountRepository extends KakaoAccountService, AppleAccountService, GoogleAccountService, FacebookAccountService, TossAccountService {
    @NotNull SocialLoginButtonList getSocialLoginButtonList();

    /**
     * The result is the UserAccount delivered through $completion, and both the email and the
     * password must be non-null.
     */
    Object login(@NotNull String email, @NotNull String password, @NotNull Continuation<? super UserAccount> $completion);

    /**
     * Takes a token, the same as verifyMobileAuthenticationToken and authorizeMobileToken, whereas
     * the next three mobile logins take an authenticatedKey.
     */
    Object loginMobile(@NotNull String mobile, @NotNull String token, @NotNull Continuation<? super UserAccount> $completion);

    /**
     * This method and the next two share the exact signature (mobile, authenticatedKey), so
     * calling the wrong one of the three still compiles and only the method name tells them apart.
     */
    Object loginMobileWithPassword(@NotNull String mobile, @NotNull String authenticatedKey, @NotNull Continuation<? super UserAccount> $completion);

    Object loginMobileWithAuthentication(@NotNull String mobile, @NotNull String authenticatedKey, @NotNull Continuation<? super UserAccount> $completion);

    Object loginMobileWithEmail(@NotNull String mobile, @NotNull String authenticatedKey, @NotNull Continuation<? super UserAccount> $completion);

    /**
     * Takes no input and reports success as a Boolean; its throws clause names ServerException.
     */
    Object logout(@NotNull Continuation<? super Boolean> $completion) throws ServerException;

    /**
     * Takes no arguments and resolves to the current UserAccount through $completion.
     */
    Object userAccount(@NotNull Continuation<? super UserAccount> $completion);

    /**
     * Takes two Strings like setRecertificationPassword, but declares ServerException and returns
     * Unit rather than Boolean.
     */
    Object updatePassword(@NotNull String oldPassword, @NotNull String newPassword, @NotNull Continuation<? super Unit> $completion) throws ServerException;

    /**
     * Takes only the new password, while updatePassword also needs the old one; its throws clause
     * names ServerException.
     */
    Object createPassword(@NotNull String password, @NotNull Continuation<? super Unit> $completion) throws ServerException;

    Object resetPassword(@NotNull String email, @NotNull Continuation<? super Boolean> $completion) throws ServerException;

    /**
     * Both arguments are Strings, authenticatedKey first and socialType second, so a swapped call
     * still compiles.
     */
    Object connectSocialWithEmailAuthentication(@NotNull String authenticatedKey, @NotNull String socialType, @NotNull Continuation<? super UserAccount> $completion);

    /**
     * Resolves to the same FindAccountWithAuthentication type as the mobile token variant that
     * follows.
     */
    Object findAccountWithAuthentication(@NotNull String authenticatedKey, @NotNull Continuation<? super FindAccountWithAuthentication> $completion);

    /**
     * Takes mobile before token, like verifyMobileAuthenticationToken; swapping two Strings still
     * compiles.
     */
    Object findAccountWithMobileAuthentication(@NotNull String mobile, @NotNull String token, @NotNull Continuation<? super FindAccountWithAuthentication> $completion);

    /**
     * Takes three Strings in the order email, token, purposeType and resolves to a String, not a
     * richer result type.
     */
    Object verifyEmailAuthentication(@NotNull String email, @NotNull String token, @NotNull String purposeType, @NotNull Continuation<? super String> $completion);

    /**
     * Takes the same (mobile, token) pair as findAccountWithMobileAuthentication but resolves to
     * FoundEmailInfo.
     */
    Object verifyMobileAuthenticationToken(@NotNull String mobile, @NotNull String token, @NotNull Continuation<? super FoundEmailInfo> $completion);

    /**
     * purposeType comes second here but third in verifyEmailAuthentication; the compiler cannot
     * catch a swap.
     */
    Object requestEmailAuthentication(@NotNull String email, @NotNull String purposeType, @NotNull Continuation<? super Integer> $completion) throws ServerException;

    /**
     * Unlike the email variant, purposeType may be null here.
     */
    Object requestMobileAuthentication(@NotNull String mobile, @Nullable String purposeType, @NotNull Continuation<? super Integer> $completion) throws ServerException;

    /**
     * Returns a Flow instead of suspending, so the caller gets the Unit result by collecting it.
     */
    @NotNull Flow<Unit> updateUserAccount(@NotNull UpdateUserAccountInput input);

    /**
     * Takes an email like isAvailableEmail, but resolves to a CheckDuplicationResult instead of a
     * Boolean.
     */
    Object checkDuplication(@NotNull String email, @NotNull Continuation<? super CheckDuplicationResult> $completion);

    Object signUp(@NotNull SignupInput input, @NotNull Continuation<? super SignUpResult> $completion);

    Object getVerifyReCertification(@NotNull String accessPage, @NotNull Continuation<? super Boolean> $completion);

    /**
     * The password comes before accessPage, and both are Strings, so swapped arguments still
     * compile.
     */
    Object setRecertificationPassword(@NotNull String password, @NotNull String accessPage, @NotNull Continuation<? super Boolean> $completion);

    Object fetchEPickProfile(@NotNull Continuation<? super EPickProfile> $completion);

    Object updateSocialLoginButtonList(@NotNull Continuation<? super Unit> $completion);

    /**
     * Shares the (mobile, token) argument order of loginMobile but returns a Flow of Unit.
     */
    @NotNull Flow<Unit> authorizeMobileToken(@NotNull String mobile, @NotNull String token);

    Object isAvailableEmail(@NotNull String email, @NotNull Continuation<? super Boolean> $completion);

    Object getAvailablePoint(@NotNull Continuation<? super Integer> $completion);

    /**
     * This call and setOfferwallAgreed take a primitive boolean and resolve to a Boolean outcome.
     */
    Object setThirdProvideAgreed(boolean agreed, @NotNull Continuation<? super Boolean> $completion);

    Object setOfferwallAgreed(boolean agreed, @NotNull Continuation<? super Boolean> $completion);

    /**
     * Takes no arguments; its throws clause names ServerException.
     */
    Object activateInactiveAccount(@NotNull Continuation<? super Unit> $completion) throws ServerException;

    /**
     * Takes only a mobile number, unlike verifyMobileAuthenticationToken, and resolves to a plain
     * String.
     */
    Object findEmail(@NotNull String mobile, @NotNull Continuation<? super String> $completion);
}
