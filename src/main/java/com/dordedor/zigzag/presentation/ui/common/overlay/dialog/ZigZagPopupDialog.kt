/*
 * Builds a modal dialog by inflating ZModalBinding with a themed inflater and handing its root to
 * a CustomContentViewPopupDialogFragment at construction. Setters write straight into the binding,
 * and add*Button overloads all funnel into addButton, which appends buttons to contentLayout in
 * call order. show adds the fragment through the activity's support FragmentManager. dismiss
 * clears the fragment reference, so later show, setCancelable or callback calls become no-ops.
 * Configure before show; the instance cannot be shown again after dismiss.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.content.DialogInterface.OnDismissListener
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ZModalBinding
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.CustomContentViewPopupDialogFragment
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge

open class ZigZagPopupDialog(val context: Context) {
    /**
     * Stays null when the context is not an AppCompatActivity, and show then does nothing.
     */
    private var fragmentManager: FragmentManager? = (context as? AppCompatActivity)?.supportFragmentManager
    /**
     * The themed wrapper is also the context for the buttons created in addButton, so they get
     * Theme_ZigZag.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_ZigZag))
    /**
     * Nullable because dismiss drops it, and every later use goes through a safe call.
     */
    private var dialogFragment: CustomContentViewPopupDialogFragment? = CustomContentViewPopupDialogFragment()
    /**
     * Inflated without a parent because the fragment hosts the root view.
     */
    protected val binding = ZModalBinding.inflate(inflater, null, false)

    init {
        // Handing the view over at construction lets changes to the binding made before show
        // appear in the shown dialog.
        dialogFragment?.setContentView(binding.root)
    }

    /**
     * Defaults to dismiss-on-click, no listener, and the tertiary gray (non-primary) style.
     */
    fun addNormalButton(title: String, contentDescription: String) = addNormalButton(title, contentDescription, true, null)
    @JvmOverloads
    fun addNormalButton(title: String, contentDescription: String, isDismissOnClick: Boolean, listener: OnClickListener? = null) = addButton(title, contentDescription, listener, isDismissOnClick, false)
    fun addNormalButton(title: String, isDismissOnClick: Boolean) = addNormalButton(title, isDismissOnClick, null)
    fun addNormalButton(title: String, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(title, null, listener, isDismissOnClick, false)
    /**
     * dismissAllowingStateLoss does not throw when the activity state is already saved. Nulling
     * the field ends this instance's use.
     */
    fun dismiss() {
        dialogFragment?.dismissAllowingStateLoss()
        dialogFragment = null
    }

    /**
     * contentLayout is where addButton puts the buttons, so this sets whether they stack or sit in
     * a row.
     */
    fun setOrientation(orientation: Int) {
        binding.contentLayout.orientation = orientation
    }

    fun setCancelable(cancelable: Boolean) {
        dialogFragment?.isCancelable = cancelable
    }

    fun setMessageResource(@StringRes msg: Int) {
        setMessage(context.getString(msg))
    }

    fun setMessage(msg: String) = setMessage(msg, false)
    /**
     * The message goes into titleView, while titles go into descriptionView. HTML input is
     * rendered through setHtmlText, and anything else is set as plain text.
     */
    fun setMessage(text: String, isHtml: Boolean = false) {
        if (isHtml) {
            binding.titleView.setHtmlText(text)
        } else {
            binding.titleView.text = text
        }
    }

    fun setOnCancelCallback(callback: (() -> Unit)?) {
        dialogFragment?.setCancelCallback(callback)
    }

    @Suppress("unused")
    fun setOnDismissListener(listener: OnDismissListener?) {
        dialogFragment?.setDismissListener(listener)
    }

    /**
     * A null title leaves the view as it was and returns null. A non-null title sets the text and
     * makes the view visible, but never hides it.
     */
    fun setTitle(title: CharSequence?): Unit? = binding.descriptionView.run {
        title?.let {
            text = it
            visibility = View.VISIBLE
        }
    }

    fun setTitleResource(@StringRes titleId: Int) {
        setTitle(context.getString(titleId))
    }

    /**
     * Unlike setTitle, a null element or one with empty text hides the view.
     */
    fun setTitleElement(element: TextElement?) {
        binding.descriptionView.apply {
            setTextElement(element)
            visibility = if (element?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Uses the overridable tag by default. Nothing is added if the fragment was dismissed or there
     * is no FragmentManager.
     */
    fun show(tag: String? = this.tag) {
        dialogFragment?.let {
            fragmentManager?.beginTransaction()?.add(it, tag)?.commitAllowingStateLoss()
        }
    }

    /**
     * Subclasses override this to change the default tag used by show.
     */
    open val tag: String
        get() = ZigZagPopupDialog::class.java.simpleName

    /**
     * isPrimary picks ZButtonPrimaryLarge over ZButtonTertiaryGrayLarge, and a null title or
     * content description is passed straight to the button.
     */
    open fun addButton(title: String?, contentDescription: String?, listener: OnClickListener?, isDismissOnClick: Boolean, isPrimary: Boolean) {
        val button: ZButton = when (isPrimary) {
            true -> ZButtonPrimaryLarge(inflater.context)
            false -> ZButtonTertiaryGrayLarge(inflater.context)
        }.apply {
            text = title
            setContentDescription(contentDescription)

            // With isDismissOnClick the fragment is dismissed first and the listener still runs
            // afterwards. This path calls the fragment's dismiss and keeps the field, unlike
            // dismiss() above.
            setOnClickListener { view ->
                if (isDismissOnClick) dialogFragment?.dismiss()
                listener?.onClick(view)
            }
        }

        // Every button gets weight 1.0f, so in horizontal orientation they share the row equally.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        binding.contentLayout.addView(button, params)
    }

    /**
     * Resource overloads resolve their strings through context.getString, then reach addButton
     * with isPrimary true. They default to dismissing on click with no listener.
     */
    fun addEmphasisButton(@StringRes title: Int) = addEmphasisButton(title, true, null)
    fun addEmphasisButton(@StringRes title: Int, @StringRes contentDescription: Int) = addEmphasisButton(title, contentDescription, true, null)
    fun addEmphasisButton(@StringRes title: Int, @StringRes contentDescription: Int, isDismissOnClick: Boolean) = addEmphasisButton(title, contentDescription, isDismissOnClick, null)
    fun addEmphasisButton(@StringRes title: Int, @StringRes contentDescription: Int, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(context.getString(title), context.getString(contentDescription), listener, isDismissOnClick, true)
    fun addEmphasisButton(@StringRes title: Int, isDismissOnClick: Boolean) = addEmphasisButton(title, isDismissOnClick, null)
    fun addEmphasisButton(@StringRes title: Int, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(context.getString(title), null, listener, isDismissOnClick, true)
    fun addEmphasisButton(title: String) = addEmphasisButton(title, true, null)
    fun addEmphasisButton(title: String, contentDescription: String) = addEmphasisButton(title, contentDescription, true, null)
    fun addEmphasisButton(title: String, contentDescription: String, isDismissOnClick: Boolean) = addEmphasisButton(title, contentDescription, isDismissOnClick, null)
    fun addEmphasisButton(title: String, contentDescription: String, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(title, contentDescription, listener, isDismissOnClick, true)
    fun addEmphasisButton(title: String, isDismissOnClick: Boolean) = addEmphasisButton(title, isDismissOnClick, null)
    fun addEmphasisButton(title: String, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(title, null, listener, isDismissOnClick, true)
    /**
     * Normal-button counterparts of the emphasis overloads, which pass isPrimary false to
     * addButton.
     */
    fun addNormalButton(@StringRes title: Int) = addNormalButton(title, true, null)
    fun addNormalButton(@StringRes title: Int, @StringRes contentDescription: Int) = addNormalButton(title, contentDescription, true, null)
    fun addNormalButton(@StringRes title: Int, @StringRes contentDescription: Int, isDismissOnClick: Boolean) = addNormalButton(title, contentDescription, isDismissOnClick, null)
    fun addNormalButton(@StringRes title: Int, @StringRes contentDescription: Int, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(context.getString(title), context.getString(contentDescription), listener, isDismissOnClick, false)
    fun addNormalButton(@StringRes title: Int, isDismissOnClick: Boolean) = addNormalButton(title, isDismissOnClick, null)
    fun addNormalButton(@StringRes title: Int, isDismissOnClick: Boolean, listener: OnClickListener?) = addButton(context.getString(title), null, listener, isDismissOnClick, false)
    fun addNormalButton(title: String) = addNormalButton(title, true, null)

    companion object {
        private const val TAG = "ZigZagPopupDialog"
        private const val DEFAULT_WEIGHT = 1.0f
    }
}
