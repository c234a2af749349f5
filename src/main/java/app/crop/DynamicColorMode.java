/*
 * Two-valued switch between a static and a dynamic colour mode.
 */
package app.crop;

public enum DynamicColorMode {
    Static,
    Dynamic
}
