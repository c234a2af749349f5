/*
 * Renders a content header module by creating a ContentHeaderView and binding it to the view
 * model's title element. The four click callbacks (icon, text button, thumbnail and title icon)
 * each forward to the matching handler on the view model. A new listener is built on every bind,
 * so it calls the view model passed to that bind.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.content_header

import android.content.Context
import android.view.View
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.ContentHeaderView
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind

class ContentHeaderModuleRenderer :
    TypedCnvModuleRenderer<ContentHeaderView, ContentHeaderViewModel>() {

    /**
     * The view carries no content or listeners until onBind is called with it.
     */
    override fun createView(context: Context): ContentHeaderView {
        return ContentHeaderView(context)
    }

    override fun onBind(view: ContentHeaderView, viewModel: ContentHeaderViewModel) {
        // The anonymous listener captures this bind's viewModel and holds no logic of its own.
        view.bind(
            viewModel.titleElement,
            object : ContentHeaderClickListener {
                override fun onIconClick(view: View) {
                    viewModel.onIconClicked()
                }

                override fun onTextButtonClick(view: View) {
                    viewModel.onTextButtonClicked()
                }

                override fun onThumbnailClick(view: View) {
                    viewModel.onThumbnailClicked()
                }

                override fun onTitleIconClick(view: View) {
                    viewModel.onTitleIconClicked()
                }
            }
        )
    }
}
