/*
 * Singleton GraphQL fragment for a brand time-deal carousel. It selects a header, a date-range
 * schedule, a band banner, scheduled product cards, a button, ubl and an
 * expose_notification_button flag.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.ddp.DDPDateRangeFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselBrandTimeDealFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPCatalogCarouselBrandTimeDealFragment INSTANCE;

   private DDPCatalogCarouselBrandTimeDealFragment() {
      // The carousel field spreads DDPProductCardItemWithSchedule rather than the plain
      // DDPProductCardItem that DDPCatalogCarouselFragment uses.
      super("fragment DDPCatalogCarouselBrandTimeDeal on DdpCatalogCarouselBrandTimeDeal { id type header { ...DDPHeader } schedule { ...DDPDateRange } band_banner { ...DDPBandBanner } carousel { ...DDPProductCardItemWithSchedule } button { ...UxCommonButton } ubl { ...UxUBL } expose_notification_button }");
   }

   static {
      INSTANCE = new DDPCatalogCarouselBrandTimeDealFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Six entries, the largest dependency set among these fragments, in the same order as their
      // fields in the text; DDPBandBannerFragment and DDPProductCardItemWithScheduleFragment live
      // in this package.
      return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, DDPDateRangeFragment.INSTANCE, DDPBandBannerFragment.INSTANCE, DDPProductCardItemWithScheduleFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
   }
}
