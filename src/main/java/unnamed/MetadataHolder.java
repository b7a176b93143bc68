package unnamed;

/** Metadata of a piece of content; the code here only passes it along. */
public class MetadataHolder {
}
