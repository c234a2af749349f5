/*
 * Empty final class; its body declares no members of any kind.
 */
package com.dordedor.zigzag.presentation.ui.story.editor;

public final class StoryEditorExtensions {
}
