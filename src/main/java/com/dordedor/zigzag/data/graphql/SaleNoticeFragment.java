/*
 * Singleton GraphQL fragment for a sale notice, tied to the fragment_sale_notice resource and
 * depending only on the shared UxCommonImageFragment from the shared_model query package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleNoticeFragment extends GraphResFragment {

    @NotNull
    public static final SaleNoticeFragment INSTANCE = new SaleNoticeFragment();
    public static final int $stable = 8;

    private SaleNoticeFragment() {
        super(R.string.fragment_sale_notice, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A new single-entry set is built per call; this image fragment is the same instance
        // SaleTabItemFragment names.
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE);
    }
}
