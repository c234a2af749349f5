package com.dordedor.zigzag.presentation.ui.login.component

import androidx.compose.ui.semantics.j0_2
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.r1_2

/**
 * Function-typed so an instance can be passed directly as a (j0_2) -> Unit block.
 */
class SignupViewConstraints(
    private val layoutInfo: r1_2
) : (j0_2) -> Unit {
    override fun invoke(scope: j0_2) {
        scope.apply {
            m(layoutInfo)
        }
    }
}
