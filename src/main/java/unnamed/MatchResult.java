package unnamed;

/** What a resolver found for a MatchRequest. */
public class MatchResult {
}
