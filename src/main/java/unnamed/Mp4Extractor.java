package unnamed;

public final class Mp4Extractor implements Extractor {
}
