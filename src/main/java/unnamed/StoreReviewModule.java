/*
 * A ModuleBase subclass with nothing declared beyond its base.
 */
package unnamed;

public class StoreReviewModule extends ModuleBase {
}
