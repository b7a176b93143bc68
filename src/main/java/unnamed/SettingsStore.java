package unnamed;

import kotlin.jvm.functions.Function2;

/** Stored settings: a data flow, updated by a suspending transform. */
public interface SettingsStore {
    Object collectWith(Function2 transform, SuspendCallback callback);

    DataFlow getData();
}
