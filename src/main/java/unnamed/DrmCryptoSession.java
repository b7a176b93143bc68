package unnamed;

/** A DRM session's crypto object. */
public interface DrmCryptoSession {
}
