package res;

import com.dordedor.zigzag.R;

/**
 * The player SDK's layouts, by their app R values.
 */
public final class ShopLiveLayoutRes {
  private ShopLiveLayoutRes() {
  }

  public static final int view_poster_image_ixmerio = R.layout.view_poster_image_ixmerio;

  public static final int view_preview_swipe_ixmerio = R.layout.view_preview_swipe_ixmerio;
}
