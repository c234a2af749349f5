/*
 * Adapts the project's boolean consumer to a Handler, passing each accepted value along with the
 * position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

/**
 * The interface is written fully qualified because its simple name is the same as this class.
 */
public final class BooleanCallback implements com.dordedor.zigzag.presentation.util.BooleanCallback {
  final Handler target;

  final int position;

  public BooleanCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void accept(boolean value) {
    target.onBooleanChangedAt(position, value);
  }

  public interface Handler {
    void onBooleanChangedAt(int position, boolean value);
  }
}
