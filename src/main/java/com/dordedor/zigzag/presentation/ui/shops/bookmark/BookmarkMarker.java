/*
 * An empty final class with no members or behaviour.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark;

public final class BookmarkMarker {
}
