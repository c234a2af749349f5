/*
 * Declares Google account operations as Kotlin suspend functions seen from Java, keyed by a Google
 * token and ending in a Continuation; the Object return is the result or the suspension marker.
 */
package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoogleAccountService {

    /**
     * Combines the account's email and password with the token; terms state is nullable here but
     * required in signupGoogle.
     */
    Object connectGoogle(@NotNull String email, @NotNull String password, @NotNull String token,
                         @Nullable TermsAgreementState termsAgreementState,
                         @NotNull Continuation<? super UserAccount> continuation);

    /**
     * Needs no email or password and completes with a Boolean rather than a UserAccount.
     */
    Object connectGoogleInLoggedIn(@NotNull String token, boolean disconnectOtherAccount,
                                   @NotNull Continuation<? super Boolean> continuation);

    Object disconnectGoogle(@NotNull Continuation<? super Boolean> continuation);

    Object loginWithGoogle(@NotNull String token,
                           @NotNull Continuation<? super UserAccount> continuation);

    /**
     * The token parameter is named accessToken here and token in the other methods; accessPage is
     * passed along with it.
     */
    Object setRecertificationGoogle(@NotNull String accessToken, @NotNull String accessPage,
                                    @NotNull Continuation<? super Boolean> continuation);

    /**
     * Only token and termsAgreementState are required; mobileTel, initPath and isOccupiedMobileTel
     * may be null, and no email is taken.
     */
    public Object signupGoogle(@NotNull String token, @Nullable String mobileTel,
                               @Nullable String initPath, @Nullable Boolean isOccupiedMobileTel,
                               @NotNull TermsAgreementState termsAgreementState,
                               @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
