/*
 * Hosts a data-bound layout inside a BottomSheetFragment. The constructor inflates the layout with
 * the app theme and hands its root to the sheet, and show adds that fragment through the host
 * activity's fragment manager under a tag. The listener and cancel setters forward to the sheet.
 * After dismiss the sheet reference is cleared, so every later show, setter or dismiss call does
 * nothing.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetFragment

abstract class BaseOverlayDialog<B: ViewDataBinding>(context: Context, @LayoutRes private val layoutRes: Int, draggable: Boolean = false, hideable: Boolean = false) {

    private var bottomSheet: BottomSheetFragment? = BottomSheetFragment.newInstance(draggable, hideable)
    /**
     * Null when the context is not itself an AppCompatActivity; show then adds nothing and reports
     * no error.
     */
    private var fragmentManager: FragmentManager? = (context as? AppCompatActivity)?.supportFragmentManager
    protected val layoutInflater: LayoutInflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_ZigZag))
    /**
     * Declared after layoutInflater because property initializers run top to bottom. Inflated
     * detached, with a null parent and no attach.
     */
    protected var binding: B = DataBindingUtil.inflate(layoutInflater, layoutRes, null, false)

    init {
        bottomSheet?.setContentView(binding.root)
    }

    abstract fun getDefaultTag(): String

    @JvmOverloads
    fun show(tag: String? = null) {
        val showTag = tag ?: getDefaultTag()
        bottomSheet?.run {
            // commitAllowingStateLoss lets the add go through after the host has saved its state,
            // where a plain commit would throw; such an add may not survive a state restore.
            this@BaseOverlayDialog.fragmentManager?.beginTransaction()?.add(this, showTag)?.commitAllowingStateLoss()
        }
    }

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        bottomSheet?.setCancelListener(cancelListener)
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        bottomSheet?.setDismissListener(dismissListener)
    }

    fun setCancelable(cancelable: Boolean) {
        bottomSheet?.isCancelable = cancelable
    }

    fun dismiss() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }
}

/**
 * Top-level form of [BaseOverlayDialog.show] for the callers that import it by name.
 */
fun BaseOverlayDialog<*>.show(tag: String? = null) = show(tag)

/**
 * [show] that does nothing, instead of throwing, when the host can no longer take the sheet (its
 * fragment manager is already destroyed).
 */
fun BaseOverlayDialog<*>.showSafely(tag: String? = null) {
    runCatching { show(tag) }
}
