/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.dordedor.zigzag.presentation.ui.review.detail;

public final class ReviewDetailHolder {
}
