/*
 * Models the mission's states as one sealed hierarchy, so a when over DalmeLinState can list every
 * case and needs no else branch.
 */
package com.dordedor.zigzag.service.scrollmision.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class DalmeLinState {
    @StabilityInferred(parameters = 1) data object Start : DalmeLinState()
    @StabilityInferred(parameters = 1) data object Idle : DalmeLinState()
    /**
     * Running, Pause and Stop all carry remainCount, so the count travels with the state when one
     * of them replaces another.
     */
    @StabilityInferred(parameters = 1) data class Running(val remainCount: Int) : DalmeLinState()
    @StabilityInferred(parameters = 1) data class Pause(val remainCount: Int) : DalmeLinState()
    @StabilityInferred(parameters = 1) data class Stop(val remainCount: Int) : DalmeLinState()
    /**
     * Initial and Expired are nested sealed groups, so a when can match a whole group with is
     * Initial or match each case inside it.
     */
    @StabilityInferred(parameters = 1) sealed class Initial : DalmeLinState() {
        @StabilityInferred(parameters = 1) data object Load : Initial()
        @StabilityInferred(parameters = 1) data object Nothing : Initial()
        @StabilityInferred(parameters = 1) data class Success(val landingUrl: String) : Initial()
        @StabilityInferred(parameters = 0) data class Error(val throwable: Throwable) : Initial()
    }
    @StabilityInferred(parameters = 1) sealed class Expired : DalmeLinState() {
        /**
         * Unlike Initial.Nothing, this Nothing carries a landingUrl, while Expired.Success carries
         * none.
         */
        @StabilityInferred(parameters = 1) data class Nothing(val landingUrl: String) : Expired()
        @StabilityInferred(parameters = 1) data object Load : Expired()
        @StabilityInferred(parameters = 1) data object Success : Expired()
        @StabilityInferred(parameters = 0) data class Error(val throwable: Throwable) : Expired()
    }
    @StabilityInferred(parameters = 1) data class Complete(val landingUrl: String, val buttonMessage: String) : DalmeLinState()
}
