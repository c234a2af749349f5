/*
 * Three theme choices: Light, Dark and System.
 */
package app.crop;

public enum ThemeMode {
    Light,
    Dark,
    System
}
