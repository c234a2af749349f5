/*
 * Holds a singleton GraphQL fragment for a live benefit group: its type, live status, start date,
 * a header, one benefit item and a ubl block. The nested objects are each read through a fragment
 * listed by getDependencies.
 */
package com.dordedor.zigzag.component.data.query;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ShopUxLiveBenefitGroupFragment extends com.pelribex.network.core.graphql.GraphFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.dordedor.zigzag.component.data.query.ShopUxLiveBenefitGroupFragment INSTANCE = new ShopUxLiveBenefitGroupFragment();
    public static final int $stable = 8;
    
    private ShopUxLiveBenefitGroupFragment() {
        // header is aliased, so the response carries this object under the key live_header, not
        // header. Code that reads the result must use the alias.
        super("fragment ShopUxLiveBenefitGroup on ShopUxLiveBenefitGroup { type live_status live_start_date live_header : header { ...ShopUxLiveHeader } benefit_item { ...ShopUxLiveBenefitItem } ubl { ...ShopUxUBL } }");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Set<com.pelribex.network.core.graphql.GraphElements> getDependencies() {
        // One entry per distinct spread in the text; the order of the entries carries no meaning.
        return kotlin.collections.SetsKt.setOf(new com.pelribex.network.core.graphql.GraphFragment[]{
                ShopUxLiveHeaderFragment.INSTANCE, ShopUxLiveBenefitItemFragment.INSTANCE,
                ShopUxUBLFragment.INSTANCE});
    }
}
