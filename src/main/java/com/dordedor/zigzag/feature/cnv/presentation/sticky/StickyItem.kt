/*
 * Wraps one renderer with the view it draws into the sticky container, a visible flag and a saved
 * state Bundle. attach must run first: bind, unbind, saveState and restoreState act only while a
 * view is set and do nothing otherwise. unbind clears the view, so a later bind needs another
 * attach. State is saved and restored only when the renderer also implements StickyStateHandler;
 * otherwise saveState returns null.
 */
package com.dordedor.zigzag.feature.cnv.presentation.sticky

import android.os.Bundle
import android.view.View
import app.cnv.renderer.CnvModuleRenderer
import app.cnv.renderer.CnvModuleRendererConfig
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * stickyContainer 에 표시를 담당하는 Renderer 항목
 */
internal class StickyItem(
    val renderer: CnvModuleRenderer<out CnvModuleViewModel<out CnvModuleBody>>,
    var visible: Boolean = false,
    var state: Bundle? = null
) {
    /**
     * Null until attach and reset by unbind, so a null view means a fresh inflate and attach are
     * needed.
     */
    var view: View? = null
        private set

    /** View 생성 및 바인딩 */
    fun attach(view: View, config: CnvModuleRendererConfig) {
        this.view = view
        // The renderer's type argument is a wildcard, so it is cast here to call its methods; bind
        // and unbind do the same.
        @Suppress("UNCHECKED_CAST")
        (renderer as CnvModuleRenderer<CnvModuleViewModel<out CnvModuleBody>>).setupView(view, config)
    }

    /** ViewModel 바인딩 */
    fun bind(viewModel: CnvModuleViewModel<out CnvModuleBody>) {
        view?.let {
            @Suppress("UNCHECKED_CAST")
            (renderer as CnvModuleRenderer<CnvModuleViewModel<out CnvModuleBody>>).bindView(it, viewModel)
        }
    }

    /** ViewModel 언바인딩 및 참조 해제 */
    fun unbind() {
        view?.let { v ->
            @Suppress("UNCHECKED_CAST")
            (renderer as CnvModuleRenderer<CnvModuleViewModel<out CnvModuleBody>>).unbindView(v)
        }
        view = null
    }

    /** 상태 저장. StickyStateHandler 가 구현된 경우에만 저장 */
    fun saveState(): Bundle? = view?.let { v ->
        (renderer as? StickyStateHandler)?.saveState(v)
    }

    /** 상태 복원. StickyStateHandler 가 구현된 경우에만 복원 */
    fun restoreState(bundle: Bundle) {
        view?.let { v ->
            (renderer as? StickyStateHandler)?.restoreState(v, bundle)
        }
    }
}
