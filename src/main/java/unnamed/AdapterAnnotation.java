package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an adapter class for the annotated type or field.
 * {@code nullSafe} is true by default.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterAnnotation
{
    boolean nullSafe() default true;

    // The adapter class to use; it has no default, so every use must name one.
    Class<?> value();
}
