/*
 * Singleton GraphQL fragment describing a band banner, which
 * DDPCatalogCarouselBrandTimeDealFragment pulls in through its band_banner field and its
 * dependency list.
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
public final class DDPBandBannerFragment extends GraphFragment {
   public static final int $stable;
   @NotNull
   public static final DDPBandBannerFragment INSTANCE;

   private DDPBandBannerFragment() {
      // Selects id, icon image, title and shop name through the shared image and text fragments,
      // plus landing_url and ubl.
      super("fragment DDPBandBanner on DdpBandBanner { id icon_image { ...UxCommonImage } title { ...UxCommonText } shop_name { ...UxCommonText } landing_url ubl { ...UxUBL } }");
   }

   static {
      // INSTANCE is assigned before $stable, and both assignments happen once, when the class
      // first initialises; the private constructor makes this the only instance.
      INSTANCE = new DDPBandBannerFragment();
      $stable = 8;
   }

   @Override
   @NotNull
   public Set<GraphElements> getDependencies() {
      return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
   }
}
