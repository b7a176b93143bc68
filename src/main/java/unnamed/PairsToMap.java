package unnamed;

/** MapBuilders under the name some callers use. */
public class PairsToMap extends MapBuilders {
}
