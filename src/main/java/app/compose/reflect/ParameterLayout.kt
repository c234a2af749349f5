package app.compose.reflect

/**
 * How the parameters of a compiled composable method are laid out: [positionalCount] declared
 * parameters, then the composer, then [stableCount] int parameters and [maskCount] default masks.
 */
internal class ParameterLayout(
    val positionalCount: Int,
    val stableCount: Int,
    val maskCount: Int,
) {
    /**
     * The parameters a caller sees, which are only the declared (positional) ones.
     */
    val count: Int get() = positionalCount
}
