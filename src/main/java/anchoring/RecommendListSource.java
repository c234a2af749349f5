/*
 * Contract for a recommendation list holder: it exposes the current item class and an integer
 * count as StateFlows that observers can collect, and accepts a nullable item type and a nullable
 * item list.
 */
package anchoring;

import com.dordedor.zigzag.presentation.model.ListItemModel;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecommendListSource {
    @NotNull
    StateFlow<KClass<? extends ListItemModel>> getItemsFlow();

    @NotNull
    StateFlow<Integer> getCountFlow();

    void setItemType(@Nullable KClass<? extends ListItemModel> itemType);

    void setItems(@Nullable List<? extends ListItemModel> items);
}
