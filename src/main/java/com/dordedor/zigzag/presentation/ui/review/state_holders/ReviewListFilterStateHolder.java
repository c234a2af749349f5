/*
 * Declares the contract for the review list's filter state: option inputs and details, the
 * selected options and their names, the sort order, the product-group selection and the filter
 * info, plus operations to toggle, clear, reset, apply and dismiss the filter. The nested helper
 * getFilterUIModel$default fills in omitted boolean arguments from a bit mask and then delegates
 * to buildFilterUIModel. The static method on the interface forwards to that helper unchanged.
 */
package com.dordedor.zigzag.presentation.ui.review.state_holders;

import com.dordedor.zigzag.domain.model.UxReviewFilterInfo;
import com.dordedor.zigzag.domain.model.UxReviewListOrderType;
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail;
import com.dordedor.zigzag.domain.model.UxReviewOptionInput;
import com.dordedor.zigzag.presentation.model.ReviewFilterOptionUiModel;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterSelection;
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewListFilterStateHolder {

    /**
     * Passes each argument as is to the nested helper, so callers can reach it as a static member
     * of the interface.
     */
    static ReviewListItem.ReviewFilterUIModel getFilterUIModel$default(ReviewListFilterStateHolder holder, boolean customFilterExists, int selectedCount, boolean inUseMediaChecked, boolean userBodyInputExists, boolean inUseImageFilterChecked, int mask, Object handler) {
        return ReviewListFilterStateHolderKt.getFilterUIModel$default(holder, customFilterExists, selectedCount, inUseMediaChecked, userBodyInputExists, inUseImageFilterChecked, mask, handler);
    }

    final class ReviewListFilterStateHolderKt {
        public static /* synthetic */ ReviewListItem.ReviewFilterUIModel getFilterUIModel$default(ReviewListFilterStateHolder holder, boolean customFilterExists, int selectedCount, boolean inUseMediaChecked, boolean userBodyInputExists, boolean inUseImageFilterChecked, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before any
            // argument is examined.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFilterUIModel");
            }
            // Each mask bit picks a parameter to replace with false: 4 for inUseMediaChecked, 8
            // for userBodyInputExists, 16 for inUseImageFilterChecked. Bits 1 and 2 are never
            // read, so customFilterExists and selectedCount always reach buildFilterUIModel as
            // passed. With mask 12 (4 plus 8), the first two flags become false and
            // inUseImageFilterChecked keeps the caller's value.
            if ((mask & 4) != 0) {
                inUseMediaChecked = false;
            }
            if ((mask & 8) != 0) {
                userBodyInputExists = false;
            }
            if ((mask & 16) != 0) {
                inUseImageFilterChecked = false;
            }
            return holder.buildFilterUIModel(customFilterExists, selectedCount, inUseMediaChecked, userBodyInputExists, inUseImageFilterChecked);
        }
    }

    void clearFilter();

    void dismissFilter();

    void toggleOption(@NotNull String option, boolean selected);

    @NotNull
    ReviewListItem.ReviewFilterUIModel buildFilterUIModel(boolean customFilterExists, int selectedCount, boolean inUseMediaChecked, boolean userBodyInputExists, boolean inUseImageFilterChecked);

    @NotNull
    ReviewFilterOptionUiModel getFilterState();

    int getSelectedCount();

    void onFilterDismissed();

    void selectProductGroupFilter(@NotNull ReviewProductGroupFilterSelection reviewProductGroupFilterSelection);

    void resetFilter();

    void setSelectedFilter(@NotNull ReviewFilterOptionUiModel filterState);

    void setOptions(boolean enabled, @NotNull List<UxReviewOptionInput> optionInputs, @NotNull List<UxReviewOptionDetail> optionDetails);

    void setOrder(@NotNull UxReviewListOrderType order);

    @Nullable
    UxReviewFilterInfo getFilterInfo();

    @Nullable
    ReviewProductGroupFilterSelection getProductGroupFilterSelection();

    @NotNull
    List<UxReviewOptionDetail> getOptionDetails();

    @NotNull
    List<UxReviewOptionInput> getOptionInputs();

    @NotNull
    List<UxReviewOptionInput> getSelectedOptionInputs();

    @NotNull
    List<String> getSelectedOptionNames();

    @NotNull
    UxReviewListOrderType getOrder();

    @NotNull
    List<FilterListItem> getFilterItems();

    int getFilterCount();

    void applyFilterInfo(@NotNull UxReviewFilterInfo filterInfo);

    void setFilterInfo(@NotNull UxReviewFilterInfo filterInfo);

    void initializeFilter();
}
