/*
 * Holds a shop search filter as four boolean arrays in Selection, index-aligned with the label
 * tables. It can be built from a recent filter's label lists, from the selected state of UI
 * buttons, from JSON, or from a Parcel. Each constructor computes four final summary flags once.
 * Those flags set the mode: with no category beyond index 0 the filter is in clothing mode, and
 * the accessory slot decides whether accessory styles apply. Scoring, descriptions, button
 * restoring, JSON and parcel output, and the log bundles all read the same selection.
 */
package com.dordedor.zigzag.ui.shop.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Button;

import com.dordedor.zigzag.service.models.Shop;
import com.dordedor.zigzag.util.TextJoiner;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopFilter implements Parcelable {
    public static final String CLOTHING = "의류";
    public static final String LINGERIE = "란제리&파자마";
    public static final String ACCESSORY = "액세서리";
    public static final String MATERNITY = "임부복";
    public static final String BIGSIZE = "빅사이즈";
    public static final String COUPLE = "커플룩";
    public static final String FITNESS = "피트니스";
    public static final String FASHION_GOODS = "패션소품";

    /**
     * Order matters: index i is bit 1 << i in isTypeMatch, the i-th category button and
     * CATEGORY_KEYS[i]. Index 0 equals CLOTHING, and every later index counts as a sub-category.
     */
    public static final String[] CATEGORIES = new String[] {
        "의류",
        "가방",
        "슈즈",
        "란제리&파자마",
        "액세서리",
        "비치웨어",
        "임부복",
        "빅사이즈",
        "커플룩",
        "피트니스",
        "패션소품"
    };

    /**
     * Index i is sent as value i + 1 by getAgeValues and pairs with AGE_KEYS[i].
     */
    private static final String[] AGE_LABELS = new String[] {
            "10대",
            "20대 초반",
            "20대 중반",
            "20대 후반",
            "30대 초반",
            "30대 중반",
            "30대 후반"
    };

    private static final String[] STYLE_LABELS = new String[] {
            "페미닌",
            "모던시크",
            "심플베이직",
            "러블리",
            "유니크",
            "미시스타일",
            "캠퍼스룩",
            "빈티지",
            "섹시글램",
            "스쿨룩",
            "로맨틱",
            "오피스룩",
            "럭셔리",
            "헐리웃스타일"
    };

    /**
     * No key table exists for these, so accessory styles never appear in the log bundles.
     */
    private static final String[] ACCESSORY_STYLE_LABELS = new String[] {
            "페미닌",
            "심플시크",
            "키치",
            "펑키",
            "큐티",
            "볼드/에스닉",
    };

    /**
     * Must stay the same length and order as CATEGORIES, since the log loop indexes both with one
     * counter.
     */
    private static final String[] CATEGORY_KEYS = new String[] {
            "clothing",
            "bag",
            "shoes",
            "lingerie",
            "accessories",
            "beachwear",
            "maternity",
            "bigsize",
            "couple",
            "fitness",
            "fashion_goods",
    };

    private static final String[] AGE_KEYS = new String[] {
            "age10",
            "age20early",
            "age20mid",
            "age20late",
            "age30early",
            "age30mid",
            "age30late",
    };

    private static final String[] STYLE_KEYS = new String[] {
            "feminine",
            "modern_chic",
            "simple_basic",
            "lovely",
            "unique",
            "missy",
            "campus",
            "vintage",
            "sexy_glam",
            "school",
            "romantic",
            "office",
            "luxury",
            "hollywood"
    };

    public static final int CATEGORY_COUNT = CATEGORIES.length;
    private static final int STYLE_COUNT = STYLE_LABELS.length;
    private static final int ACCESSORY_STYLE_COUNT = ACCESSORY_STYLE_LABELS.length;

    /**
     * The only mutable state; the flags below are derived from it at construction.
     */
    private final Selection selection;

    /**
     * True when any category other than index 0 is selected; isClothing is its negation.
     */
    private final boolean hasSubCategory;
    private final boolean ageSelected;
    private final boolean clothingStyleSelected;
    private final boolean accessoryStyleSelected;

    /**
     * Matches labels by list membership. Accessory styles are not read, so they stay all false and
     * accessoryStyleSelected is false. Example: categories holding CATEGORIES[0] and CATEGORIES[1]
     * set both slots, and hasSubCategory becomes true from i = 1.
     */
    public ShopFilter(RecentShopFilter recentShopFilter) {
        selection = new Selection();

        ArrayList<String> categories = recentShopFilter.getCategories();
        boolean hasSubCategory = false;
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            final String category = CATEGORIES[i];
            // the lingerie category is matched by its short label here
            if (TextUtils.equals(category, LINGERIE)) {
                selection.categories[i] = categories.contains("란제리");
            } else {
                selection.categories[i] = categories.contains(category);
            }
            // Index 0 is skipped so that selecting only the first category keeps clothing mode.
            if (i > 0) {
                hasSubCategory |= selection.categories[i];
            }
        }

        ArrayList<String> ages = recentShopFilter.getAges();
        boolean ageSelected = false;
        for (int i = 0; i < AGE_LABELS.length; i++) {
            selection.ages[i] = ages.contains(AGE_LABELS[i]);
            ageSelected |= selection.ages[i];
        }

        ArrayList<String> styles = recentShopFilter.getStyles();
        boolean clothingStyleSelected = false;
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            selection.styles[i] = styles.contains(STYLE_LABELS[i]);
            clothingStyleSelected |= selection.styles[i];
        }

        boolean accessoryStyleSelected = false;

        this.hasSubCategory = hasSubCategory;
        this.ageSelected = ageSelected;
        this.clothingStyleSelected = clothingStyleSelected;
        this.accessoryStyleSelected = accessoryStyleSelected;
    }

    /**
     * Each list is read by index up to its label count, so a shorter list throws
     * IndexOutOfBoundsException; button i maps to slot i.
     */
    public ShopFilter(List<Button> categoryButtons, List<Button> ageButtons, List<Button> styleButtons, List<Button> accessoryStyleButtons) {
        selection = new Selection();

        boolean hasSubCategory = false;
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            selection.categories[i] = categoryButtons.get(i).isSelected();
            if (i > 0) {
                hasSubCategory |= selection.categories[i];
            }
        }

        boolean ageSelected = false;
        for (int i = 0; i < AGE_LABELS.length; i++) {
            selection.ages[i] = ageButtons.get(i).isSelected();
            ageSelected |= selection.ages[i];
        }

        boolean clothingStyleSelected = false;
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            selection.styles[i] = styleButtons.get(i).isSelected();
            clothingStyleSelected |= selection.styles[i];
        }

        boolean accessoryStyleSelected = false;
        for (int i = 0; i < ACCESSORY_STYLE_LABELS.length; i++) {
            selection.accessoryStyles[i] = accessoryStyleButtons.get(i).isSelected();
            accessoryStyleSelected |= selection.accessoryStyles[i];
        }

        this.hasSubCategory = hasSubCategory;
        this.ageSelected = ageSelected;
        this.clothingStyleSelected = clothingStyleSelected;
        this.accessoryStyleSelected = accessoryStyleSelected;
    }

    public ShopFilter(String json) {
        // Malformed JSON makes Gson throw; a null result leaves every slot false.
        Selection selection = new GsonBuilder().create().fromJson(json, Selection.class);
        this.selection = new Selection();
        if (selection != null) {
            // Copies into fresh arrays of the current sizes. A stored array that is shorter leaves
            // trailing slots false, and a longer one is cut to fit.
            System.arraycopy(selection.categories, 0, this.selection.categories, 0, Math.min(CATEGORY_COUNT, selection.categories.length));
            System.arraycopy(selection.ages, 0, this.selection.ages, 0, Math.min(AGE_LABELS.length, selection.ages.length));
            System.arraycopy(selection.styles, 0, this.selection.styles, 0, Math.min(STYLE_COUNT, selection.styles.length));
            System.arraycopy(selection.accessoryStyles, 0, this.selection.accessoryStyles, 0, Math.min(ACCESSORY_STYLE_COUNT, selection.accessoryStyles.length));
        }

        boolean hasSubCategory = false;
        // Starts at 1 for the same reason as the index 0 skip in the other constructors.
        for (int i = 1; i < CATEGORY_COUNT; i++) {
            hasSubCategory |= this.selection.categories[i];
        }

        boolean ageSelected = false;
        for (int i = 0; i < AGE_LABELS.length; i++) {
            ageSelected |= this.selection.ages[i];
        }

        boolean clothingStyleSelected = false;
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            clothingStyleSelected |= this.selection.styles[i];
        }

        boolean accessoryStyleSelected = false;
        for (int i = 0; i < ACCESSORY_STYLE_LABELS.length; i++) {
            accessoryStyleSelected |= this.selection.accessoryStyles[i];
        }

        this.hasSubCategory = hasSubCategory;
        this.ageSelected = ageSelected;
        this.clothingStyleSelected = clothingStyleSelected;
        this.accessoryStyleSelected = accessoryStyleSelected;
    }

    /**
     * Reads the arrays in the same order writeToParcel writes them; changing either order alone
     * mismatches the fields.
     */
    private ShopFilter(Parcel in) {
        selection = new Selection();
        in.readBooleanArray(selection.categories);
        in.readBooleanArray(selection.ages);
        in.readBooleanArray(selection.styles);
        in.readBooleanArray(selection.accessoryStyles);

        boolean hasSubCategory = false;
        for (int i = 1; i < CATEGORY_COUNT; i++) {
            hasSubCategory |= selection.categories[i];
        }

        boolean ageSelected = false;
        for (int i = 0; i < AGE_LABELS.length; i++) {
            ageSelected |= selection.ages[i];
        }

        boolean clothingStyleSelected = false;
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            clothingStyleSelected |= selection.styles[i];
        }

        boolean accessoryStyleSelected = false;
        for (int i = 0; i < ACCESSORY_STYLE_LABELS.length; i++) {
            accessoryStyleSelected |= selection.accessoryStyles[i];
        }

        this.hasSubCategory = hasSubCategory;
        this.ageSelected = ageSelected;
        this.clothingStyleSelected = clothingStyleSelected;
        this.accessoryStyleSelected = accessoryStyleSelected;
    }

    public boolean hasFilter() {
        // hasStyle only counts the style group that applies to the current mode.
        return hasSubCategory || ageSelected || hasStyle();
    }

    public boolean hasAge() {
        return ageSelected;
    }

    public boolean hasStyle() {
        // In clothing mode only clothing styles count. With a sub-category only accessory styles
        // count, and only if the accessory slot is selected, so any other sub-category gives
        // false.
        return isClothing() ? clothingStyleSelected : isAccessory() ? accessoryStyleSelected : false;
    }

    public void setButtons(List<Button> categoryButtons, List<Button> ageButtons, List<Button> styleButtons, List<Button> accessoryStyleButtons) {
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            categoryButtons.get(i).setSelected(selection.categories[i]);
        }
        for (int i = 0; i < AGE_LABELS.length; i++) {
            ageButtons.get(i).setSelected(selection.ages[i]);
        }
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            styleButtons.get(i).setSelected(selection.styles[i]);
        }
        for (int i = 0; i < ACCESSORY_STYLE_LABELS.length; i++) {
            accessoryStyleButtons.get(i).setSelected(selection.accessoryStyles[i]);
        }
    }

    public void selectAgeGroupAtIndex(int index) {
        // Indexes past the end clamp to the last age group, so 9 selects ages[6]; a negative index
        // throws. ageSelected is not recomputed here.
        if (index >= AGE_LABELS.length) {
            selection.ages[AGE_LABELS.length - 1] = true;
        } else {
            selection.ages[index] = true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is paired with the Parcel constructor.
        dest.writeBooleanArray(selection.categories);
        dest.writeBooleanArray(selection.ages);
        dest.writeBooleanArray(selection.styles);
        dest.writeBooleanArray(selection.accessoryStyles);
    }

    public int getMatchingScore(Shop item) {
        // Age gate: it passes when a sub-category is selected (ages are ignored), when no age is
        // chosen, or when the shop's ages match.
        if (hasSubCategory || !ageSelected || item.isAgeMatch(selection.ages)) {
            // Clothing mode without a clothing style scores every age-passing shop as 1, whatever
            // its category.
            if (!clothingStyleSelected && isClothing()) {
                return 1;
            } else if (isTypeMatch(item.getCategory())) {
                int matchingScore = 0;
                // The score counts the selected clothing labels found in the shop's style string.
                // Example: with two labels selected and both contained in it, the score is 2.
                if (isClothing() && clothingStyleSelected) {
                    matchingScore = 0;
                    for (String style : getClothingStyles()) {
                        if (item.getStyle().contains(style)) {
                            matchingScore++;
                        }
                    }
                } else if (hasSubCategory) {
                    // Accessory styles are counted the same way; other sub-categories, or
                    // accessories with no style, score a flat 1.
                    if (isAccessory() && accessoryStyleSelected) {
                        matchingScore = 0;
                        for (String style : getAccessoryStyles()) {
                            if (item.getStyle().contains(style)) {
                                matchingScore++;
                            }
                        }
                    } else {
                        return 1;
                    }
                }
                return matchingScore;
            }
        }
        return 0;
    }

    /**
     * Returns true if any selected style label is a substring of style. In clothing mode with no
     * clothing style it returns false, and with a non-accessory sub-category it always returns
     * true. With accessories but no accessory style the loop is empty and it falls through to
     * false.
     */
    public boolean isStyleMatch(String style) {
        if (isClothing()) {
            for (String filterStyle : getClothingStyles()) {
                if (style.contains(filterStyle)) {
                    return true;
                }
            }
            return false;
        } else if (isAccessory()) {
            for (String filterStyle : getAccessoryStyles()) {
                if (style.contains(filterStyle)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * category is a bit mask whose bit i stands for CATEGORIES[i]. Example: 17 has bits 0 and 4,
     * so it matches if slot 0 or the accessory slot (index 4) is selected.
     */
    public boolean isTypeMatch(int category) {
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            final int currentCategory = 1 << i;
            if (this.selection.categories[i] && ((category & currentCategory) == currentCategory)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a sub-category, ages are ignored and style holds the categories plus any accessory
     * styles. Otherwise the ages and clothing styles are joined separately.
     */
    public String getDescription() {
        String age = null;
        String style = null;

        if (hasSubCategory) {
            ArrayList<String> tags = getCategories();

            if (isAccessory() && accessoryStyleSelected) {
                tags.addAll(getAccessoryStyles());
            }

            style = TextJoiner.join(tags);
        } else {
            if (ageSelected) {
                age = TextJoiner.join(getAges());
            }
            if (clothingStyleSelected) {
                style = TextJoiner.join(getClothingStyles());
            }
        }

        String description = age;

        // Gives "age / style" when both are present, only age when style is null, only style when
        // age is null, and "" when both are null.
        if (age != null && style != null) {
            description += " / " + style;
        } else if (age == null) {
            description = style != null ? style : "";
        }

        return description;
    }

    public String getCategoryDescription() {
        return TextJoiner.join(getCategories());
    }

    public String getAgeDescription() {
        if (ageSelected) {
            return TextJoiner.join(getAges());
        }

        // Null, not an empty string, when no age is selected.
        return null;
    }

    public String getAgeValues() {
        // Returns 1-based positions, only in clothing mode. For example, ages[0] and ages[3] give
        // "1" and "4", which are joined with ","; otherwise the result is "".
        if (isClothing() && ageSelected) {
            ArrayList<String> ages = new ArrayList<>();
            for (int i = 0; i < AGE_LABELS.length; i++) {
                if (selection.ages[i]) {
                    ages.add(String.valueOf(i + 1));
                }
            }

            return TextJoiner.join(ages, ",");
        }

        return "";
    }

    /**
     * Returns labels in CATEGORIES order, as a new list each call, so callers such as
     * getDescription can append to it.
     */
    public ArrayList<String> getCategories() {
        ArrayList<String> categories = new ArrayList<>();
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            if (selection.categories[i]) {
                categories.add(CATEGORIES[i]);
            }
        }

        return categories;
    }

    public ArrayList<String> getAges() {
        ArrayList<String> ages = new ArrayList<>();
        for (int i = 0; i < AGE_LABELS.length; i++) {
            if (selection.ages[i]) {
                ages.add(AGE_LABELS[i]);
            }
        }

        return ages;
    }

    public ArrayList<String> getStyles() {
        // Returns an empty list for a sub-category other than accessories.
        return isClothing() ? getClothingStyles() : isAccessory() ? getAccessoryStyles() : new ArrayList<>();
    }

    private ArrayList<String> getClothingStyles() {
        ArrayList<String> styles = new ArrayList<>();
        // The mode check means the result is empty outside clothing mode, even if the styles array
        // holds true slots, for example after a button-built filter.
        if (isClothing() && clothingStyleSelected) {
            for (int i = 0; i < STYLE_LABELS.length; i++) {
                if (selection.styles[i]) {
                    styles.add(STYLE_LABELS[i]);
                }
            }
        }
        return styles;
    }

    private ArrayList<String> getAccessoryStyles() {
        ArrayList<String> styles = new ArrayList<>();
        if (isAccessory() && accessoryStyleSelected) {
            for (int i = 0; i < ACCESSORY_STYLE_LABELS.length; i++) {
                if (selection.accessoryStyles[i]) {
                    styles.add(ACCESSORY_STYLE_LABELS[i]);
                }
            }
        }
        return styles;
    }

    public boolean isClothing() {
        // Also true when no category is selected at all.
        return !hasSubCategory;
    }

    public boolean isAccessory() {
        // Finds the accessory slot by label rather than a fixed index, so reordering CATEGORIES
        // keeps this correct.
        for (int i = 0; i < CATEGORIES.length; i++) {
            if (TextUtils.equals(CATEGORIES[i], ACCESSORY)) {
                return selection.categories[i];
            }
        }
        return false;
    }

    public String getJson() {
        // Writes the arrays under keys a to d, the form the JSON constructor reads back.
        return new GsonBuilder().create().toJson(selection);
    }

    public Bundle getDataForFacebookLog() {
        // Writes every category, age and clothing style as the string "true" or "false" under its
        // key; accessory styles are not included.
        Bundle params = new Bundle();

        for (int i = 0; i < CATEGORY_COUNT; i++) {
            params.putString(CATEGORY_KEYS[i], selection.categories[i] ? "true" : "false");
        }
        for (int i = 0; i < AGE_LABELS.length; i++) {
            params.putString(AGE_KEYS[i], selection.ages[i] ? "true" : "false");
        }
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            params.putString(STYLE_KEYS[i], selection.styles[i] ? "true" : "false");
        }

        return params;
    }

    public Bundle getDataForFirebaseLog() {
        // Same as the bundle above, but without categories.
        Bundle bundle = new Bundle();

        for (int i = 0; i < AGE_LABELS.length; i++) {
            bundle.putString(AGE_KEYS[i], selection.ages[i] ? "true" : "false");
        }
        for (int i = 0; i < STYLE_LABELS.length; i++) {
            bundle.putString(STYLE_KEYS[i], selection.styles[i] ? "true" : "false");
        }

        return bundle;
    }

    public static final Parcelable.Creator<ShopFilter> CREATOR = new Parcelable.Creator<ShopFilter>() {
        @Override
        public ShopFilter createFromParcel(Parcel in) {
            // Delegates to the private constructor, which also rebuilds the derived flags.
            return new ShopFilter(in);
        }

        @Override
        public ShopFilter[] newArray(int size) {
            return new ShopFilter[size];
        }
    };

    // JSON keys of the stored selection
    static class Selection {
        /**
         * Array lengths come from the label tables and must match them, because the constructors
         * index each array by its table's length.
         */
        @SerializedName("a")
        private final boolean[] categories = new boolean[CATEGORY_COUNT];
        @SerializedName("b")
        private final boolean[] ages = new boolean[AGE_LABELS.length];
        @SerializedName("c")
        private final boolean[] styles = new boolean[STYLE_COUNT];
        @SerializedName("d")
        private final boolean[] accessoryStyles = new boolean[ACCESSORY_STYLE_COUNT];
    }
}
