/*
 * Empty final class; nothing is declared inside its body.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text;

public final class TextRendererDefaults {
}
