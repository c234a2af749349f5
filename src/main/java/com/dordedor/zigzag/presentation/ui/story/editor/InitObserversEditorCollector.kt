/*
 * Collects the product tag view model's selected products until that flow completes or the caller
 * is cancelled.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

class InitObserversEditorCollector(
    private val activity: StoryEditorActivity
) {
    suspend fun collectSelectedProducts() {
        activity.productTagViewModel.selectedProducts.collect(SelectedProductsCollector(activity))
    }
}
