/*
 * Value triple linking a Java class id to its read-only and mutable Kotlin counterparts, with
 * equality and hashing over all three.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassIdentifier javaClass;
    public final ClassIdentifier kotlinMutable;
    public final ClassIdentifier kotlinReadOnly;

    /**
     * Arguments come in the order Java, read-only, mutable, which differs from the field
     * declaration order.
     */
    public PlatformMutabilityMapping(ClassIdentifier javaClass, ClassIdentifier kotlinReadOnly, ClassIdentifier kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlatformMutabilityMapping) {
                PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) other;
                // Equal only when all three ids are equal; a null field on this side would throw
                // NullPointerException.
                if (this.javaClass.equals(platformMutabilityMapping.javaClass) && this.kotlinReadOnly.equals(platformMutabilityMapping.kotlinReadOnly) && this.kotlinMutable.equals(platformMutabilityMapping.kotlinMutable)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (java*31 + readOnly)*31 + mutable, so hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
