package unnamed;

/** IterableOps under the name other callers use. */
public class CollectionOps extends IterableOps {
}
