/*
 * An empty final class; it declares no fields, methods or constructors.
 */
package com.dordedor.zigzag.presentation.ui.story;

public final class StoryPlaceholder {
}
