/*
 * Hosts a bottom sheet whose body is a child content fragment placed in flContainer, built from
 * the request key, product id, anchor key and edit flag read from the arguments. Callers go
 * through showIn, which removes any sheet already under the same tag before adding the new one, so
 * one stays attached per fragment manager. After the view is created, the content fragment is
 * added once, and the close icon's touch listener turns dragging on only for the length of a
 * press. The anchor key is consumed on first use and removed from the arguments.
 */
package com.dordedor.zigzag.presentation.ui.user.body

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.UserBodyInputBottomSheetFragmentBinding
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.component.KoinComponent

class UserBodyInputBottomSheet : BaseBottomSheetDialogFragment(), KoinComponent {

    /**
     * Reads the current value of expanded on each access instead of a value fixed at construction.
     */
    override val isHideable: Boolean get() = expanded
    override val isSkipCollapsed: Boolean = true
    override val isFitToContents: Boolean = true
    /**
     * A fifth of the full physical display height: a 2400 px tall screen gives 480. It is read
     * from system resources on each access, so it ignores the window size.
     */
    override val topOffset: Int
        get() = (Resources.getSystem().displayMetrics.heightPixels * PEEK_HEIGHT_RATIO).toInt()
    /**
     * Dragging starts off, and setDraggable switches it only while the close icon is pressed.
     */
    override val isDraggable: Boolean = false

    private lateinit var binding: UserBodyInputBottomSheetFragmentBinding

    private val requestKey: String by lazy {
        // Falls back to TAG when the arguments hold no request key, so the content fragment always
        // receives a non-null key.
        arguments?.getString(ARG_REQUEST_KEY) ?: TAG
    }

    private val productId: String by lazy {
        arguments?.getString(ARG_PRODUCT_ID) ?: ""
    }

    private val isEditMode: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_EDIT_MODE) ?: false
    }

    private var expanded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserBodyInputBottomSheetFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Ties the binding's observers to the view lifecycle, so they stop when the view
                // is destroyed even if the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouchListener() {
        showContentFragment()
        // The sheet is draggable only while this view is being pressed
        binding.closeIcon.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setDraggable(true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> setDraggable(false)
            }
            // Returning false leaves the event unconsumed, so the icon's own click handling and
            // the sheet's drag handling still receive it.
            false
        }
    }

    private fun showContentFragment() {
        // A content fragment restored into flContainer is kept, with the input entered in it.
        if (childFragmentManager.findFragmentById(R.id.flContainer) != null) return
        // Read once and then removed, so if the content fragment must later be rebuilt from these
        // arguments it gets a null anchor instead of the same one again.
        val anchorKey = arguments?.getString(ARG_ANCHOR_KEY)
        arguments?.remove(ARG_ANCHOR_KEY)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                UserBodyInputContentFragment.newInstance(
                    requestKey,
                    productId,
                    anchorKey,
                    isEditMode
                )
            )
            .commit()
    }

    private fun setDraggable(isDraggable: Boolean) {
        // Looks up the Material sheet container inside the dialog and does nothing if the dialog
        // or that view is missing.
        dialog
            ?.findViewById<View>(R.id.design_bottom_sheet)
            ?.run { BottomSheetBehavior.from(this) }
            ?.setDraggable(isDraggable)
    }

    companion object {
        private const val TAG = "UserBodyInputBottomSheetFragment"
        private const val ARG_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        private const val ARG_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val ARG_ANCHOR_KEY = "EXTRA_ANCHOR_KEY"
        const val ARG_IS_EDIT_MODE = "EXTRA_IS_EDIT_MODE"
        const val RESULT_IS_SAVED_KEY = "RESULT_IS_SAVED"

        private const val PEEK_HEIGHT_RATIO = 0.2f

        fun newInstance(
            requestKey: String,
            productId: String,
            anchorKey: String? = null,
            isEditMode: Boolean = false
        ): UserBodyInputBottomSheet {
            // All four values go into the arguments, and a null anchorKey is stored and later read
            // back as null.
            return UserBodyInputBottomSheet().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                    ARG_PRODUCT_ID to productId,
                    ARG_ANCHOR_KEY to anchorKey,
                    ARG_IS_EDIT_MODE to isEditMode
                )
            }
        }

        fun showIn(
            fragmentManager: FragmentManager,
            requestKey: String,
            productId: String,
            anchorKey: String? = null,
            isEditMode: Boolean = false
        ): UserBodyInputBottomSheet =
            newInstance(requestKey, productId, anchorKey, isEditMode).also { fragment ->
                fragmentManager.beginTransaction()
                    .also {
                        // The old sheet is removed in the same transaction that adds the new one,
                        // so two sheets never share this tag after commit.
                        fragmentManager.findFragmentByTag(TAG)?.let(it::remove)
                    }
                    .add(fragment, TAG)
                    .commit()
            }
    }
}
