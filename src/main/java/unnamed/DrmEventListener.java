package unnamed;

/** Listens to DRM events. */
public interface DrmEventListener {
}
