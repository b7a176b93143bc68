package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as a view's props record. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropsAnnotation {
}
