/*
 * Declares the GraphQL fragment for one catalog carousel icon item as a single shared instance,
 * along with the fragments its spreads rely on.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * One icon of a DDPCatalogCarouselIcon: the catalog product it opens, its thumbnail and its ubl,
 * the fields of DDPCatalogCarouselIconItem.
 */
@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselIconItemFragment extends GraphFragment {
   public static final int $stable = 8;
   @NotNull
   public static final DDPCatalogCarouselIconItemFragment INSTANCE = new DDPCatalogCarouselIconItemFragment();

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private DDPCatalogCarouselIconItemFragment() {
      super("fragment DDPCatalogCarouselIconItem on DdpCatalogCarouselIconItem { catalog_product_id thumbnail { ...DDPImage } ubl { ...UxUBL } }");
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // The text spreads DDPImage and UxUBL, and this set names two fragments to go with it; keep
      // it in step with the spreads, because a spread whose fragment is not sent with the query is
      // invalid GraphQL.
      return SetsKt.setOf(new GraphFragment[]{DDPImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
   }
}
