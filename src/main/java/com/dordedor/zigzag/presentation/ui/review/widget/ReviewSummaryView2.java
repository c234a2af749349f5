/*
 * A final class with no fields or methods, so it carries no state.
 */
package com.dordedor.zigzag.presentation.ui.review.widget;

public final class ReviewSummaryView2 {
}
