package app.value

/**
 * Create a new [StringToken] for the given [String] representation.
 */
fun stringToken(name: String): StringToken = StringToken(name)

/**
 * Create a new [ClassToken] for the given generic [T] type.
 */
inline fun <reified T> typeToken(): ClassToken = ClassToken(T::class)

/**
 * Create a new [StringToken] for the lowercase [String] representation of this [Enum].
 */
fun <E : Enum<E>> Enum<E>.enumToken(): ValueProvider =
    StringToken(toString().lowercase())

/**
 * Create a new [StringToken] for the lowercase [String] representation of the given [Enum].
 */
fun <E : Enum<E>> namedEnumToken(enum: Enum<E>): ValueProvider = enum.enumToken()

/**
 * Create a new [StringToken] for the given [String] representation.
 */
fun tokenOf(name: String): StringToken = StringToken(name)

/**
 * Create a new [ClassToken] for the given generic [T] type.
 */
inline fun <reified T> typeTokenOf(): ClassToken = ClassToken(T::class)

/**
 * Create a new [StringToken] for the lowercase [String] representation of the given [Enum].
 */
fun <E : Enum<E>> enumTokenOf(enum: Enum<E>): ValueProvider = enum.enumToken()

/**
 * Create a new [StringToken] for the given [String] representation.
 */
fun tokenFrom(name: String): StringToken = StringToken(name)

/**
 * Create a new [ClassToken] for the given generic [T] type.
 */
inline fun <reified T> typeTokenFrom(): ClassToken = ClassToken(T::class)
