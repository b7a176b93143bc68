package unnamed;

/** Built options kept by the holder until build() hands them out. */
public class OptionsResult implements BuiltOptions {
}
