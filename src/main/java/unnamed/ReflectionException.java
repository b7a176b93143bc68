/*
 * A checked Exception subclass that declares no members of its own.
 */
package unnamed;

public class ReflectionException extends Exception {
}
