package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as a record the host converts from its arguments. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordAnnotation {
}
