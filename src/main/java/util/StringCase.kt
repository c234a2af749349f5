package util

/**
 * camelCase to snake_case: each upper-case letter becomes "_" plus its lower-case form, so
 * "fontWeight" gives "font_weight" (the JSON key spelling of a field name).
 */
fun String.camelToSnakeCase(): String = buildString {
    this@camelToSnakeCase.forEach { c ->
        if (c.isUpperCase()) {
            append('_')
            append(c.lowercaseChar())
        } else {
            append(c)
        }
    }
}
