package d.a.d.y;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the adapter class to use when serializing and deserializing the annotated class or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface b {
	/**
	 * @return the adapter class to use for the annotated class or field
	 */
	Class<?> value();

	/**
	 * @return whether the adapter should handle null values
	 */
	boolean nullSafe() default true;
}
