package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class ReaperRunner {
    /** The two values CredentialDescriptor registers under id 2. */
    public static Object first;
    public static Object second;

    /** Deletes each stored item other than the launched one that the policy does not keep: file, then entry. */
    public static void runReaper(Context context, Map<String, String> database, File directory, String launched, Function2 policy) throws IOException {
        Iterator<Map.Entry<String, String>> entries = database.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            if (entry.getKey().equals(launched) || Boolean.TRUE.equals(policy.invoke(launched, entry.getKey()))) {
                continue;
            }
            File file = new File(directory, entry.getValue());
            if (file.exists() && !file.delete()) {
                throw new IOException("Could not delete " + file);
            }
            entries.remove();
        }
    }
}
