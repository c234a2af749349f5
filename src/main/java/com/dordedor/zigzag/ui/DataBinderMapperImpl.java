/*
 * Turns a layout resource id and an inflated root view into the matching generated binding, after
 * checking the view's tag string. LAYOUT_IDS maps the two layout resource ids to local codes 1 and
 * 2. Any other id gives 0 and a null result, which leaves the layout to the mappers returned by
 * collectDependencies. getLayoutId and convertBrIdToString work in the other direction, from tag
 * to layout id and from variable id to name, using the two nested lookup tables.
 */
package com.dordedor.zigzag.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.ui.databinding.NumberBannerPaginationViewBindingImpl;
import com.dordedor.zigzag.ui.databinding.SimplePaginationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_NUMBER_BANNER = 1;

  private static final int LAYOUT_SIMPLE_NUMBER = 2;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(ResourceIds.Layout2.NUMBER_BANNER_PAGINATION_VIEW, LAYOUT_NUMBER_BANNER);
    LAYOUT_IDS.put(ResourceIds.Layout2.SIMPLE_NUMBER_PAGINATION_VIEW, LAYOUT_SIMPLE_NUMBER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelribex.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated from a bound layout carries its tag string; a null tag throws here instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NUMBER_BANNER: {
          if ("layout/number_banner_pagination_view_0".equals(tag)) {
            // The number-banner binding's constructor takes a root array, so the single view is
            // wrapped in a one-element array.
            return new NumberBannerPaginationViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for number_banner_pagination_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLE_NUMBER: {
          if ("layout/simple_number_pagination_view_0".equals(tag)) {
            return new SimplePaginationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_number_pagination_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the tag of views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a root array only the number-banner layout is handled; the simple layout's code 2
      // falls through to null here.
      switch(localizedLayoutId) {
        case  LAYOUT_NUMBER_BANNER: {
          if ("layout/number_banner_pagination_view_0".equals(tag)) {
            return new NumberBannerPaginationViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for number_banner_pagination_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/simple_number_pagination_view_0"
    // gives SIMPLE_NUMBER_PAGINATION_VIEW, while any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that has no entry in the table.
    String tmpKey = BindingVariableNames.sKeys.get(localId);
    return tmpKey;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/number_banner_pagination_view_0", com.dordedor.zigzag.ui.ResourceIds.Layout2.NUMBER_BANNER_PAGINATION_VIEW);
      sKeys.put("layout/simple_number_pagination_view_0", com.dordedor.zigzag.ui.ResourceIds.Layout2.SIMPLE_NUMBER_PAGINATION_VIEW);
    }
  }

  private static class BindingVariableNames {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentPosition");
      sKeys.put(2, "isClickable");
      sKeys.put(3, "totalCount");
    }
  }
}
