/*
 * A ModuleBase subclass that defines nothing further.
 */
package unnamed;

public class TaskManagerModule extends ModuleBase {
}
