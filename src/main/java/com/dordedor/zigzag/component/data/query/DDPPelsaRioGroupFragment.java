/*
 * Singleton GraphQL fragment for a group section: id, type, a header and an item list whose
 * entries use the BetaTestItem selection from BetaTestItemFragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPPelsaRioGroupFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPPelsaRioGroupFragment INSTANCE;

   private DDPPelsaRioGroupFragment() {
      super("fragment DDPPelsaRioGroup on DdpPelsaRioGroup { id type header { ...DDPHeader } item_list { ...BetaTestItem } }");
   }

   static {
      INSTANCE = new DDPPelsaRioGroupFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Two entries, in field order. The image and text fragments that BetaTestItem needs are
      // listed by BetaTestItemFragment itself and are not repeated here.
      return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, BetaTestItemFragment.INSTANCE});
   }
}
