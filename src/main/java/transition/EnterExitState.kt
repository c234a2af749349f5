/*
 * Defines exactly two AnimationState values, Enter and Exit; the private constructor stops code
 * outside the class from wrapping other strings.
 */
package transition

@JvmInline
public value class EnterExitState private constructor(public val value: String) : AnimationState {

    public companion object {
        public val Enter: EnterExitState = EnterExitState("Enter")
        public val Exit: EnterExitState = EnterExitState("Exit")
    }
}
