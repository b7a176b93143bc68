package unnamed;

/** What an InputDataSource opens. */
public class SourceSpec {
}
