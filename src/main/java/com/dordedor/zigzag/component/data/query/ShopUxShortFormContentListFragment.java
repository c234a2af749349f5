/*
 * Defines a GraphQL fragment for a paged list of short-form content. It selects type, a header,
 * end_cursor and has_next, an image ratio, a more button and the content entries themselves.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxShortFormContentListFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxShortFormContentListFragment INSTANCE = new ShopUxShortFormContentListFragment();

    private ShopUxShortFormContentListFragment() {
        super("fragment ShopUxShortFormContentList on ShopUxShortFormContentList { type header { ...ShopUxHeaderComponent } end_cursor has_next image_ratio more_button { ...ShopUxButton } content_list { ...ShopUxShortFormContent } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists exactly the three fragments spread in the text; each content_list entry is
        // selected through the ShopUxShortFormContent fragment defined in this package.
        return SetsKt.setOf(new GraphFragment[]{ShopUxHeaderComponentFragment.INSTANCE, ShopUxButtonFragment.INSTANCE, ShopUxShortFormContentFragment.INSTANCE});
    }
}
