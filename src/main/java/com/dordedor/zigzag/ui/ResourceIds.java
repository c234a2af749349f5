/*
 * Groups integer resource ids by kind in nested final classes, each with a private constructor so
 * none can be instantiated. The first two Layout2 ids key the layout lookups in
 * DataBinderMapperImpl, and the binding classes' bind and inflate methods pass them to
 * ViewDataBinding. Each Styleable array lists attribute ids, and its INDEX constants give each
 * attribute's position in that array. That position is the offset a caller reads from a TypedArray
 * obtained with the array. Some members alias the app's R class directly instead of holding a
 * literal.
 */
package com.dordedor.zigzag.ui;

public final class ResourceIds {
  /**
   * The constructor is private so the class serves only as a namespace for constants.
   */
  private ResourceIds() {
  }

  /**
   * The Styleable arrays below reference these attribute ids, so changing a value here changes
   * those arrays too.
   */
  public static final class Attr {
    public static final int ATTR_1 = 2130968749;

    public static final int ATTR_2 = 2130968750;

    public static final int ATTR_3 = 2130968753;

    public static final int ATTR_4 = 2130968988;

    public static final int ATTR_5 = 2130969232;

    public static final int ATTR_6 = 2130969681;

    public static final int ATTR_7 = 2130969712;

    public static final int ATTR_8 = 2130969713;

    public static final int ATTR_9 = 2130969714;

    public static final int ATTR_10 = 2130969715;

    public static final int ATTR_11 = 2130969956;

    public static final int ATTR_12 = 2130969977;

    public static final int ATTR_13 = 2130970048;

    public static final int ATTR_14 = 2130970374;

    private Attr() {
    }
  }

  public static final class Color2 {
    public static final int COLOR_1 = 2131099713;

    public static final int COLOR_2 = 2131099714;

    public static final int COLOR_3 = 2131099715;

    public static final int COLOR_4 = 2131099716;

    public static final int COLOR_5 = 2131099717;

    public static final int COLOR_6 = 2131099718;

    public static final int COLOR_7 = 2131099719;

    public static final int COLOR_8 = 2131099720;

    public static final int COLOR_9 = 2131099721;

    public static final int COLOR_10 = 2131099722;

    public static final int COLOR_11 = 2131099723;

    public static final int COLOR_12 = 2131099724;

    public static final int COLOR_13 = 2131099755;

    public static final int COLOR_14 = 2131099756;

    private Color2() {
    }
  }

  public static final class Dimension {
    public static final int DIMENSION_1 = 2131165596;

    public static final int DIMENSION_2 = 2131166480;

    public static final int DIMENSION_3 = 2131167327;

    public static final int DIMENSION_4 = 2131167328;

    /** dimens.xml's dots_indicator_dot_size: one dot of DotsIndicator, and the gap between two. */
    public static final int dotSize = com.dordedor.zigzag.R.dimen.dots_indicator_dot_size;

    private Dimension() {
    }
  }

  public static final class Drawable2 {
    public static final int DRAWABLE_1 = 2131231040;

    public static final int DRAWABLE_2 = 2131231068;

    public static final int DRAWABLE_3 = 2131231258;

    private Drawable2() {
    }
  }

  public static final class Id {
    public static final int ID_1 = 2131362982;

    public static final int ID_2 = 2131363096;

    public static final int ID_3 = 2131363107;

    public static final int ID_4 = 2131363366;

    private Id() {
    }
  }

  public static final class Layout2 {
    /**
     * NumberBannerPaginationViewBinding.bind and inflate use this id, so a view bound through them
     * must come from this layout.
     */
    public static final int NUMBER_BANNER_PAGINATION_VIEW = 2131559063;

    /**
     * SimplePaginationViewBinding passes this id, so views bound through it must carry the tag
     * "layout/simple_number_pagination_view_0".
     */
    public static final int SIMPLE_NUMBER_PAGINATION_VIEW = 2131559441;

    public static final int LAYOUT_3 = 2131559452;

    public static final int LAYOUT_4 = 2131559799;

    private Layout2() {
    }
  }

  public static final class Styleable {
    /**
     * Each INDEX constant equals its attribute's position in the matching array; for example,
     * ATTRS_1_INDEX_2 is 2 and selects Attr.ATTR_3.
     */
    public static final int ATTRS_1_INDEX_0 = 0;

    public static final int ATTRS_1_INDEX_1 = 1;

    public static final int ATTRS_1_INDEX_2 = 2;

    public static final int[] ATTRS_1 = {
      Attr.ATTR_1,
      Attr.ATTR_2,
      Attr.ATTR_3
    };

    /**
     * ATTRS_2 starts with a literal id rather than an Attr constant, so ATTRS_2_INDEX_0 refers to
     * that literal and ATTRS_2_INDEX_1 to Attr.ATTR_12.
     */
    public static final int ATTRS_2_INDEX_0 = 0;

    public static final int ATTRS_2_INDEX_1 = 1;

    public static final int ATTRS_2_INDEX_2 = 2;

    public static final int ATTRS_2_INDEX_3 = 3;

    public static final int[] ATTRS_2 = {
      16842964,
      Attr.ATTR_12,
      Attr.ATTR_13,
      Attr.ATTR_14
    };

    public static final int ATTRS_3_INDEX_0 = 0;

    public static final int ATTRS_3_INDEX_1 = 1;

    public static final int[] ATTRS_3 = {
      Attr.ATTR_4,
      Attr.ATTR_11
    };

    /**
     * Reordering ATTRS_4 would break these indexes: ATTRS_4_INDEX_3 is 3 and must keep pointing at
     * Attr.ATTR_9.
     */
    public static final int ATTRS_4_INDEX_0 = 0;

    public static final int ATTRS_4_INDEX_1 = 1;

    public static final int ATTRS_4_INDEX_2 = 2;

    public static final int ATTRS_4_INDEX_3 = 3;

    public static final int ATTRS_4_INDEX_4 = 4;

    public static final int[] ATTRS_4 = {
      Attr.ATTR_6,
      Attr.ATTR_7,
      Attr.ATTR_8,
      Attr.ATTR_9,
      Attr.ATTR_10
    };

    /**
     * A single-attribute set, whose index 0 is Attr.ATTR_5.
     */
    public static final int ATTRS_5_INDEX_0 = 0;

    public static final int[] ATTRS_5 = {
      Attr.ATTR_5
    };

    /** asset (0), start offset (1), end offset (2): attrs.xml's SwipeRefresher. */
    public static final int[] SwipeRefresher = com.dordedor.zigzag.R.styleable.SwipeRefresher;

    /** badge size (0), spacing (1): attrs.xml's ZTextBadgeContainer. */
    public static final int[] ZTextBadgeContainer = com.dordedor.zigzag.R.styleable.ZTextBadgeContainer;

    /** selectable (0): attrs.xml's ReviewAttributeView. */
    public static final int[] ReviewAttributeView = com.dordedor.zigzag.R.styleable.ReviewAttributeView;

    /** crossfade duration (0), background color (1), image scale factor (2), blur max width (3): attrs.xml's HomeCrossfadeBlurView. */
    public static final int[] HomeCrossfadeBlurView = com.dordedor.zigzag.R.styleable.HomeCrossfadeBlurView;

    /** auto rolling (0), interval (1), animation duration (2), text view layout (3): attrs.xml's RollingTickerView. */
    public static final int[] RollingTickerView = com.dordedor.zigzag.R.styleable.RollingTickerView;

    /** divider (0), unselected tint (1), selected tint (2), text color (3), text style (4): attrs.xml's ShopTraitListView. */
    public static final int[] ShopTraitListView = com.dordedor.zigzag.R.styleable.ShopTraitListView;

    /**
     * Private, as with the other nested classes.
     */
    private Styleable() {
    }
  }
}
