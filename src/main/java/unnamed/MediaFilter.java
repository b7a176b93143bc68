package unnamed;

/** Which media the photo picker offers. */
public interface MediaFilter {
    // null for images and videos together
    String mimeType();
}
