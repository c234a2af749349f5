/*
 * Defines a shared GraphResFragment from a string resource whose only dependency is
 * PriceWithCurrencyFragment, taken from the shared_model query package rather than this one.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.PriceWithCurrencyFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BookmarkStoryCouponFragment extends GraphResFragment {

    @NotNull
    public static final BookmarkStoryCouponFragment INSTANCE = new BookmarkStoryCouponFragment();
    public static final int $stable = 8;

    private BookmarkStoryCouponFragment() {
        super(R.string.fragment_bookmark_story_coupon, null, 2, null);
    }

    /**
     * The element type is narrowed to PriceWithCurrencyFragment, and the single-argument setOf
     * yields a one-element set that is built fresh on each call.
     */
    @Override
    @NotNull
    public Set<PriceWithCurrencyFragment> getDependencies() {
        return SetsKt.setOf(PriceWithCurrencyFragment.INSTANCE);
    }
}
