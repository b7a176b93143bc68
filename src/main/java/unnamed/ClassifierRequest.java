package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** Asks for a text-classification session for one kind of text view; the session is kept here. */
public final class ClassifierRequest {
    public final Context context;
    public final TextViewKind kind;
    public TextClassifier classifier;

    public ClassifierRequest(Context context, TextViewKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
