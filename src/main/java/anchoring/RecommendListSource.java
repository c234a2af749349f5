package anchoring;

import com.dordedor.zigzag.presentation.model.ListItemModel;

import java.util.List;

import kotlin.reflect.d_2;

import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes both items and an item count as flows. Both setters accept null, as their annotations
 * allow.
 */
public interface RecommendListSource {
    @NotNull
    z0_2<d_2<? extends ListItemModel>> getItemsFlow();

    @NotNull
    z0_2<Integer> getCountFlow();

    void setItemType(@Nullable d_2<? extends ListItemModel> itemType);

    void setItems(@Nullable List<? extends ListItemModel> items);
}
