/*
 * Holds one PreferenceStore, exposed as dataStore and set once at construction.
 */
package unnamed;

public class PreferenceRepository {
    public final PreferenceStore dataStore;

    public PreferenceRepository(PreferenceStore dataStore) {
        this.dataStore = dataStore;
    }
}
