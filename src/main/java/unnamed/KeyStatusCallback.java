package unnamed;

/** Told when a DRM session's key status changes. */
public interface KeyStatusCallback {
}
