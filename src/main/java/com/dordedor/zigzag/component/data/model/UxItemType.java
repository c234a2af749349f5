/*
 * Declares the 59 UI component kinds a response can name, in a fixed order. Gson reads each
 * constant from the JSON string given in its @SerializedName, and getEntries exposes the constants
 * as a cached list. UNKNOWN is the only constant without an annotation and comes first, so its
 * ordinal is 0.
 */
package com.dordedor.zigzag.component.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxItemType {
   /**
    * Gson matches this constant only under its own name. Under Gson's default enum adapter, a JSON
    * value naming no constant becomes null rather than UNKNOWN, so both null and UNKNOWN can reach
    * readers of a parsed type.
    */
   UNKNOWN,
   /**
    * Every annotation string equals its constant's name, which pins the wire value: a constant can
    * be renamed in code and parsing keeps working only while the annotation string stays
    * unchanged.
    */
   @SerializedName(value = "UX_IMAGE_BANNER_GROUP")
   UX_IMAGE_BANNER_GROUP,
   @SerializedName(value = "UX_FULL_WIDTH_IMAGE_BANNER_GROUP")
   UX_FULL_WIDTH_IMAGE_BANNER_GROUP,
   @SerializedName(value = "UX_TEXT_TITLE")
   UX_TEXT_TITLE,
   @SerializedName(value = "UX_CATEGORY")
   UX_CATEGORY,
   @SerializedName(value = "UX_SELECTION_AND_SORTING")
   UX_SELECTION_AND_SORTING,
   @SerializedName(value = "UX_CHECKBUTTON_AND_SELECTION_AND_SORTING")
   UX_CHECKBUTTON_AND_SELECTION_AND_SORTING,
   @SerializedName(value = "UX_WEB_PAGE")
   UX_WEB_PAGE,
   @SerializedName(value = "UX_GOODS_CARD_ITEM")
   UX_GOODS_CARD_ITEM,
   @SerializedName(value = "UX_BANNER_ITEM")
   UX_BANNER_ITEM,
   @SerializedName(value = "UX_TEXT")
   UX_TEXT,
   @SerializedName(value = "UX_BUTTON")
   UX_BUTTON,
   @SerializedName(value = "UX_GOODS_GROUP")
   UX_GOODS_GROUP,
   @SerializedName(value = "UX_GOODS_GRID_GROUP")
   UX_GOODS_GRID_GROUP,
   @SerializedName(value = "UX_GOODS_CAROUSEL")
   UX_GOODS_CAROUSEL,
   @SerializedName(value = "UX_AD_DISPLAY_X_MID_BANNER")
   UX_AD_DISPLAY_X_MID_BANNER,
   @SerializedName(value = "UX_AD_BANNER_CARD")
   UX_AD_BANNER_CARD,
   @SerializedName(value = "UX_BENEFITS_CARD")
   UX_BENEFITS_CARD,
   @SerializedName(value = "UX_LINE_WITH_MARGIN")
   UX_LINE_WITH_MARGIN,
   @SerializedName(value = "UX_TEXT_AND_SORTING")
   UX_TEXT_AND_SORTING,
   @SerializedName(value = "UX_CHECK_BUTTON_AND_SORTING")
   UX_CHECK_BUTTON_AND_SORTING,
   @SerializedName(value = "UX_CLP_CATEGORY")
   UX_CLP_CATEGORY,
   @SerializedName(value = "UX_QUICK_MENU")
   UX_QUICK_MENU,
   @SerializedName(value = "UX_NO_RESULTS")
   UX_NO_RESULTS,
   @SerializedName(value = "UX_SEGMENT_TAB")
   UX_SEGMENT_TAB,
   @SerializedName(value = "UX_TEXT_AND_MORE_BUTTON")
   UX_TEXT_AND_MORE_BUTTON,
   @SerializedName(value = "UX_SEARCHED_SHOP_CAROUSEL")
   UX_SEARCHED_SHOP_CAROUSEL,
   @SerializedName(value = "UX_DDP_TEMPLATE")
   UX_DDP_TEMPLATE,
   @SerializedName(value = "UX_CHIP_BUTTON_AND_PRODUCT_LIST_GRID_GROUP")
   UX_CHIP_BUTTON_AND_PRODUCT_LIST_GRID_GROUP,
   @SerializedName(value = "UX_PRODUCT_LIST_GRID_GROUP")
   UX_PRODUCT_LIST_GRID_GROUP,
   @SerializedName(value = "UX_CHIP_BUTTON_GRID_GROUP")
   UX_CHIP_BUTTON_GRID_GROUP,
   @SerializedName(value = "UX_SEARCH_KEYWORD_GUIDE")
   UX_SEARCH_KEYWORD_GUIDE,
   @SerializedName(value = "UX_SINGLE_BANNER")
   UX_SINGLE_BANNER,
   @SerializedName(value = "UX_SEARCH_RESULT_FILTER_BAR")
   UX_SEARCH_RESULT_FILTER_BAR,
   @SerializedName(value = "UX_SEARCH_RESULT_QUICK_FILTER_GROUP")
   UX_SEARCH_RESULT_QUICK_FILTER_GROUP,
   @SerializedName(value = "UX_SEARCH_RESULT_CATEGORY_FILTER_TAB")
   UX_SEARCH_RESULT_CATEGORY_FILTER_TAB,
   @SerializedName(value = "UX_SEARCH_RESULT_TOOLBAR")
   UX_SEARCH_RESULT_TOOLBAR,
   @SerializedName(value = "UX_TIME_DEAL_CARD")
   UX_TIME_DEAL_CARD,
   /**
    * Constants are ordered by declaration. Inserting a new one in the middle rather than at the
    * end shifts the ordinal of every later constant, which matters to any code that stores
    * ordinals or indexes into getEntries.
    */
   @SerializedName(value = "UX_HYBRID_PROMOTION")
   UX_HYBRID_PROMOTION,
   @SerializedName(value = "UX_PRODUCT_REVIEW_SUMMARY_GROUP")
   UX_PRODUCT_REVIEW_SUMMARY_GROUP,
   @SerializedName(value = "UX_PROMOTION_TC")
   UX_PROMOTION_TC,
   @SerializedName(value = "UX_PROMOTION_FLOATING_BANNER")
   UX_PROMOTION_FLOATING_BANNER,
   @SerializedName(value = "UX_LOTTIE_BANNER_WITH_LANDING_BUTTON")
   UX_LOTTIE_BANNER_WITH_LANDING_BUTTON,
   @SerializedName(value = "UX_SEARCH_RESULT_EXTRA_HEADER")
   UX_SEARCH_RESULT_EXTRA_HEADER,
   @SerializedName(value = "UX_SEARCH_FORM_RECENT_KEYWORD")
   UX_SEARCH_FORM_RECENT_KEYWORD,
   @SerializedName(value = "UX_SEARCH_FORM_QUICK_MENU")
   UX_SEARCH_FORM_QUICK_MENU,
   @SerializedName(value = "UX_SEARCH_FORM_BANNER")
   UX_SEARCH_FORM_BANNER,
   @SerializedName(value = "UX_SEARCH_FORM_POPULAR_KEYWORD")
   UX_SEARCH_FORM_POPULAR_KEYWORD,
   @SerializedName(value = "UX_SEARCH_FORM_SUGGESTED_KEYWORD")
   UX_SEARCH_FORM_SUGGESTED_KEYWORD,
   @SerializedName(value = "UX_SEARCH_FORM_SEGMENT_KEYWORD")
   UX_SEARCH_FORM_SEGMENT_KEYWORD,
   @SerializedName(value = "UX_SEARCH_FORM_GOODS_GROUP")
   UX_SEARCH_FORM_GOODS_GROUP,
   @SerializedName(value = "UX_SEARCH_FORM_STORE_QUICK_MENU")
   UX_SEARCH_FORM_STORE_QUICK_MENU,
   @SerializedName(value = "UX_PREDICTION_CHALLENGE")
   UX_PREDICTION_CHALLENGE,
   @SerializedName(value = "UX_RANKING_SEGMENT_TAB")
   UX_RANKING_SEGMENT_TAB,
   @SerializedName(value = "UX_RANKING_PRODUCT_LIST_GRID_GROUP")
   UX_RANKING_PRODUCT_LIST_GRID_GROUP,
   @SerializedName(value = "UX_SINGLE_HORIZONTAL_CARD_GROUP")
   UX_SINGLE_HORIZONTAL_CARD_GROUP,
   @SerializedName(value = "UX_LAZYLOAD")
   UX_LAZYLOAD,
   @SerializedName(value = "UX_FULL_WIDTH_ENTRY_BANNER")
   UX_FULL_WIDTH_ENTRY_BANNER,
   /**
    * Last constant, ordinal 58; the semicolon closes the constant list because static members
    * follow.
    */
   @SerializedName(value = "UX_SEARCH_RESULT_TOGGLE_FILTER")
   UX_SEARCH_RESULT_TOGGLE_FILTER;

   /**
    * Built once during class initialisation from values(), which copies the constant array on
    * every call. Keeping the EnumEntries here lets getEntries return one shared read-only list
    * instead of a new copy each time.
    */
   private static final EnumEntries<UxItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Returns the constants in declaration order: index 0 is UNKNOWN, index 1 is
    * UX_IMAGE_BANNER_GROUP and index 58 is UX_SEARCH_RESULT_TOGGLE_FILTER.
    */
   @NotNull
   public static EnumEntries<UxItemType> getEntries() {
      return $ENTRIES;
   }

}
