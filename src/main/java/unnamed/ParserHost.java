package unnamed;

/** What an IntentParser builds its Intent for. */
public interface ParserHost {
}
