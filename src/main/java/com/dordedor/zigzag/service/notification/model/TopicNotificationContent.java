/*
 * Ties a set of topic codes to the title and subtitle string resources, main image URL and float
 * image ratio of a topic bottom sheet. Unlike AgreeUserNotificationContent, it has no description
 * resource, and entries are keyed by topics rather than categories.
 */
package com.dordedor.zigzag.service.notification.model;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * SHOP_LIVE is the only constant. Its topic set holds the single code SHOP_LIVE, and its ratio of
 * 2.8584905 differs from every ratio in AgreeUserNotificationContent.
 */
public enum TopicNotificationContent {
    SHOP_LIVE(SetsKt.setOf("SHOP_LIVE"), R.string.notification_bottom_sheet_topic_shop_live_title, R.string.notification_bottom_sheet_topic_shop_live_sub_title, "https://images.example/original/mkt/2025/11/26/202511261236450962_11468.png", 2.8584905f);

    private final float mainImageRatio;
    @NotNull
    private final String mainImageUrl;
    private final int subTitleResId;
    private final int titleResId;

    @NotNull
    private final Set<String> topics;
    @NotNull
    public static EnumEntries<TopicNotificationContent> getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments run in this order: topics, title, subtitle, URL, ratio. The two int IDs can be
     * swapped without any compile error.
     */
    TopicNotificationContent(Set<String> topics, int titleResId, int subTitleResId, String mainImageUrl, float mainImageRatio) {
        this.topics = topics;
        this.titleResId = titleResId;
        this.subTitleResId = subTitleResId;
        this.mainImageUrl = mainImageUrl;
        this.mainImageRatio = mainImageRatio;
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

    @NotNull
    public final Set<String> getTopics() {
        return this.topics;
    }

    private static final EnumEntries<TopicNotificationContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
