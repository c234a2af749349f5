/*
 * A centered popup dialog that create() configures by storing the context, display model and
 * listener in plain fields rather than arguments. show() then adds it to that activity's fragment
 * manager. The view binds the model. The confirm button and the first image each notify the
 * listener and then dismiss, and a system cancel also reports onCancel. Because these fields are
 * not saved, a fragment the framework recreates has no model, and onCreateView dismisses it.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import com.dordedor.zigzag.databinding.FragmentPopupDialogBinding

/**
 * 중앙 다이얼로그.
 */
class CenterDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding : FragmentPopupDialogBinding

    private var model: Model? = null
    private var listener: CenterDialogListener? = null
    /**
     * Held only so show() can reach the activity's fragment manager.
     */
    private var context: Context? = null

    data class Model(
        @DrawableRes val iconResId: Int?,
        val lottieAsset: String? = null,
        val title: String,
        val subTitle: String,
        val confirmText: String?
    )

    interface CenterDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Does nothing at all if the stored context is not an AppCompatActivity.
     */
    fun show(tag: String = TAG) {
        (context as? AppCompatActivity)?.supportFragmentManager
            ?.beginTransaction()
            ?.add(this, tag)
            ?.commitAllowingStateLoss()
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside touch. It is not
     * triggered by dismiss(), so the button paths below report on their own.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no model, for example after recreation, dismissal is requested but inflation still
        // continues. A view is returned, and setDialogHandler receives null.
        if(model == null) {
            dismiss()
        }

        return FragmentPopupDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setDialogHandler(model)
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The listener is notified before dismissing, so it sees the dialog still attached.
            button.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            // The first image acts as the close control. dismiss() does not call onCancel, so the
            // listener hears exactly one cancel.
            firstImage.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
            lottieView.setOnClickListener {
                // Taps during playback are ignored, so the animation only restarts once it has
                // finished.
                if(!lottieView.isAnimating) {
                    lottieView.playAnimation()
                }
            }
        }
    }

    companion object {
        private const val TAG = "CenterDialogFragment"

        /**
         * This is the only path that sets model and listener. An instance built with the bare
         * constructor dismisses itself on view creation.
         */
        fun create(context: Context, model: Model, listener: CenterDialogListener): CenterDialogFragment {
            return CenterDialogFragment().also {
                it.context = context
                it.model = model
                it.listener = listener
            }
        }
    }
}
