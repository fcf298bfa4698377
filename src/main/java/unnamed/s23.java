package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the lightweight executor component.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface s23 {
}
