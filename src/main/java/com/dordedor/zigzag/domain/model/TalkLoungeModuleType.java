/*
 * Five module kinds in a talk lounge post: poll, image, pick-one, product and rewarded question.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TalkLoungeModuleType {
    POLL,
    IMAGE,
    PICK_ONE,
    PRODUCT,
    REWARDED_QUESTION;

    /**
     * Created once from values() at class load; getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TalkLoungeModuleType> getEntries() {
        return $ENTRIES;
    }
}
