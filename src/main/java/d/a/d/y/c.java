package d.a.d.y;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the serialized name of a field or method, with optional alternate names.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {
	/**
	 * The serialized name.
	 */
	String value();

	/**
	 * Alternate names that are also accepted.
	 */
	String[] alternate() default {};
}
