/*
 * Builds the list of custom domains from the option's entries, keeping first-occurrence order,
 * removing duplicates and lowercasing each entry.
 */
package co.ab180.airbridge.internal.util;

import android.content.Context;

import co.ab180.airbridge.AirbridgeOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CustomDomainsKt {
  @NotNull
  public static final List<String> getCustomDomains(@NotNull Context context, @NotNull AirbridgeOption option) {
    // Duplicates are removed before lowercasing, so the comparison is case-sensitive; for example,
    // ["B.io", "a.io", "B.io"] becomes ["b.io", "a.io"].
    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
    linkedHashSet.addAll((Collection)option.getCustomDomains());
    Iterable<String> iterable = CollectionsKt.toList(linkedHashSet);
    // The list is pre-sized to the set's size; 10 is only the fallback used for iterables that are
    // not collections.
    Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (String domain : iterable)
      collection.add(domain.toLowerCase()); 
    return (List<String>)collection;
  }
}
