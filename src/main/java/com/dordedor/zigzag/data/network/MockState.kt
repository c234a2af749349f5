/*
 * Holds a mutable switch and path prefix that MockResponseInterceptor reads on every request.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MockState {

    var enabled: Boolean = false

    var baseUrl: String = ""
}
