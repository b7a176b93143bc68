/*
 * Pairs a function's name with an int kind, both fixed at construction.
 */
package unnamed;

public final class FunctionDefinition {
    public final String name;
    public final int kind;

    public FunctionDefinition(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
