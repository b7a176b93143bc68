package unnamed;

/** The result of an OptionsBuilder chain. */
public interface BuiltOptions {
}
