package unnamed;

/** A DRM session's crypto configuration. */
public class SessionCryptoConfig {
}
