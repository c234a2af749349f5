/*
 * Empty final class with nothing declared in its body.
 */
package com.dordedor.zigzag.presentation.ui.story.editor;

public final class StoryEditorDefaults {
}
