/*
 * Renders the load-more module as a LoadMoreView built from the context. On each bind it passes
 * the view model's state flow to the view.
 */
package cnv.loadmore

import android.content.Context
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.pagination_footer.LoadMoreView

class PaginationFooterViewBinder : TypedCnvModuleRenderer<LoadMoreView, CnvLoadMoreViewModel>() {
    override fun onBind(view: LoadMoreView, viewModel: CnvLoadMoreViewModel) {
        view.setStateFlow(viewModel.state)
    }

    override fun createView(context: Context): LoadMoreView = LoadMoreView(context)
}
