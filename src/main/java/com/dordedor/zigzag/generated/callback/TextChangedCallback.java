/*
 * Adapts the data binding text-changed listener to a shared Handler, tagging each change with the
 * position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
  final Handler target;

  final int position;

  public TextChangedCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // The arguments keep TextWatcher's meaning: count characters starting at start replaced before
    // old characters, and text already holds the new content.
    target.onTextChangedAt(position, text, start, before, count);
  }

  public interface Handler {
    void onTextChangedAt(int position, CharSequence text, int start, int before, int count);
  }
}
