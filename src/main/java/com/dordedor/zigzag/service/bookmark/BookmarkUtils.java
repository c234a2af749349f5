/*
 * Holds no members; the private constructor blocks creating instances.
 */
package com.dordedor.zigzag.service.bookmark;

public final class BookmarkUtils {
    private BookmarkUtils() {}
}
