/*
 * Declares a final class with no members, so nothing can extend it.
 */
package cloud.ixmerio.sdk;

public final class IxmeRioReservedA {

}
