/*
 * Holds one shared fragment object whose text comes from the fragment_pdp_beauty_product_summary
 * string resource. It names three fragments as dependencies: UxCommonTextFragment,
 * UxCommonButtonFragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPBeautyProductSummaryFragment extends GraphResFragment {

    @NotNull
    public static final PDPBeautyProductSummaryFragment INSTANCE = new PDPBeautyProductSummaryFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the fragment only through it.
     */
    private PDPBeautyProductSummaryFragment() {
        super(R.string.fragment_pdp_beauty_product_summary, null, 2, null);
    }

    /**
     * Builds a new set on each call from the array, in the listed order; setOf would collapse any
     * repeated entry into one.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
