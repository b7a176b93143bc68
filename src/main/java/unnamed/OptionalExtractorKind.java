package unnamed;

/** Names the optional extractor class of its kind. */
public final class OptionalExtractorKind {
    public final int kind;

    public OptionalExtractorKind(int kind) {
        this.kind = kind;
    }

    /** Kind 9 is the FLAC extension extractor, kind 10 the MIDI one; others name none. */
    public String className() {
        switch (kind) {
            case 9:
                return "unnamed.FlacExtractor";
            case 10:
                return "unnamed.MidiExtractor";
            default:
                return null;
        }
    }
}
