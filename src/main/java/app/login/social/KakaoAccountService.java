/*
 * Declares Kakao account operations as Kotlin suspend functions seen from Java; the connect and
 * login calls take both an access and a refresh token, and no method takes a terms agreement
 * state.
 */
package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KakaoAccountService {

    Object connectKakao(@NotNull String email, @NotNull String password, @NotNull String accessToken,
                         @NotNull String refreshToken, @NotNull Continuation<? super UserAccount> continuation);

    Object connectKakaoInLoggedIn(@NotNull String accessToken, @NotNull String refreshToken, boolean disconnectOtherAccount,
                                  @NotNull Continuation<? super Boolean> continuation);

    Object disconnectKakao(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Completes with UserAccountAndIsCreated instead of a plain UserAccount, and accepts the
     * nullable initPath and isOccupiedMobileTel that the other services take only on signup.
     */
    Object loginWithKakao(@NotNull String accessToken, @NotNull String refreshToken,
                                 @Nullable String initPath, @Nullable Boolean isOccupiedMobileTel,
                                 @NotNull Continuation<? super UserAccountAndIsCreated> continuation);

    Object setRecertificationKakao(@NotNull String accessToken, @NotNull String accessPage,
                                     @NotNull Continuation<? super Boolean> continuation);

    /**
     * The parameter order differs from the other signup calls that take mobileTel, which put it
     * second; here it comes last, after initPath and isOccupiedMobileTel, so positional callers
     * must match it.
     */
    Object signupKakao(@NotNull String accessToken, @Nullable String initPath, @Nullable Boolean isOccupiedMobileTel,
                        @Nullable String mobileTel, @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
