/*
 * Turns an object graph into nested LinkedHashMaps, lists and plain values by reflection. toMap
 * accepts a Map, which goes to convertMap, or a plain object, whose non-static declared fields
 * toFieldMap reads one by one through putFieldValue. Every field value and map value passes
 * through convertValue. That method keeps numbers and booleans, turns characters, char sequences
 * and enums into strings, turns arrays, sets and lists into lists, and recurses into maps and
 * other objects. The class has no instance fields, so recursive calls go through the shared
 * INSTANCE.
 */
package co.ab180.airbridge.core.common.parser;

import co.ab180.airbridge.core.common.log.AbTimber;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Converts any object into a [Map] of its field values.
 */
public final class ObjectParser {

    @NotNull
    public static final ObjectParser INSTANCE = new ObjectParser();

    private ObjectParser() {
    }

    private List<Object> convertList(List<?> list) {
        // collectionSizeOrDefault gives a Collection's size, and a List always is one. Elements
        // are converted in order, so the result keeps the input's length and positions, nulls
        // included.
        final ArrayList<Object> arrayList = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list)
            arrayList.add(INSTANCE.convertValue(item));
        return arrayList;
    }

    /**
     * True for any Number, which covers the boxed numeric types and other subclasses such as
     * BigDecimal, and for Boolean. convertValue returns such values unchanged and toMap rejects
     * them.
     */
    private boolean isBoxedPrimitive(Object value) {
        boolean result = false;
        if (value instanceof Number) {
            result = true;
        } else if (value instanceof Byte) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Short) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Integer) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Long) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Float) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Double) {
            if (value != null) {
                result = true;
            }
        } else if (value instanceof Boolean) {
            if (value != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True for Character and any CharSequence such as String or StringBuilder. convertValue turns
     * these into strings, and convertMap keeps only entries whose key passes this test.
     */
    private boolean isTextLike(Object value) {
        boolean result = false;
        if (value instanceof Character) {
            if (value != null) {
                result = true;
            }
            return result;
        } else if (value instanceof Character ) {
            if (value != null) {
                result = true;
            }
            return result;
        } else if (value instanceof CharSequence) {
            return true;
        } else {
            return result;
        }
    }

    /**
     * Reads only fields declared on the target's own class, not inherited ones. Any throwable,
     * including one rethrown by putFieldValue, ends the loop and returns the fields collected so
     * far.
     */
    private Map<String, Object> toFieldMap(Object target) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        try {
            Field[] declaredFields = target.getClass().getDeclaredFields();
            for (Field it : declaredFields)
                INSTANCE.putFieldValue(map, it, target);
            return map;
        } catch (Throwable th) {
            return map;
        }
    }

    /**
     * Checks run in a fixed order: null, boxed numbers and booleans (returned as is), text, enums,
     * object arrays, sets, lists, maps, then any other object, which becomes its own field map.
     * For example, a field holding a two-String array becomes a two-element list.
     */
    private Object convertValue(Object element) {
        if (element == null) {
            return null;
        }
        if (!isBoxedPrimitive(element)) {
            if (isTextLike(element)) {
                return element.toString();
            }
            final Class<?> javaClass = element.getClass();
            if (javaClass.isPrimitive()) {
                return element;
            }
            // Only reference arrays match Object[]; an int[] falls through to toFieldMap.
            return javaClass.isEnum() ? element.toString() : element instanceof Object[] ? convertList(ArraysKt.toList((Object[]) element)) : element instanceof Set ? convertList(CollectionsKt.toList((Iterable) element)) : element instanceof List ? convertList((List) element) : element instanceof Map ? convertMap((Map) element) : toFieldMap(element);
        }
        return element;
    }

    /**
     * Converts a [Map] or an object's fields to a [Map]; other values are rejected.
     */
    @NotNull
    public final Map<String, Object> toMap(@NotNull Object obj) throws IllegalAccessException {
        // Maps are handled before the rejection test, because isCollection also returns true for a
        // Map.
        if (obj instanceof Map) {
            return convertMap((Map<?,?>)obj);
        }
        // Numbers, booleans, text, arrays, sets and lists are refused, and enums are refused just
        // below; only a plain object reaches toFieldMap.
        if (!isBoxedPrimitive(obj) && !isTextLike(obj) && !isCollection(obj)) {
            Class jClass = obj.getClass();
            if (jClass.isPrimitive() || jClass.isEnum()) {
                throw new IllegalAccessException();
            }
            return toFieldMap(obj);
        }
        throw new IllegalAccessException();
    }

    /**
     * Keeps only entries whose key is non-null text, stringifying the key and converting the
     * value. For {"a"=1, 2="b", null=3} the result is {"a"=1}. A String and a StringBuilder that
     * both read "a" collide, and the later entry wins.
     */
    private Map<String, Object> convertMap(Map<?, ?> source) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> element : source.entrySet()) {
            Object key = element.getKey();
            if (key == null ? true : !INSTANCE.isTextLike(key))
                element = null;
            if (element != null)
                map.put(String.valueOf(element.getKey()), INSTANCE.convertValue(element.getValue()));
        }
        return map;
    }

    private void putFieldValue(Map<String, Object> map, Field field, Object target) {
        try {

            boolean isStatic = isStaticField(field);

            if (isStatic) {
                return;
            }

            String key = null;
            try {
                // When the annotation is present its value replaces the field name as the key. If
                // the lookup throws, the error is logged and the field name is used.
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                key = serializedName != null ? serializedName.value() : null;
            } catch (Throwable ignored) {
                AbTimber.Forest.e("Could not find @SerializedName annotation");
                key = null;
            }

            if (key == null) {
                key = field.getName();
            }

            boolean readFailed = false;
            Object value = null;

            // On IllegalAccessException the field is made accessible for one retry and then reset,
            // and a throwable from that retry escapes to the outer catch. Any other failure on the
            // first read skips the field.
            try {
                value = field.get(target);
                readFailed = false;
            } catch (IllegalAccessException inaccessible) {
                field.setAccessible(true);
                value = field.get(target);
                field.setAccessible(false);
            } catch (Throwable ignored) {
                readFailed = true;
            }

            if (readFailed) {
                return;
            }
            if (key == null) {
                return;
            }
            map.put(key, INSTANCE.convertValue(value));
        } catch (Throwable th) {
            // Rethrows unchanged; toFieldMap catches it and keeps the fields gathered before it.
            throw sneakyThrow(th);
        }
    }

    private boolean isCollection(Object obj) {
        boolean result;
        if (obj instanceof Object[]) {
            result = true;
        } else if (obj instanceof Set) {
            result = true;
        } else {
            result = obj instanceof List;
            if (!result) {
                return obj instanceof Map;
            }
        }
        return result;
    }

    private boolean isStaticField(Field field) {
        return Modifier.isStatic(field.getModifiers());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails at run time; the RuntimeException return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

}
