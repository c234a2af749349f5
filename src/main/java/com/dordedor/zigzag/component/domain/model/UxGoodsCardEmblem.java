/*
 * Three card emblems whose Gson SerializedName values equal their constant names, so the JSON
 * strings NEW, ZIGZIN and ZPICK deserialize to the matching constant.
 */
package com.dordedor.zigzag.component.domain.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxGoodsCardEmblem {
    @SerializedName("NEW")
    NEW,
    @SerializedName("ZIGZIN")
    ZIGZIN,
    @SerializedName("ZPICK")
    ZPICK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxGoodsCardEmblem> getEntries() {
        return $ENTRIES;
    }
}
