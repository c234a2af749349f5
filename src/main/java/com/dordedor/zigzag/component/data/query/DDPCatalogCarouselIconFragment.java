/*
 * Singleton GraphQL fragment for a catalog carousel that leads with an icon list and adds a header
 * and the shared DDPCatalogCarousel body.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselIconFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPCatalogCarouselIconFragment INSTANCE;

   private DDPCatalogCarouselIconFragment() {
      // The @include directive fetches icon_list only when the variable include_icon_list is true,
      // so any operation that uses this fragment must declare that Boolean variable.
      super("fragment DDPCatalogCarouselIcon on DdpCatalogCarouselIcon { id type icon_list @include(if: $include_icon_list) { ...DDPCatalogCarouselIconItem } header { ...DDPHeaderItem } item { ...DDPCatalogCarousel } }");
   }

   static {
      INSTANCE = new DDPCatalogCarouselIconFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // The icon item fragment stays listed even when icon_list is excluded, because its spread
      // remains in the text and GraphQL requires every spread fragment to be defined.
      return SetsKt.setOf(new GraphFragment[]{DDPCatalogCarouselIconItemFragment.INSTANCE, DDPHeaderItemFragment.INSTANCE, DDPCatalogCarouselFragment.INSTANCE});
   }
}
