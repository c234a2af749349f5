/*
 * Declares an empty final class with no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views;

public final class SearchFormFilter {
}
