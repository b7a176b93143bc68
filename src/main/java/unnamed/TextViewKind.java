package unnamed;

/** The widget a text-classification session serves. */
public enum TextViewKind {
    EDIT_TEXT,
    TEXT_VIEW
}
