package unnamed;

/** CollectionSizes under the name BuiltInClassDescriptor uses. */
public final class IterableSizes extends CollectionSizes {
}
