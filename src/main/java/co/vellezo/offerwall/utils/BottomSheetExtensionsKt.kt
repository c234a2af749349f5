/*
 * Shows a bottom sheet by adding it through a fragment transaction.
 */
package co.vellezo.offerwall.utils

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.showBottomSheet(fragmentManager: FragmentManager, tag: String? = null) {
    // Allowing state loss lets the commit go through after the host has saved its state, where a
    // plain commit would throw.
    fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}
