/*
 * Guards navigation so it happens only from an expected screen; with no current destination, both
 * calls do nothing.
 */
package com.dordedor.zigzag.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigate 이동 시 지정한 [NavController.getCurrentDestination] 아니면 이동되지 않도록 navigate를 확장한 함수
 */
fun NavController.navigateIfOnDestination(
    @IdRes currentId: Int,
    @IdRes destinationId: Int,
    bundle: Bundle? = null
) {
    currentDestination?.let { destination ->
        if (currentId == destination.id) {
            navigate(destinationId, bundle)
        }
    }
}

fun NavController.navigateDirectionIfOnDestination(direction: NavDirections) {
    // Navigates only when the current destination defines the direction's action id; otherwise the
    // call is dropped.
    currentDestination?.let { destination ->
        destination.getAction(direction.actionId)?.apply {
            navigate(direction)
        }
    }
}
