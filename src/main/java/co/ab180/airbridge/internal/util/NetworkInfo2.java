/*
 * Exposes one shared instance, created in the static initializer, whose getIpAddress scans every
 * network interface for a non-loopback address in IPv4 text form.
 */
package co.ab180.airbridge.internal.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class NetworkInfo2 {
  @NotNull
  public static final NetworkInfo2 INSTANCE;
  
  static {
    NetworkInfo2 networkInfo2 = new NetworkInfo2();
    INSTANCE = networkInfo2;
  }
  
  private NetworkInfo2() {}
  
  /** Returns the last non-loopback IPv4 address found, or an empty string. */
  @NotNull
  public final String getIpAddress() {
    String address = "";
    try {
      // NetworkInterface.getNetworkInterfaces() can return null when no interface exists; the
      // resulting exception, like any other here, is swallowed and the empty string is returned.
      for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
          if (!inetAddress.isLoopbackAddress()) {
            String hostAddress = inetAddress.getHostAddress();
            // The colon test excludes IPv6 text forms; each later match overwrites address, so
            // enumeration order decides which address is returned.
            if (hostAddress != null && StringsKt.indexOf((CharSequence)hostAddress, ':', 0, false) < 0)
              address = hostAddress; 
          } 
        } 
      } 
    } catch (Throwable throwable) {}
    return address;
  }
}
