package unnamed;

/** A screen's activity state. */
public enum ActivityLevel {
    INACTIVE,
    ON_TOP
}
