/*
 * Binds a video product layout with an ImageView, a ZProductCardHorizontal and an ExoPlayer
 * StyledPlayerView, so callers reach all three through typed, non-null fields. inflate attaches
 * the layout to a caller's parent and binds from that parent. bind checks the image, the card and
 * the player in that order and throws on the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public final class VideoProductBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final ZProductCardHorizontal productCard;

    /**
     * This is the ExoPlayer StyledPlayerView itself, not the MainBannerStyledPlayerView type used
     * as a root elsewhere in this package.
     */
    @androidx.annotation.NonNull
    public final StyledPlayerView playerView;

    /**
     * Private, so bind is the only entry, and it passes only views that were found.
     */
    private VideoProductBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull ImageView imageView,
        @androidx.annotation.NonNull ZProductCardHorizontal productCard,
        @androidx.annotation.NonNull StyledPlayerView playerView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.productCard = productCard;
      this.playerView = playerView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoProductBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // If the image and card are found but the player is not, the break leaves id as
      // R2.Id.player_view and the message names player_view.
      missingId: {
        id = R2.Id.image_view;
        ImageView imageView = ViewFinder.findDescendantById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        // The card is found under video_product_card, not the product_card id used by the product
        // card binding, so the two layouts keep separate ids.
        id = R2.Id.video_product_card;
        ZProductCardHorizontal productCard = ViewFinder.findDescendantById(rootView, id);
        if (productCard == null) {
          break missingId;
        }

        id = R2.Id.player_view;
        StyledPlayerView playerView = ViewFinder.findDescendantById(rootView, id);
        if (playerView == null) {
          break missingId;
        }

        return new VideoProductBinding(rootView, imageView, productCard, playerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static VideoProductBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // Attaching to parent makes that parent the binding's root and the starting point for all
      // three lookups.
      inflater.inflate(R2.Layout2.video_product, parent);
      return bind(parent);
    }
}
