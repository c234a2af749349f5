/*
 * Price card data: a required primary button, text, background color, landing URL and image list;
 * an int column count; a float image ratio; and an optional subtitle.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PriceCardItem {
    @NotNull
    ButtonElement getPrimaryButton();

    @NotNull
    TextElement getPrimaryText();

    /**
     * Nullable supplier of a boxed Long: check it for null, then call invoke to read the price.
     */
    @Nullable
    Function0<Long> getPrice();

    @NotNull
    ColorFoundation getBackgroundColor();

    int getColumnCount();

    float getImageRatio();

    @NotNull
    String getLandingUrl();

    @Nullable
    TextElement getSubTitle();

    @NotNull
    List<ImageFoundation> getImages();
}
