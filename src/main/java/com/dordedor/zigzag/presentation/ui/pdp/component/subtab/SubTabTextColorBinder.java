package com.dordedor.zigzag.presentation.ui.pdp.component.subtab;

import android.content.res.Configuration;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.paris.extensions.ColorFoundationExtensionsKt;

/**
 * Styles the title and subtitle of a PDP sub tab (pdp_sub_tap_item). The binding picks the bold or
 * semi-bold appearance from the selection state and passes it here with the tab's colors.
 */
public final class SubTabTextColorBinder {

  private SubTabTextColorBinder() {
  }

  /**
   * Applies styleRes as the text appearance (0 keeps the current one), then colors the text: the
   * title element's own color when it parses, otherwise the tab's highlight color. Setting an
   * appearance resets the text color, so the color is applied after it. Dark mode picks the dark
   * variant of either color.
   */
  public static void applyTextStyle(TextView view, @StyleRes int styleRes,
      @Nullable ColorFoundation highlightColor, @Nullable ColorFoundation textColor) {
    if (styleRes != 0) {
      TextViewCompat.setTextAppearance(view, styleRes);
    }
    boolean isDark = (view.getResources().getConfiguration().uiMode
        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    Integer color = textColor != null
        ? ColorFoundationExtensionsKt.parseColorCompat(textColor, isDark) : null;
    if (color == null && highlightColor != null) {
      color = ColorFoundationExtensionsKt.parseColorCompat(highlightColor, isDark);
    }
    if (color != null) {
      view.setTextColor(color);
    }
  }
}
