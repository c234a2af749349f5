/*
 * Recommendation group with a required header, rows of ComponentItem entries, a loading flag and
 * an optional footer button.
 */
package app.ui;

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductRecommendGroup {
    /**
     * Nested lists: the outer list holds rows, and each inner list holds that row's items.
     */
    @NotNull
    List<List<ComponentItem>> getRows();

    boolean isLoading();

    @Nullable
    ButtonElement getFooterButton();

    @NotNull
    HeaderElement getHeader();
}
