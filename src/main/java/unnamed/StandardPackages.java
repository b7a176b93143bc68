/*
 * Names of the Kotlin coroutines and reflection packages as constants.
 */
package unnamed;

public final class StandardPackages {
    public static final String COROUTINES_PACKAGE = "kotlin.coroutines";
    public static final String REFLECT_PACKAGE = "kotlin.reflect";
}
