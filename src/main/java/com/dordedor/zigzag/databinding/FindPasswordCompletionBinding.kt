package com.dordedor.zigzag.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R

/**
 * Binding of R.layout.find_password_completion: the toolbar (BaseLoginFragment gives it the back
 * arrow), the e-mail the reset link went to, and the back-to-sign-in button. The layout declares
 * no data variables, so there is nothing to execute on rebind; the class is a ViewDataBinding so
 * the fragment can set its lifecycle owner like every other login screen.
 */
class FindPasswordCompletionBinding private constructor(
    root: View,
    val toolbar: Toolbar,
    val tvEmail: TextView,
    val btBackToSignIn: Button,
) : ViewDataBinding(null as Any?, root, 0) {

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /** No variables are declared in the layout, so none is accepted. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /** The layout has no binding expressions; the views are set by the fragment. */
    override fun executeBindings() = Unit

    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FindPasswordCompletionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FindPasswordCompletionBinding {
            val root = inflater.inflate(R.layout.find_password_completion, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FindPasswordCompletionBinding = FindPasswordCompletionBinding(
            root,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.tvEmail),
            root.findViewById(R.id.btBackToSignIn),
        )
    }
}
