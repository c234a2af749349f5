/*
 * Five agreement kinds, plus a Kotlin EnumEntries view of them for callers.
 */
package app.cnv.request;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AgreementType {
    BUSINESS_INFORMATION,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    ESCROW_SERVICE,
    PAYMENT_GUARANTEE;

    /**
     * Built once from values() when the class loads; getEntries hands out this same instance on
     * every call.
     */
    private static final EnumEntries<AgreementType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AgreementType> getEntries() {
        return ENTRIES;
    }
}
