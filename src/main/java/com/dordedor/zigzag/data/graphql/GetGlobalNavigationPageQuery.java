/*
 * Defines a shared GraphResGraphQueries definition from a string resource with six dependencies:
 * five Ux common fragments from the shared_model query package, plus DefaultGraphFragment.title.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetGlobalNavigationPageQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetGlobalNavigationPageQuery INSTANCE = new GetGlobalNavigationPageQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetGlobalNavigationPageQuery() {
        super(R.string.query_global_navigation_page, null, 2, null);
    }

    /**
     * The set is typed as GraphFragment, so all six elements are GraphFragment values; setOf keeps
     * them in argument order, with the text fragment first.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // DefaultGraphFragment.title is a static member named title, not an INSTANCE singleton
        // like the other five.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.title);
    }
}
