/*
 * Kept at runtime for reflection; alternate defaults to an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
	String[] alternate() default {};

	String value();
}
