/*
 * Singleton GraphQL fragment for a basic catalog carousel section that composes header, button,
 * category and carousel fragments with id, type and style scalars.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselBasicFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPCatalogCarouselBasicFragment INSTANCE;

   private DDPCatalogCarouselBasicFragment() {
      // The item field spreads DDPCatalogCarousel, defined by DDPCatalogCarouselFragment, so the
      // column count and product list come from that shared text.
      super("fragment DDPCatalogCarouselBasic on DdpCatalogCarouselBasic { id type header { ...DDPHeaderItem } button { ...DDPButton } category { ...DDPCategory } item { ...DDPCatalogCarousel } style }");
   }

   static {
      INSTANCE = new DDPCatalogCarouselBasicFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Four entries in array order, one for each spread in the text; DDPButtonFragment and
      // DDPCatalogCarouselFragment are defined in this package.
      return SetsKt.setOf(new GraphFragment[]{DDPHeaderItemFragment.INSTANCE, DDPButtonFragment.INSTANCE, DDPCategoryFragment.INSTANCE, DDPCatalogCarouselFragment.INSTANCE});
   }
}
