/*
 * Declares creation of a Widget from a host, an identifier, a width and a height.
 */
package unnamed;

public interface ViewFactory {

    public abstract Widget create(Host host, String ident, Dimension width, Dimension height);
}
