/*
 * A repeatable marker for properties and classes, kept in source only.
 */
package annotation.tag

@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS,
)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class ComponentTag
