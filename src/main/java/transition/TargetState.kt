/*
 * Pairs an initial value and a target value of any type as an AnimationState.
 */
package transition

public data class TargetState<T>(
    val initial: T,
    val target: T,
) : AnimationState
