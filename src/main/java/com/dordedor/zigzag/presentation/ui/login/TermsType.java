/*
 * Enumerates terms documents, pairing each with a string resource for its title and a string key;
 * getEntries returns the Kotlin EnumEntries list built once from values().
 */
package com.dordedor.zigzag.presentation.ui.login;

import com.dordedor.zigzag.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TermsType {

    SERVICE(R.string.terms_of_service, "service"),
    PRIVACY(R.string.privacy_policy, "privacy"),
    CONSENT_PRIVACY(R.string.consent_privacy, "consent_privacy"),
    OSS_NOTICE(R.string.settings_oss_notice, "oss"),
    PROMOTION_MARKETING(R.string.promotion_marketing, "marketing_agreement"),
    NIGHTLY_AD_NOTIFICATION(R.string.nightly_ad_notification, "nightly_ad_notification"),
    THIRD_PROVIDE(R.string.privacy_third_provide, "privacy_third_party"),
    MARKETING_AGREEMENT_NBT(R.string.third_provide_offerwall, "marketing_agreement_nbt"),
    CONSENT_AGE_PRIVACY(R.string.consent_privacy_onboarding, "consent_privacy_onboarding");

    /**
     * Built once at class load, so getEntries returns the same list on every call instead of
     * copying values() each time.
     */
    private static final EnumEntries<TermsType> entries = EnumEntriesKt.enumEntries(values());

    private final int titleResId;

    /**
     * Key strings do not follow the constant names (OSS_NOTICE maps to "oss", PROMOTION_MARKETING
     * to "marketing_agreement"), so a key cannot be derived from name().
     */
    private final @NotNull String key;

    TermsType(int titleResId, String key) {
        this.titleResId = titleResId;
        this.key = key;
    }

    public static @NotNull EnumEntries<TermsType> getEntries() {
        return entries;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final @NotNull String getKey() {
        return key;
    }
}
