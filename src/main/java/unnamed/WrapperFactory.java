/*
 * Wraps a ChainLink and returns the resulting Link.
 */
package unnamed;

public interface WrapperFactory {
    Link wrapWith(ChainLink link);
}
