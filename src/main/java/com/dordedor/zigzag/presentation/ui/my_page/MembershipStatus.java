/*
 * Four membership states, each tied to one string resource for its label. RECEIVED and NONE share
 * the same text, so code that must tell them apart has to compare the constants, not getTextRes().
 * getEntries() returns a read-only list of the constants, built once in the static block.
 */
package com.dordedor.zigzag.presentation.ui.my_page;

import androidx.annotation.StringRes;

import com.dordedor.zigzag.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MembershipStatus {
    CALCULATION(R.string.membership_status_calculation),
    RECEIVED(R.string.membership_status_received_or_none),
    EXISTS(R.string.membership_status_exists),
    NONE(R.string.membership_status_received_or_none);
    private static final EnumEntries<MembershipStatus> entries;
    @StringRes
    private final int textRes;

    MembershipStatus(@StringRes int textRes) {
        this.textRes = textRes;
    }

    @NotNull
    public static EnumEntries<MembershipStatus> getEntries() {
        return entries;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    static {
        EnumEntries<MembershipStatus> enumEntries;
        enumEntries = EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }
}
