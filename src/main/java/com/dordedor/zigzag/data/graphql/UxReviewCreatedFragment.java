/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and depends
 * directly on the image and video fragments of this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCreatedFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCreatedFragment INSTANCE = new UxReviewCreatedFragment();

    private UxReviewCreatedFragment() {
        super(R.string.fragment_ux_review_created, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Both elements are GraphResFragment subclasses from this package, which lets the element
        // type be GraphResFragment rather than a wider graph type.
        return SetsKt.setOf(UxReviewImageFragment.INSTANCE, UxReviewVideoFragment.INSTANCE);
    }
}
