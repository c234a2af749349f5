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
public interface GoogleAccountService {

    Object connectGoogle(@NotNull String email, @NotNull String userId, @NotNull String nonce,
                         @Nullable TermsAgreementState termsAgreementState,
                         @NotNull Continuation<? super UserAccount> continuation);

    Object connectGoogleInLoggedIn(@NotNull String idToken, boolean isConnected,
                                   @NotNull Continuation<? super Boolean> continuation);

    Object disconnectGoogle(@NotNull Continuation<? super Boolean> continuation);

    Object loginWithGoogle(@NotNull String idToken,
                           @NotNull Continuation<? super UserAccount> continuation);

    Object setRecertificationGoogle(@NotNull String idToken, @NotNull String nonce,
                                    @NotNull Continuation<? super Boolean> continuation);

    /**
     * Only idToken and termsAgreementState are required; name, phone number and marketing consent
     * may be null, and no email is taken.
     */
    public Object signupGoogle(@NotNull String idToken, @Nullable String name,
                               @Nullable String phoneNumber, @Nullable Boolean isMarketingAgreed,
                               @NotNull TermsAgreementState termsAgreementState,
                               @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
