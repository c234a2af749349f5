/*
 * Empty final class whose body holds no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.story.editor;

public final class StoryEditorUtils {
}
