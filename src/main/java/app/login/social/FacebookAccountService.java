package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style calls: the outcome comes back through the continuation, and the returned Object is
 * the result or the suspension marker.
 */
public interface FacebookAccountService {

    /**
     * termsAgreementState is optional when connecting but required at signup.
     */
    Object connectFacebook(@NotNull String email, @NotNull String userId, @NotNull String nonce,
                         @Nullable TermsAgreementState termsAgreementState,
                         @NotNull Continuation<? super UserAccount> continuation);

    Object connectFacebookInLoggedIn(@NotNull String idToken, boolean isConnected,
                                   @NotNull Continuation<? super Boolean> continuation);

    Object disconnectFacebook(@NotNull Continuation<? super Boolean> continuation);

    Object loginWithFacebook(@NotNull String idToken,
                           @NotNull Continuation<? super UserAccount> continuation);

    Object setRecertificationFacebook(@NotNull String idToken, @NotNull String nonce,
                                    @NotNull Continuation<? super Boolean> continuation);

    /**
     * Only idToken and termsAgreementState are required; the profile fields and marketing consent
     * may be null.
     */
    Object signupFacebook(@NotNull String idToken, @Nullable String name, @Nullable String email,
                        @Nullable String phoneNumber, @Nullable Boolean isMarketingAgreed,
                        @NotNull TermsAgreementState termsAgreementState,
                        @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
