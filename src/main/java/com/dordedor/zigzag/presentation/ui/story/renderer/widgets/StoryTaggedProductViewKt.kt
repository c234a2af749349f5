/*
 * Renders a 232 dp wide design-time preview of the tagged-product widget, filled first with one,
 * then two, then three stub product cards. All three views sit in a single lazy-column item, one
 * below the other. Each view is padded by the 16 spacing dimension. Each view gets its product
 * list set inside apply before its Content is composed.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.repository.DDPRepositoryStub
import com.dordedor.zigzag.presentation.ui.story.ListItemBase

@Preview(showBackground = true, showSystemUi = true, widthDp = 232)
@Composable
fun StoryTaggedProductViewPreview() {
    val context = LocalContext.current
    LazyColumn {
        item {
            (1..3).forEach { productCount ->
                val view = StoryTaggedProductView(context).apply {
                    val products = arrayListOf<ListItemBase.ProductTagItem>()
                    (0 until productCount).forEach { index ->
                        DDPRepositoryStub.randomProductCard(index)?.let {
                            // Every tag uses CheckBox button mode with the same fixed flag values.
                            products.add(ListItemBase.ProductTagItem(it, false, ListItemBase.ProductTagItem.ButtonMode.CheckBox, true, false))
                        }
                    }
                    setProducts(products)
                }

                // wrapContentSize lets the box take the view's own size inside the padding.
                Box(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16)).wrapContentSize()) {
                    view.Content()
                }
            }
        }
    }
}
