/*
 * Gives the GraphQL fragment for an image badge and lists the fragments that its selections
 * spread. It selects a normal and a small image URL, with a size for each.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxImageBadgeComponentFragment extends GraphFragment {

    @NotNull
    public static final UxImageBadgeComponentFragment INSTANCE = new UxImageBadgeComponentFragment();
    public static final int $stable = 8;

    private UxImageBadgeComponentFragment() {
        super("fragment UxImageBadgeComponent on UxImageBadgeComponent { type image_url { ...UxCommonImageUrl } small_image_url { ...UxCommonImageUrl } image_size { ...UxImageSize } small_image_size { ...UxImageSize } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // There are four spreads but only two entries, since UxCommonImageUrl and UxImageSize each
        // appear twice in the text and once in the set.
        return SetsKt.setOf(UxCommonImageUrlFragment.INSTANCE, UxImageSizeFragment.INSTANCE);
    }
}
