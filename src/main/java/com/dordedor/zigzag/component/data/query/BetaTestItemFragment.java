/*
 * Singleton GraphQL fragment holding the BetaTestItem selection text and naming the fragments its
 * spreads need; DDPPelsaRioGroupFragment spreads it for each entry of its item_list.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BetaTestItemFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final BetaTestItemFragment INSTANCE;

   private BetaTestItemFragment() {
      // The text selects an image, two titles, badges, a landing URL and ubl; editing a field name
      // here directly changes the data that gets fetched.
      super("fragment BetaTestItem on BetaTestItem { image_url { ...UxCommonImage } main_title { ...UxCommonText } sub_title { ...UxCommonText } card_inner_badge badge landing_url ubl { ...UxUBL } }");
   }

   static {
      INSTANCE = new BetaTestItemFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Builds a fresh set on each call, listing the shared image and text fragments plus
      // DefaultGraphFragment in array order.
      return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
   }
}
