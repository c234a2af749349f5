package com.dordedor.zigzag.viewtracking.impression;

import com.dordedor.zigzag.viewtracking.model.ImpressionData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for a data source that provides a list of [ImpressionData] items.
 */
public interface ImpressionItemsSource extends ImpressionItemProvider {
    /**
     * Returns the list of [ImpressionData] items for tracking, or null if not available.
     * @return A list of [ImpressionData] or null.
     */
    @Nullable List<ImpressionData> getItems();
}
