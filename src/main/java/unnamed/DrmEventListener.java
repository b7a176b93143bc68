package unnamed;

/** Hears about DRM events; mapped lists pass each item through it. */
public interface DrmEventListener {
    Object onEvent(Object source, Object item);
}
