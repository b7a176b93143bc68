package unnamed;

/** An argument of the OptionsBuilder chain. */
public interface BuilderOptions {
}
