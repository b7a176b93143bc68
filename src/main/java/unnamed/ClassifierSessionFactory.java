package unnamed;

import android.view.textclassifier.TextClassificationContext;

public final class ClassifierSessionFactory {
    private ClassifierSessionFactory() {
    }

    // Outlined API-level hook before the builder is made; nothing to set up on API 28 and later.
    public static void prepare() {
    }

    public static TextClassificationContext.Builder newContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
