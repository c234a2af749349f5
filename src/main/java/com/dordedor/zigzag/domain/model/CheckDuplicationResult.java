/*
 * Lists the outcomes of an email duplicate check, each carrying the user-facing message text shown
 * for it. getEntries exposes all five values as a list built once.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckDuplicationResult {
    NOT_FOUND("사용 가능한 이메일 입니다"),
    DUPLICATED("이미 가입된 이메일 입니다"),
    NETWORK_ERROR("네트워크가 불안정해요"),
    SERVER_ERROR("서버 오류. 잠시 후 다시 시도해 주세요"),
    INVALID_EMAIL_ERROR("다른 이메일을 입력해 주세요");

    /**
     * Built once from values(), so getEntries does not copy the constants array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckDuplicationResult> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private final String message;
    @NotNull
    public final String getMessage() {
        return message;
    }

    CheckDuplicationResult(@NotNull final String message) {
        this.message = message;
    }
}
