package d.a.d.z;

import com.google.gson.internal.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type {@code T}. Subclasses capture the type argument,
 * which makes the type information available at runtime.
 */
public class a<T> {

	/**
	 * Set once in the constructor and never changed, so the hash code can be computed once and
	 * cached in c.
	 */
	final Type b_3;
	final Class<? super T> a_4;
	final int c;

	protected a() {
		// getClass() is the concrete subclass, so the type argument comes from that subclass's
		// declaration.
		b_3 = d(getClass());
		a_4 = (Class<? super T>) b.k(b_3);
		c = b_3.hashCode();
	}

	a(Type type) {
		com.google.gson.internal.a.b(type);
		this.b_3 = b.b(type);
		a_4 = (Class<? super T>) b.k(this.b_3);
		c = this.b_3.hashCode();
	}

	/**
	 * Returns an instance which represents the given class type.
	 */
	public static <T> a<T> a(Class<T> clazz) {
		return new a<>(clazz);
	}

	/**
	 * Returns an instance which represents the given {@code Type}.
	 */
	public static a<?> b(Type type) {
		return new a<>(type);
	}

	static Type d(Class<?> typeCaptureClass) {
		// The subclass must supply a type argument.
		Type superclass = typeCaptureClass.getGenericSuperclass();
		// A raw Class here means the subclass gave no type argument, as in new a() {}.
		if (superclass instanceof Class<?>) {
			throw new RuntimeException("Missing type parameter.");
		}
		ParameterizedType parameterized = (ParameterizedType) superclass;
		// Index 0 is T, the only type parameter.
		return b.b(parameterized.getActualTypeArguments()[0]);
	}

	/**
	 * Gets underlying {@code Class} instance.
	 */
	public final Class<? super T> c() {
		return a_4;
	}

	/**
	 * Gets underlying {@code Type} instance.
	 */
	public final Type e() {
		return b_3;
	}

	@Override
	public final boolean equals(Object o) {
		// Equality goes by the stored Type, not by identity, and the cached c must stay consistent
		// with it.
		return o instanceof a<?>
			&& b.f(this.b_3, ((a<?>) o).b_3);
	}

	@Override
	public final int hashCode() {
		return c;
	}

	@Override
	public final String toString() {
		return b.u(b_3);
	}
}
