/*
 * Helpers for Android SharedPreferences. migrate copies each entry of one named file into another
 * by its runtime type and then deletes the source. The two edit methods open an editor and hand it
 * to a callback for changes. They then save synchronously with commit() or asynchronously with
 * apply().
 */
package co.ab180.airbridge.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SharedPreferencesKt {
  /** Copies every entry of one preferences file into another and deletes the old file. */
  public static final void migrate(@NotNull Context context, @NotNull String fromName, @NotNull String toName) {
    // Any failure is swallowed, so the caller gets no signal that a migration failed.
    try {
      SharedPreferences sharedPreferences = context.getSharedPreferences(fromName, Context.MODE_PRIVATE);
      Map<String, ?> map = sharedPreferences.getAll();
      // An empty source leaves both files untouched, and the source is not deleted.
      if (!map.isEmpty()) {
        sharedPreferences = context.getSharedPreferences(toName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each value is re-put with the setter that matches its runtime type; values of any other
        // type are skipped.
        for (Map.Entry entry : map.entrySet()) {
          String key = (String)entry.getKey();
          Object value = entry.getValue();
          if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean)value).booleanValue());
            continue;
          } 
          if (value instanceof Float) {
            editor.putFloat(key, ((Number)value).floatValue());
            continue;
          } 
          if (value instanceof Integer) {
            editor.putInt(key, ((Number)value).intValue());
            continue;
          } 
          if (value instanceof Long) {
            editor.putLong(key, ((Number)value).longValue());
            continue;
          } 
          if (value instanceof String) {
            editor.putString(key, (String)value);
            continue;
          } 
          // Only the String elements of a stored set are kept, and they are copied into a new set
          // rather than reusing the stored one.
          if (value instanceof Set) {
            Iterable<?> values = (Iterable<?>)value;
            Collection<String> strings = new ArrayList<>();
            for (Object element : values) {
              if (element instanceof String)
                strings.add((String)element); 
            } 
            editor.putStringSet(key, CollectionsKt.toSet(strings));
          } 
        } 
        editor.apply();
        // The source is deleted right after apply(), which queues the disk write but updates the
        // target's in-memory values first.
        context.deleteSharedPreferences(fromName);
      } 
    } catch (Throwable throwable) {}
  }
  
  @SuppressLint({"ApplySharedPref"})
  public static final void edit(@NotNull SharedPreferences preferences, boolean commit, @NotNull Function1<? super SharedPreferences.Editor, Unit> action) {
    SharedPreferences.Editor editor = preferences.edit();
    action.invoke(editor);
    if (commit) {
      editor.commit();
    } else {
      editor.apply();
    } 
  }

  public static void edit$default(SharedPreferences preferences, boolean commit, Function1 action, int mask, Object marker) {
    // Bit 0 of mask marks commit as unspecified and forces apply(); for example, mask 1 with
    // commit true still applies, while mask 0 uses commit as given.
    boolean shouldCommit = (mask & 1) != 0 ? false : commit;
    SharedPreferences.Editor editor = preferences.edit();
    action.invoke(editor);
    if (shouldCommit) {
      editor.commit();
    } else {
      editor.apply();
    } 
  }
}
