/*
 * Singleton GraphQL fragment for the carousel body itself: a column count, a list of product cards
 * and a more button. The basic and icon carousel fragments reuse it through their item field.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPCatalogCarouselFragment INSTANCE;

   private DDPCatalogCarouselFragment() {
      super("fragment DDPCatalogCarousel on DdpCatalogCarousel { column_count item_list { ...DDPProductCardItem } more_button { ...UxCommonButton } }");
   }

   static {
      INSTANCE = new DDPCatalogCarouselFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Two entries matching the two spreads; the column_count scalar needs no dependency, and
      // DDPProductCardItemFragment resolves from this package.
      return SetsKt.setOf(new GraphFragment[]{DDPProductCardItemFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
   }
}
