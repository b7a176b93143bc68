package unnamed;

/** Key of a cache node. */
public class CacheKey {
}
