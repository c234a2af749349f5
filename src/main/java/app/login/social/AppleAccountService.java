/*
 * Declares Apple account operations as Kotlin suspend functions seen from Java: each takes a
 * trailing Continuation and returns Object, which is either the result or the coroutine-suspended
 * marker.
 */
package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppleAccountService {

    /**
     * Pairs the account's email and password with the Apple bundleId and code; termsAgreementState
     * is nullable here but required by signupApple.
     */
    Object connectApple(final @NotNull String bundleId, final @NotNull String email,
                        final @NotNull String password, final @NotNull String code,
                        final @Nullable TermsAgreementState termsAgreementState,
                        final @NotNull Continuation<? super UserAccount> continuation);

    /**
     * Needs no email or password and completes with a Boolean rather than a UserAccount.
     */
    Object connectAppleInLoggedIn(final @NotNull String bundleId,
                                  final @NotNull String code, final boolean disconnectOtherAccount,
                                  final @NotNull Continuation<? super Boolean> continuation);

    Object disconnectApple(final @NotNull Continuation<? super Boolean> continuation);

    /**
     * Needs only bundleId and code; no terms state is passed, unlike connectApple.
     */
    Object loginWithApple(final @NotNull String bundleId, final @NotNull String code,
                          final @NotNull Continuation<? super UserAccount> continuation);

    /**
     * Takes code before bundleId, the reverse of connectAppleInLoggedIn and loginWithApple, so
     * positional callers must not swap the two strings.
     */
    Object setRecertificationApple(final @NotNull String code, final @NotNull String bundleId,
                                   final @NotNull String accessPage,
                                   final @NotNull Continuation<? super Boolean> continuation);

    /**
     * Of these fields only code is required; mobileTel, email and initPath may be null.
     */
    Object signupApple(final @NotNull String code, final @Nullable String mobileTel,
                       final @Nullable String email, final @Nullable String initPath,
                       final @Nullable Boolean isOccupiedMobileTel,
                       final @NotNull TermsAgreementState termsAgreementState,
                       final @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
