/*
 * Immutable holder of five int positions or indices, with value equality, a matching hash, a
 * readable string and copy helpers. Every field is set once in the constructor and read either
 * through its getter or through the componentN accessor numbered in constructor order. copyDefault
 * picks which arguments to replace with an existing instance's values and then passes the result
 * to copy, which always builds a new object.
 */
package com.dordedor.zigzag.presentation.model.mapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class LastCompleteSpanIndexInfo {
    private final int bannerGroupPosition;
    private final int goodsCardPosition;
    private final int adBannerIndex;
    private final int componentIndex;
    private final int uxItemIndex;

    public LastCompleteSpanIndexInfo(int bannerGroupPosition, int goodsCardPosition, int adBannerIndex, int componentIndex, int uxItemIndex) {
        this.bannerGroupPosition = bannerGroupPosition;
        this.goodsCardPosition = goodsCardPosition;
        this.adBannerIndex = adBannerIndex;
        this.componentIndex = componentIndex;
        this.uxItemIndex = uxItemIndex;
    }

    public final int getBannerGroupPosition() {
        return this.bannerGroupPosition;
    }

    public final int getGoodsCardPosition() {
        return this.goodsCardPosition;
    }

    public final int getAdBannerIndex() {
        return this.adBannerIndex;
    }

    public final int getComponentIndex() {
        return this.componentIndex;
    }

    public final int getUxItemIndex() {
        return this.uxItemIndex;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; null or any other type fails instanceof and returns
        // false.
        if (this != other) {
            if (other instanceof LastCompleteSpanIndexInfo) {
                LastCompleteSpanIndexInfo that = (LastCompleteSpanIndexInfo)other;
                // Fields are compared in constructor order, and the first mismatch returns false.
                if (this.bannerGroupPosition != that.bannerGroupPosition) {
                    return false;
                }

                if (this.goodsCardPosition != that.goodsCardPosition) {
                    return false;
                }

                if (this.adBannerIndex != that.adBannerIndex) {
                    return false;
                }

                if (this.componentIndex != that.componentIndex) {
                    return false;
                }

                if (this.uxItemIndex != that.uxItemIndex) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final LastCompleteSpanIndexInfo copy(int bannerGroupPosition, int goodsCardPosition, int adBannerIndex, int componentIndex, int uxItemIndex) {
        return new LastCompleteSpanIndexInfo(bannerGroupPosition, goodsCardPosition, adBannerIndex, componentIndex, uxItemIndex);
    }

    // Each set bit of the mask takes the corresponding value from the given instance.
    public static LastCompleteSpanIndexInfo copyDefault(LastCompleteSpanIndexInfo info, int bannerGroupPosition, int goodsCardPosition, int adBannerIndex, int componentIndex, int uxItemIndex, int mask, Object marker) {
        // Bit values follow constructor order: 1 bannerGroupPosition, 2 goodsCardPosition, 4
        // adBannerIndex, 8 componentIndex, 16 uxItemIndex. For example, mask 5 keeps
        // bannerGroupPosition and adBannerIndex from info and uses the passed values for the other
        // three.
        if ((mask & 1) != 0) {
            bannerGroupPosition = info.bannerGroupPosition;
        }

        if ((mask & 2) != 0) {
            goodsCardPosition = info.goodsCardPosition;
        }

        if ((mask & 4) != 0) {
            adBannerIndex = info.adBannerIndex;
        }

        if ((mask & 8) != 0) {
            componentIndex = info.componentIndex;
        }

        if ((mask & 16) != 0) {
            uxItemIndex = info.uxItemIndex;
        }

        // info is not changed, since its fields are final, and the caller gets a new instance.
        return info.copy(bannerGroupPosition, goodsCardPosition, adBannerIndex, componentIndex, uxItemIndex);
    }

    /**
     * Numbering follows constructor order rather than the order of methods in this class, so
     * component3 is the third constructor argument.
     */
    public final int component3() {
        return this.adBannerIndex;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, so equal objects hash equally.
        // Integer.hashCode returns the int itself, so (1,0,0,0,0) gives 31^4 = 923521. Larger
        // values simply wrap on int overflow.
        int result = Integer.hashCode(this.bannerGroupPosition);
        result = result * 31 + Integer.hashCode(this.goodsCardPosition);
        result = result * 31 + Integer.hashCode(this.adBannerIndex);
        result = result * 31 + Integer.hashCode(this.componentIndex);
        result = result * 31 + Integer.hashCode(this.uxItemIndex);
        return result;
    }

    public final int component1() {
        return this.bannerGroupPosition;
    }

    public final int component4() {
        return this.componentIndex;
    }

    public final int component2() {
        return this.goodsCardPosition;
    }

    public final int component5() {
        return this.uxItemIndex;
    }


    @Override
    @NotNull
    public String toString() {
        return "LastCompleteSpanIndexInfo(bannerGroupPosition=" + this.bannerGroupPosition + ", goodsCardPosition=" + this.goodsCardPosition + ", adBannerIndex=" + this.adBannerIndex + ", componentIndex=" + this.componentIndex + ", uxItemIndex=" + this.uxItemIndex + ")";
    }
}
