/*
 * Exposes one shared GraphResFragment bound to a string resource. It names three fragment
 * singletons as dependencies: two from this package and one from the shared model module.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteContentComponentFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteContentComponentFragment INSTANCE = new UxReviewWriteContentComponentFragment();
    public static final int $stable = 8;

    private UxReviewWriteContentComponentFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_content_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Kotlin's setOf builds a new set on every call rather than caching one, and iteration
        // follows the order listed here.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCheckTextConditionFragment.INSTANCE, UxReviewCreatedFragment.INSTANCE);
    }
}
