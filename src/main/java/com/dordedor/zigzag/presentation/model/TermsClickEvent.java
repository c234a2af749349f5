/*
 * Five click events on legal and business-information links, from CLICK_BUSINESS_INFORMATION to
 * CLICK_PAYMENT_GUARANTEE, returned from getEntries as an EnumEntries list built once from
 * values().
 */
package com.dordedor.zigzag.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TermsClickEvent {

    CLICK_BUSINESS_INFORMATION,
    CLICK_TERMS_OF_SERVICE,
    CLICK_PRIVACY_POLICY,
    CLICK_ESCROW_SERVICE,
    CLICK_PAYMENT_GUARANTEE;

    private final static EnumEntries<TermsClickEvent> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TermsClickEvent> getEntries() {
        return entries;
    }

}
