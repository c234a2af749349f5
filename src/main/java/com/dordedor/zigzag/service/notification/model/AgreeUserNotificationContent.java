/*
 * Maps groups of notification category codes to the content of a consent bottom sheet. Each
 * constant carries its category set, its title, subtitle and description string resources, a main
 * image URL and a float image ratio. Every constant uses the same description resource, so only
 * the title, subtitle, image and ratio tell them apart on screen. No category code appears in more
 * than one constant, so a code belongs to at most one entry. The POINT code has the same text as
 * UserNotificationConstants.USER_NOTIFICATION_CATEGORY_POINT.
 */
package com.dordedor.zigzag.service.notification.model;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AgreeUserNotificationContent {
    /**
     * EXHIBITION covers eleven campaign codes. A code that is absent from every set belongs to no
     * constant, so a new campaign code must be added to exactly one set to get content.
     */
    EXHIBITION(SetsKt.setOf(new String[]{"MEGA_BRAND_WEEK", "SHOPPINGMALL_WEEK", "BEAUTY_MEMBERSHIP_WEEK", "BEAUTY_WEEK", "LIFE_WEEK", "THURSDAY_FOCUS", "GLOBAL_WEEKEND_SALE", "Z_CLUB", "TUESDAY_SHOWROOM", "ZIGZAG_BIRTHDAY", "ZIGZAG_JACKPOT"}), R.string.notification_bottom_sheet_exhibition_title, R.string.notification_bottom_sheet_exhibition_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/12/4/202512041026460146_99324.png", 2.705357f),
    LIVE(SetsKt.setOf(new String[]{"LIVE_LIFE", "LIVE_SOHO", "LIVE_BRAND", "LIVE_BEAUTY"}), R.string.notification_bottom_sheet_live_title, R.string.notification_bottom_sheet_live_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/11/26/202511261230370329_66227.png", 2.705357f),
    SPECIAL_PRICE(SetsKt.setOf(new String[]{"DAILY_SALE_LIFE", "DAILY_SALE_BRANDFASHION", "BEAUTY"}), R.string.notification_bottom_sheet_special_price_title, R.string.notification_bottom_sheet_special_price_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/12/4/202512041111360633_94973.png", 2.8055556f),
    /**
     * The single-argument setOf builds a one-element read-only set. SAVED_PRODUCTS, RAFFLE and
     * POINT each hold only their own name.
     */
    SAVED_PRODUCTS(SetsKt.setOf("SAVED_PRODUCTS"), R.string.notification_bottom_sheet_saved_products_title, R.string.notification_bottom_sheet_saved_products_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/11/26/202511261231300715_30629.png", 2.705357f),
    RAFFLE(SetsKt.setOf("RAFFLE"), R.string.notification_bottom_sheet_raffle_title, R.string.notification_bottom_sheet_raffle_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/11/26/202511261231580712_47682.png", 2.705357f),
    POINT(SetsKt.setOf("POINT"), R.string.notification_bottom_sheet_point_title, R.string.notification_bottom_sheet_point_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/mkt/2025/11/26/202511261632440553_26883.png", 2.705357f),
    /**
     * PUSH is keyed by the category code REVIEW, not PUSH, and uses the video review strings. Its
     * ratio of 2.8055556 is shared only with SPECIAL_PRICE; every other constant uses 2.705357.
     */
    PUSH(SetsKt.setOf("REVIEW"), R.string.notification_bottom_sheet_video_review_title, R.string.notification_bottom_sheet_video_review_sub_title, R.string.notification_bottom_sheet_description, "https://images.example/original/review/2025/12/15/review_inspection_result.png", 2.8055556f);

    @NotNull
    private final Set<String> categories;
    private final int descriptionResId;
    private final float mainImageRatio;
    @NotNull
    private final String mainImageUrl;
    private final int subTitleResId;
    private final int titleResId;
    @NotNull
    public static EnumEntries<AgreeUserNotificationContent> getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments run in this order: categories, title, subtitle, description, URL, ratio. Swapping
     * two of the three int resource IDs still compiles but shows the wrong text.
     */
    AgreeUserNotificationContent(Set<String> categories, int titleResId, int subTitleResId, int descriptionResId, String mainImageUrl, float mainImageRatio) {
        this.categories = categories;
        this.titleResId = titleResId;
        this.subTitleResId = subTitleResId;
        this.descriptionResId = descriptionResId;
        this.mainImageUrl = mainImageUrl;
        this.mainImageRatio = mainImageRatio;
    }

    @NotNull
    public final Set<String> getCategories() {
        return this.categories;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final float getMainImageRatio() {
        return this.mainImageRatio;
    }

    @NotNull
    public final String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public final int getSubTitleResId() {
        return this.subTitleResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    /**
     * This is initialised after all seven constants exist, from values(), so getEntries returns
     * them in declaration order.
     */
    private static final EnumEntries<AgreeUserNotificationContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
