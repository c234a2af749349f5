/*
 * Adapts the autofill listener of AutofillEditText to a shared Handler, tagging each autofill
 * event with the integer position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;

public final class AutofillEditTextCallback implements AutofillEditText.OnAutofillListener {
  final Handler target;

  final int position;

  public AutofillEditTextCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onAutofill() {
    target.onAutofillAt(position);
  }

  public interface Handler {
    void onAutofillAt(int position);
  }
}
