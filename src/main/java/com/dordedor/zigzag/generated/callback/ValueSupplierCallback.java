/*
 * Acts as a Kotlin no-argument function that asks a shared Handler for its Unit result, passing
 * the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ValueSupplierCallback implements Function0 {
  final Handler target;

  final int position;

  public ValueSupplierCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public Unit invoke() {
    // The handler's return value is passed back unchanged as the function's result.
    return target.supplyAt(position);
  }

  public interface Handler {
    Unit supplyAt(int position);
  }
}
