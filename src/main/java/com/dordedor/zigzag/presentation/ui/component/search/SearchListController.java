package com.dordedor.zigzag.presentation.ui.component.search;

import androidx.lifecycle.LiveData;
import app.state.AsyncState;
import com.dordedor.zigzag.component.domain.model.UxItem;
import com.dordedor.zigzag.data.model.SearchClickedProductListInput;
import com.dordedor.zigzag.domain.model.UxPageInfo;
import com.dordedor.zigzag.presentation.model.ListItemModel;
import java.util.List;
import java.util.Map;

/**
 * The list side of a search screen's view model: its loaded items and page, the list state the
 * screen observes (read as stateLiveData), and the selection and observing switches.
 */
public interface SearchListController {
    List<UxItem> getUxItems();

    List<SearchClickedProductListInput> getClickedProductInputs(boolean excludeRecommendation);

    void refresh();

    Map<Integer, String> getPositionIds();

    void setRefreshing(boolean refreshing);

    void loadPage(UxPageInfo pageInfo, boolean isFirstPage);

    void setState(AsyncState<List<ListItemModel>> value);

    void selectItem(int itemId);

    void clearItems();

    void setEditable(boolean editable);

    void reset();

    UxPageInfo getCurrentPageInfo();

    void prefetchNext();

    void stopObserving();

    void startObserving();

    List<ListItemModel> toUiItems(List<ListItemModel> items);

    LiveData<AsyncState<List<ListItemModel>>> getStateLiveData();

    void selectProduct(String productId);

    void clearSelection();
}
