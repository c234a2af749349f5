package res;

import com.dordedor.zigzag.R;

/**
 * The player SDK's view ids, by their app R values.
 */
public final class ShopLiveIdRes {
  private ShopLiveIdRes() {
  }

  public static final int imageFull = R.id.imageFull;

  public static final int image916 = R.id.image916;

  public static final int image169 = R.id.image169;

  public static final int viewPreviewSwipePreviewPager = R.id.viewPreviewSwipePreviewPager;
}
