package com.dordedor.zigzag.presentation.ui.review.more_dialog;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * One row of the review "more" dialog's option list: the option it shows. The row binding
 * (review_more_list_item) reads the option's name and hands this model to the click handler.
 */
public final class ReviewMoreListUIModel {
  @NonNull
  private final ReviewMoreOption selectedOption;

  public ReviewMoreListUIModel(@NonNull ReviewMoreOption selectedOption) {
    this.selectedOption = selectedOption;
  }

  @NonNull
  public ReviewMoreOption getSelectedOption() {
    return selectedOption;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ReviewMoreListUIModel
        && selectedOption.equals(((ReviewMoreListUIModel) other).selectedOption);
  }

  @Override
  public int hashCode() {
    return Objects.hash(selectedOption);
  }

  @Override
  public String toString() {
    return "ReviewMoreListUIModel(selectedOption=" + selectedOption + ")";
  }
}
