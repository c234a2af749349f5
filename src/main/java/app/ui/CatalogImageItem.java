package app.ui;

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.pelribex.design.z_components.product.base.ProductCardBase.ProductTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The first and second products are optional ComponentItems. The image, title and badge style are
 * required.
 */
public interface CatalogImageItem {
    @Nullable
    ComponentItem getFirstProduct();

    @Nullable
    ComponentItem getSecondProduct();

    @NotNull
    ImageFoundation getImage();

    @Nullable
    TextElement getSubTitle();

    @NotNull
    TextElement getTitle();

    @NotNull
    ProductTheme getBadgeStyle();
}
