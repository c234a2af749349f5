/*
 * Identifies an AirbridgeInterface by its toString() text, and checks whether a given name exactly
 * matches, case-sensitively, the name of the instance held by Airbridge.Interface's current
 * interface.
 */
package co.ab180.airbridge.internal.util;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeInterface;

import org.jetbrains.annotations.NotNull;

public final class AirbridgeInterfaceKt {
  @NotNull
  public static final String toName(@NotNull AirbridgeInterface airbridgeInterface) {
    return airbridgeInterface.toString();
  }
  
  public static final boolean isCurrentInstance(@NotNull String name) {
    return name.equals(Airbridge.Interface.getAirbridgeInterface$airbridge_release().getInstance$airbridge_release().getName());
  }
}
