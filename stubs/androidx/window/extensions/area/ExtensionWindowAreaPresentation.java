// Stand-in for the Jetpack WindowManager extensions' rear-display presentation
// (androidx.window.extensions:extensions, not served by the registry; on a device the platform's
// extensions library provides it). Only the type is used: the caller looks its methods up by
// reflection.
package androidx.window.extensions.area;

public interface ExtensionWindowAreaPresentation {
}
