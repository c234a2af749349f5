/*
 * Social login providers, each mapped by getSocialName to a string resource for its display name.
 */
package com.dordedor.zigzag.domain.model;

import com.dordedor.zigzag.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SocialLoginType {
    KAKAO,
    GOOGLE,
    FACEBOOK,
    APPLE,
    TOSS,
    EMAIL,
    MOBILE;

    /**
     * Built once from values() in declaration order and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SocialLoginType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Picks the string resource id for this provider through a switch; each of the seven constants
     * has its own case, so the result is always a resource id.
     */
    public final int getSocialName() {
        switch (this) {
            case KAKAO:
                return R.string.kakao;
            case APPLE:
                return R.string.apple;
            case GOOGLE:
                return R.string.google;
            case FACEBOOK:
                return R.string.facebook;
            case TOSS:
                return R.string.toss;
            case EMAIL:
                return R.string.email;
            case MOBILE:
                return R.string.mobile;
            default:
                // Reached only if a constant has no case above; a constant added without a
                // matching case throws NoWhenBranchMatchedException here instead of returning a
                // wrong id.
                throw new NoWhenBranchMatchedException();
        }
    }
}
