/*
 * Singleton GraphQL fragment for a banner whose two titles, subtitle and image reuse the DDPText
 * and DDPImage fragments, alongside scalar fields such as use_dim and shop_id.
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
public final class DDPBannerFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPBannerFragment INSTANCE;

   private DDPBannerFragment() {
      super("fragment DDPBanner on DdpBanner { id badge_types title_first { ...DDPText } title_second { ...DDPText } subtitle { ...DDPText } image { ...DDPImage } ubl { ...UxUBL } landing_url log use_dim shop_id }");
   }

   static {
      INSTANCE = new DDPBannerFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      // Lists DDPTextFragment once although three fields spread DDPText, because the set holds
      // each dependency a single time regardless of how often it is spread.
      return SetsKt.setOf(new GraphFragment[]{DDPTextFragment.INSTANCE, DDPImageFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
   }
}
