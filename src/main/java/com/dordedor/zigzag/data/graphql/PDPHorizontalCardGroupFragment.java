/*
 * Declares the horizontal card group fragment as a singleton. It depends on the shared text and
 * image fragments and on the goods carousel fragment. Through the carousel's own set, this links
 * it to the card item and button fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPHorizontalCardGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPHorizontalCardGroupFragment INSTANCE = new PDPHorizontalCardGroupFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPHorizontalCardGroupFragment() {
        super(R.string.fragment_pdp_horizontal_card_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the carousel is from this package. The text and image fragments are the
        // shared_model ones.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, PDPGoodsCarouselFragment.INSTANCE);
    }
}
