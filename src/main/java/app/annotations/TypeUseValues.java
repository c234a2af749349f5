package app.annotations;

import qualifiers.Supertypes;
import qualifiers.TypeLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@qualifiers.DefaultLocations({TypeLocation.EXCEPTION_PARAMETER, TypeLocation.UPPER_BOUND})
@Supertypes(TypeUseMarker.class)
@qualifiers.DefaultInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseValues {
    // Defaults to an empty array, so the annotation may be written without any values.
    String[] value() default {};
}
