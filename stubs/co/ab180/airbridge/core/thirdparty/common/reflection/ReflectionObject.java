// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.common.
// reflection.ReflectionObject; the SDK is not served): wraps an object of an optional library that the
// SDK reaches by reflection, and calls its methods by name.
package co.ab180.airbridge.core.thirdparty.common.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionObject {

    private final Class<?> clazz;
    private final Object instance;

    public ReflectionObject(String className, Object instance) throws ReflectionException {
        this.clazz = forName(className);
        this.instance = instance;
    }

    public static Object invokeStatic(String className, String methodName) throws ReflectionException {
        return invokeStatic(className, methodName, new Class[0], new Object[0]);
    }

    public static Object invokeStatic(String className, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws ReflectionException {
        return call(forName(className), null, methodName, parameterTypes, args);
    }

    public Object invoke(String methodName) throws ReflectionException {
        return invoke(methodName, new Class[0], new Object[0]);
    }

    public Object invoke(String methodName, Class<?>[] parameterTypes, Object[] args) throws ReflectionException {
        return call(clazz, instance, methodName, parameterTypes, args);
    }

    private static Class<?> forName(String className) throws ReflectionException {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new ReflectionException(e);
        }
    }

    private static Object call(Class<?> clazz, Object target, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws ReflectionException {
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new ReflectionException(e.getCause() != null ? e.getCause() : e);
        } catch (NoSuchMethodException | IllegalAccessException | RuntimeException e) {
            throw new ReflectionException(e);
        }
    }
}
