/*
 * Singleton GraphQL fragment selecting an image's url and webp_url, each expanded through the same
 * UxCommonImageUrl spread.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class UxCommonImageFragment extends GraphFragment {

    @NotNull
    public static final UxCommonImageFragment INSTANCE = new UxCommonImageFragment();

    private UxCommonImageFragment() {
        super("fragment UxCommonImage on UxCommonImage { url { ...UxCommonImageUrl } webp_url { ...UxCommonImageUrl } }");
    }

    /**
     * Both fields spread the same fragment, so this one dependency covers them. Dropping it would
     * leave the spread without a definition.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonImageUrlFragment.INSTANCE);
    }
}
