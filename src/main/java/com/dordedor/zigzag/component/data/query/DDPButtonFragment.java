/*
 * Singleton GraphQL fragment for a button with text, landing URL, log and ubl;
 * DDPCatalogCarouselBasicFragment spreads it as its button field.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPButtonFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPButtonFragment INSTANCE;

   private DDPButtonFragment() {
      super("fragment DDPButton on DdpButton { text landing_url log ubl { ...UxUBL } }");
   }

   static {
      INSTANCE = new DDPButtonFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // The single-argument setOf yields an immutable one-element set, rather than the array-built
      // set that the sibling fragments return.
      return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
   }
}
