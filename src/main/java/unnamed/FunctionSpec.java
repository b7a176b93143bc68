/*
 * Holds one function name, readable directly or through getName.
 */
package unnamed;

public final class FunctionSpec {
    public final String name;

    public FunctionSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
