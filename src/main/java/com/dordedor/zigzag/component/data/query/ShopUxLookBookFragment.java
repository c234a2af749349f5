/*
 * Holds a singleton GraphQL fragment for a look book: its type, title, a list of image URLs and an
 * action button. The button is read through the shared ShopUxButton fragment.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLookBookFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLookBookFragment INSTANCE = new ShopUxLookBookFragment();
    public static final int $stable = 8;
    
    private ShopUxLookBookFragment() {
        // image_url_list is a scalar list, so it needs no fragment; only action_button adds a
        // dependency.
        super("fragment ShopUxLookBook on ShopUxLookBook { type title image_url_list action_button { ...ShopUxButton } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One entry, matching the single spread in the text.
        return kotlin.collections.SetsKt.setOf(ShopUxButtonFragment.INSTANCE);
    }
}
