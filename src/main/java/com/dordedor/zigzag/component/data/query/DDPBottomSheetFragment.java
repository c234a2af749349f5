/*
 * Singleton GraphQL fragment for a bottom sheet with a title from the shared text fragment and two
 * icon category lists, top and grid, which both use the DDPIconCategory selection.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPIconCategoryFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBottomSheetFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPBottomSheetFragment INSTANCE;

   private DDPBottomSheetFragment() {
      super("fragment DDPBottomSheet on DdpBottomSheet { title { ...UxCommonText } top_item_list { ...DDPIconCategory } grid_item_list { ...DDPIconCategory } }");
   }

   static {
      INSTANCE = new DDPBottomSheetFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Holds two entries and no DefaultGraphFragment; DDPIconCategoryFragment appears only once
      // even though both item lists spread DDPIconCategory.
      return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, DDPIconCategoryFragment.INSTANCE});
   }
}
