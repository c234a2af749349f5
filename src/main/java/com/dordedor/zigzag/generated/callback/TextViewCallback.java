/*
 * Adapts the project's TextBinder to a shared Handler. Each bind call hands the TextView to the
 * handler with the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import android.widget.TextView;

import com.dordedor.zigzag.presentation.util.TextBinder;

public final class TextViewCallback implements TextBinder {
  final Handler target;

  final int position;

  public TextViewCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void bind(TextView textView) {
    // The handler gets the TextView itself, so it decides what to set on it.
    target.onTextViewAt(position, textView);
  }

  public interface Handler {
    void onTextViewAt(int position, TextView textView);
  }
}
