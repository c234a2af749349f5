/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary;

public final class PredictionSummaryHolder {
}
