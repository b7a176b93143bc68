package unnamed;

/** A DRM key request. */
public class KeyRequest {
}
