package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each call is suspend-style: the result arrives through the continuation, and the returned Object
 * is either that result or the suspension marker.
 */
public interface AppleAccountService {

    /**
     * termsAgreementState may be null when connecting, unlike in signupApple where it is required.
     */
    Object connectApple(final @NotNull String idToken, final @NotNull String nonce,
                        final @NotNull String code, final @NotNull String identityToken,
                        final @Nullable TermsAgreementState termsAgreementState,
                        final @NotNull Continuation<? super UserAccount> continuation);

    Object connectAppleInLoggedIn(final @NotNull String idToken,
                                  final @NotNull String userId, final boolean isConnected,
                                  final @NotNull Continuation<? super Boolean> continuation);

    Object disconnectApple(final @NotNull Continuation<? super Boolean> continuation);

    Object loginWithApple(final @NotNull String idToken, final @NotNull String nonce,
                          final @NotNull Continuation<? super UserAccount> continuation);

    Object setRecertificationApple(final @NotNull String idToken, final @NotNull String nonce,
                                   final @NotNull String code,
                                   final @NotNull Continuation<? super Boolean> continuation);

    /**
     * Of the profile fields only name is required; email, phone number and idToken may be null.
     */
    Object signupApple(final @NotNull String name, final @Nullable String email,
                       final @Nullable String phoneNumber, final @Nullable String idToken,
                       final @Nullable Boolean isMarketingAgreed,
                       final @NotNull TermsAgreementState termsAgreementState,
                       final @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
