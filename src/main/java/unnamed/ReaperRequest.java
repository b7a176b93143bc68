package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What the reaper works on: stored items (id to file name in directory), the launcher (gives a
 * ReaperConfig), the policy (launched id, item id) -> keep, and the logger for failures.
 */
public final class ReaperRequest {
    public final Context context;
    public final Map<String, String> database;
    public final File directory;
    public final Function0 launcherProvider;
    public final Function2 policy;
    public final ErrorLogger logger;

    public ReaperRequest(Context context, Map<String, String> database, File directory, Function0 launcherProvider, Function2 policy, ErrorLogger logger) {
        this.context = context;
        this.database = database;
        this.directory = directory;
        this.launcherProvider = launcherProvider;
        this.policy = policy;
        this.logger = logger;
    }
}
