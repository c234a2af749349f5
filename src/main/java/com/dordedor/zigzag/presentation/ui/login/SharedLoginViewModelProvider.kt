package com.dordedor.zigzag.presentation.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import n.d.b.a.d.a.getSharedViewModel

/**
 * Scoped to the store that storeOwnerProvider returns. With the activity's store, fragments of one
 * activity share an instance.
 */
class SharedLoginViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: n.d.c.j.a?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val parameters: (() -> n.d.c.i.a)?
) : () -> LoginStateViewModel {

    override fun invoke(): LoginStateViewModel {
        return fragment.getSharedViewModel(
            LoginStateViewModel::class,
            qualifier,
            storeOwnerProvider,
            parameters
        )
    }
}
