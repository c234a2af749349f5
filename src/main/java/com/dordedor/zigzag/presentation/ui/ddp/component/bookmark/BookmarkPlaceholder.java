/*
 * Empty final class with no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark;

public final class BookmarkPlaceholder {
}
