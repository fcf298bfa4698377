package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON field a model field is read from and written to, as kl2 does, e.g.
 * @LocalizedString("case-no"). Only a field can carry it, so Kotlin puts it on the backing field
 * of a constructor property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LocalizedString {
    String value();
}
