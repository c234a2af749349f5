package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style calls: results arrive through the continuation, and the returned Object is the
 * result or the suspension marker.
 */
public interface KakaoAccountService {

    Object connectKakao(@NotNull String email, @NotNull String userId, @NotNull String nonce,
                         @NotNull String nickname, @NotNull Continuation<? super UserAccount> continuation);

    Object connectKakaoInLoggedIn(@NotNull String refreshToken, @NotNull String idToken, boolean isConnected,
                                  @NotNull Continuation<? super Boolean> continuation);

    Object disconnectKakao(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Unlike the other calls here, login also reports whether an account was created, through
     * UserAccountAndIsCreated.
     */
    Object loginWithKakao(@NotNull String userId, @NotNull String email,
                                 @Nullable String idToken, @Nullable Boolean isFirstAccess,
                                 @NotNull Continuation<? super UserAccountAndIsCreated> continuation);

    /**
     * Takes nonce before idToken, the reverse of the other recertification calls, so both strings
     * are easy to swap.
     */
    Object setRecertificationKakao(@NotNull String nonce, @NotNull String idToken,
                                     @NotNull Continuation<? super Boolean> continuation);

    Object signupKakao(@NotNull String userId, @Nullable String email, @Nullable Boolean isMarketingAgreed,
                        @Nullable String idToken, @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
