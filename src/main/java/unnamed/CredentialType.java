/*
 * Maps credential type strings to their enum constants.
 */
package unnamed;

public enum CredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    CredentialType(String value) {
        this.value = value;
    }

    /**
     * Matches value exactly and case-sensitively; no match, including null, throws
     * UnknownTypeException.
     */
    public static CredentialType fromString(String value) throws UnknownTypeException {
        for (CredentialType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new UnknownTypeException("Type " + value + " not supported");
    }
}
