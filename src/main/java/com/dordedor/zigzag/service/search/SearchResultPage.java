package com.dordedor.zigzag.service.search;

/**
 * One page of a cursor-paged search response.
 */
public interface SearchResultPage {

  /**
   * Cursor to request the next page with; null when the response carries none.
   */
  String getEndCursor();

  int getTotalCount();

  boolean hasNextPage();
}
