package unnamed;

import java.util.Map;

/** A callable invoked with named arguments. */
public interface KotlinCallable {
    Object callBy(Map args);
}
