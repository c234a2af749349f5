/*
 * Lists the authentication screens: five social login options, email sign-up, and finding an email
 * account or its password.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthScreen {

    /**
     * 카카오로그인
     */
    KakaoLogin,

    /**
     * 애플로그인
     */
    AppleLogin,

    /**
     * 구글로그인
     */
    GoogleLogin,

    /**
     * 페이스북로그인
     */
    FacebookLogin,

    /**
     * 토스로그인
     */
    TossLogin,

    /**
     * 회원가입
     */
    EmailSignUp,

    /**
     * 이메일계정찾기
     */
    FindEmail,

    /**
     * 이메일비밀번호찾기
     */
    FindPassword;

    /**
     * Built once from values(), so getEntries returns the same read-only list, in declaration
     * order, on every call.
     */
    private static final EnumEntries<AuthScreen> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthScreen> getEntries() {
        return ENTRIES;
    }
}
