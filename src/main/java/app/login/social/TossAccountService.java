/*
 * Declares Toss account operations as Kotlin suspend functions seen from Java, keyed by a Toss
 * auth code rather than a token, each with a trailing Continuation and an Object return.
 */
package app.login.social;

import com.dordedor.zigzag.feature.login.domain.model.LoginTossResult;
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TossAccountService {

    /**
     * Unlike every other connect call that takes email and password, this one also takes
     * disconnectOtherAccount.
     */
    Object connectToss(@NotNull String email, @NotNull String password, @NotNull String authCode,
                       boolean disconnectOtherAccount, @NotNull Continuation<? super UserAccount> continuation);

    Object connectTossInLoggedIn(@NotNull String authCode, boolean disconnectOtherAccount, @NotNull Continuation<? super Boolean> continuation);

    Object disconnectToss(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Completes with a LoginTossResult rather than a UserAccount.
     */
    Object loginWithToss(@NotNull String authCode, @NotNull Continuation<? super LoginTossResult> continuation);

    /**
     * Takes the Toss auth code where the Google, Facebook and Kakao recertification calls take an
     * access token.
     */
    Object setRecertificationToss(@NotNull String authCode, @NotNull String accessPage,
                                  @NotNull Continuation<? super Boolean> continuation);

    /**
     * Takes neither mobileTel nor email nor a terms state, and isOccupiedMobileTel comes before
     * initPath here.
     */
    Object signupToss(@NotNull String authCode, @Nullable Boolean isOccupiedMobileTel,
                      @Nullable String initPath, @NotNull Continuation<? super SignupSocialResult.SignupSocialData> continuation);
}
