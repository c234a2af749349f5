/*
 * Composes the trailing slot of a tagged product row. In list mode it shows a more-products view
 * given the size of productList. Otherwise it shows a save button for the product's card when the
 * view has a save listener. If there is no listener, it falls back to a call fed with the
 * spacing_10 dimension.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.z7_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p8_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.d0_2

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.ui.story.ListItemBase

import e1.DimensionResources

internal class StoryTaggedProductViewSlotContent(
    private val isListMode: Boolean,
    private val view: StoryTaggedProductView,
    private val product: ListItemBase.ProductTagItem,
    private val productList: p8_2<List<ListItemBase.ProductTagItem>>,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val current = composer
        // When the low two bits of changed equal 2 and shouldExecute returns false, the body is
        // skipped and only current.y() runs.
        if (!current.shouldExecute((changed and 3) != 2, changed and 1)) {
            current.y()
        } else {
            if (t0_2.H()) {
                t0_2.R(
                    1457754931, changed, -1,
                    "com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryTaggedProductView.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoryTaggedProductView.kt:160)"
                )
            }
            if (isListMode) {
                // Each of the three branches opens with current.H using a different constant and
                // closes with current.D; keep them matched when adding or changing a branch.
                current.H(743152946)
                // Only the list's size is passed, read through readProductList; for example, three
                // tagged items give a count of 3.
                StoryTaggedProductView.invokeMoreProductsView(
                    view,
                    StoryTaggedProductView.readProductList(productList).size,
                    current,
                    0,
                )
                current.D()
            } else {
                // The listener is read once into a local, so the null check and the call both use
                // the same value.
                val currentAddListener = StoryTaggedProductView.getProductSaveListener(view)
                if (currentAddListener != null) {
                    current.H(743155978)
                    StoryTaggedProductView.invokeSaveProductButton(
                        view,
                        product.getCard(),
                        currentAddListener,
                        current,
                        DDPProductCard.`$stable`,
                    )
                    current.D()
                } else {
                    current.H(743158947)
                    c8_2.a(
                        z7_2.B(d0_2.z0, DimensionResources.b(com.dordedor.zigzag.R.dimen.spacing_10, current, 6)),
                        current,
                        0,
                    )
                    current.D()
                }
            }
            if (t0_2.H()) {
                t0_2.Q()
            }
        }
    }
}
