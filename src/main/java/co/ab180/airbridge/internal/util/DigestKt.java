package co.ab180.airbridge.internal.util;

import co.ab180.airbridge.core.common.log.AbTimber;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class DigestKt {
  @NotNull
  public static final String hash(@NotNull String input, @NotNull String tag, @NotNull String algorithm) {
    // Empty input returns an empty string without looking up the algorithm.
    if (input.length() == 0)
      return ""; 
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      byte[] bytes = input.getBytes(Charsets.UTF_8);
      messageDigest.update(bytes);
      return ByteArrayKt.toHexString(messageDigest.digest());
    } catch (NoSuchAlgorithmException wrongAlgorithm) {
      AbTimber.Forest.getTree(tag).w(wrongAlgorithm);
      return "";
    } 
  }

  public static String hash$default(String input, String tag, String algorithm, int mask, Object marker) {
    // Bit 2 of mask means the algorithm was omitted, so it defaults to SHA-256.
    return hash(input, tag, (mask & 2) != 0 ? "SHA-256" : algorithm);
  }
}
