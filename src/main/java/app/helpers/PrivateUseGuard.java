package app.helpers;

/**
 * Both methods are private and always throw, so nothing outside this class can call them.
 */
public final class PrivateUseGuard {

  // Both guards reject every call; they are only meant to be used privately.
  private static final void denyAccess(Object obj) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }

  /**
   * Same as denyAccess: the argument is ignored and every call throws.
   */
  private static final void denyUse(Object obj) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }
}
