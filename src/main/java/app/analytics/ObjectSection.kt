package app.analytics

/**
 * Section of a log object. The logged text is the section's toString().
 */
interface ObjectSection
