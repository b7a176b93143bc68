package unnamed;

/** A package the Expo host loads at start. */
public interface ExpoPackage {
}
