/*
 * Holds one coroutine scope in a final field.
 */
package unnamed;

public final class ScopeRecord {
    public final CoroutineScope scope;

    public ScopeRecord(CoroutineScope scope) {
        this.scope = scope;
    }
}
