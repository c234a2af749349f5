/*
 * Declares Facebook account operations as Kotlin suspend functions seen from Java, each except
 * disconnectFacebook keyed by a Facebook access token, with a trailing Continuation and an Object
 * return that is the result or the suspension marker.
 */
package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FacebookAccountService {

    /**
     * Combines the account's email and password with the access token; terms state may be null
     * here, unlike in signupFacebook.
     */
    Object connectFacebook(@NotNull String email, @NotNull String password, @NotNull String accessToken,
                         @Nullable TermsAgreementState termsAgreementState,
                         @NotNull Continuation<? super UserAccount> continuation);

    /**
     * Needs no email or password and completes with a Boolean instead of a UserAccount.
     */
    Object connectFacebookInLoggedIn(@NotNull String accessToken, boolean disconnectOtherAccount,
                                   @NotNull Continuation<? super Boolean> continuation);

    Object disconnectFacebook(@NotNull Continuation<? super Boolean> continuation);

    Object loginWithFacebook(@NotNull String accessToken,
                           @NotNull Continuation<? super UserAccount> continuation);

    /**
     * accessPage is passed alongside the token, and the call completes with a Boolean.
     */
    Object setRecertificationFacebook(@NotNull String accessToken, @NotNull String accessPage,
                                    @NotNull Continuation<? super Boolean> continuation);

    /**
     * Only accessToken and termsAgreementState are required; mobileTel, email, initPath and
     * isOccupiedMobileTel may be null.
     */
    Object signupFacebook(@NotNull String accessToken, @Nullable String mobileTel, @Nullable String email,
                        @Nullable String initPath, @Nullable Boolean isOccupiedMobileTel,
                        @NotNull TermsAgreementState termsAgreementState,
                        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
