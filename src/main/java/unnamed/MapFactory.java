package unnamed;

/** MapBuilders under the name some callers use. */
public class MapFactory extends MapBuilders {
}
