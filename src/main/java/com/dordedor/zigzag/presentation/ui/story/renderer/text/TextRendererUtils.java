/*
 * Empty final class with no members; only the type itself exists.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text;

public final class TextRendererUtils {
}
