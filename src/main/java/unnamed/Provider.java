/*
 * A Supplier subinterface that declares no methods of its own.
 */
package unnamed;

public interface Provider extends Supplier {
}
