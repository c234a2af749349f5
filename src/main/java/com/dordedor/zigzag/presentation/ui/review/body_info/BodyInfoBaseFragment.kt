package com.dordedor.zigzag.presentation.ui.review.body_info

import android.content.Context
import androidx.fragment.app.Fragment
import com.dordedor.zigzag.domain.model.UserAccountBody
import com.dordedor.zigzag.presentation.ui.review.body_info.BodyInfoViewModel.BodyInfoViewType

/**
 * A fragment that asks for the user's body info and tells its host, the [BodyInfoCallback] it is
 * attached to (the activity), whether the user saved it or skipped it.
 */
abstract class BodyInfoBaseFragment : Fragment() {

    interface BodyInfoCallback {
        fun onBodyInfoSkipped(fragment: Fragment, type: BodyInfoViewType)

        fun onBodyInfoSaved(fragment: Fragment, type: BodyInfoViewType, body: UserAccountBody)
    }

    protected var callback: BodyInfoCallback? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? BodyInfoCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }
}
