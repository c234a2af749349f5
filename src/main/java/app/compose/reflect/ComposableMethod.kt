package app.compose.reflect

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Parameter
import kotlin.math.min

/**
 * Wraps a reflected method whose signature has more parameters than the caller sees: the
 * positional ones, then the composer, fixed int parameters and default masks. The layout gives how
 * many of each.
 */
internal class ComposableMethod(
    val method: Method,
    private val parameterLayout: ParameterLayout,
) {
    val parameterCount: Int get() = parameterLayout.count
    /**
     * Trimmed to the first parameterLayout.count entries, so the composer and trailing int
     * parameters stay hidden from callers.
     */
    val parameterTypes: Array<Class<*>>
        get() = method.parameterTypes.copyOfRange(0, parameterLayout.count)

    val parameters: Array<Parameter>
        get() = method.parameters.copyOfRange(0, parameterLayout.count)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun invokeWithDefaults(composer: Composer, instance: Any?, vararg args: Any?): Any? {
        val basePositionalParamCount = parameterLayout.positionalCount
        val fixedStableParamCount = parameterLayout.stableCount
        val maskCount = parameterLayout.maskCount
        val allParameterCount = method.parameterTypes.size

        // The default value masks come last in the method signature, after the
        // positional parameters, the composer and the fixed int parameters.
        val maskStart = basePositionalParamCount + fixedStableParamCount + 1

        // Each mask covers up to 31 positional parameters; a set bit marks an
        // argument that is missing or null, so that its default value is used.
        val masks = arrayOfNulls<Int>(maskCount)
        for (maskIndex in 0 until maskCount) {
            // With 40 positional parameters, mask 0 covers indices 0..30 and mask 1 covers 31..39.
            val startIndex = maskIndex * 31
            val endIndex = min(startIndex + 31, basePositionalParamCount)
            val mask = (startIndex until endIndex).map {
                // Bit positions count from the start of this mask. For args (a, null) plus a third
                // missing argument, the mask is 0b110 = 6.
                if (it < args.size && args[it] != null) 0 else 1
            }.foldIndexed(0) { index, acc, value -> acc or (value shl index) }
            masks[maskIndex] = mask
        }

        // The fixed int parameters are all passed as 0.
        val changed = 0

        val allArgs = arrayOfNulls<Any>(allParameterCount)
        for (allArgIndex in 0 until allParameterCount) {
            allArgs[allArgIndex] = when {
                // original args
                allArgIndex in 0 until basePositionalParamCount -> {
                    if (allArgIndex in args.indices) {
                        args[allArgIndex]
                    } else {
                        // Missing arguments get the default value of their parameter type.
                        defaultValueOf(method.parameterTypes[allArgIndex])
                    }
                }
                // Composer instance
                allArgIndex == basePositionalParamCount -> composer

                // fixed int parameters
                allArgIndex == basePositionalParamCount + 1 ||
                    allArgIndex in
                    basePositionalParamCount + 2..(basePositionalParamCount + fixedStableParamCount) -> {
                    changed
                }
                // default argument masks
                allArgIndex in maskStart until allParameterCount ->
                    masks[allArgIndex - maskStart]
                else -> error("Unexpected index")
            }
        }
        return method.invoke(instance, *allArgs.copyOf(allParameterCount))
    }

    /**
     * Equality and hash use only the method, so two wrappers with different layouts for one method
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ComposableMethod && method == other.method)
    }

    override fun hashCode(): Int {
        return method.hashCode()
    }
}
