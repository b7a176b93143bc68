/*
 * Turns each MatchRequest's qualified name into a MatchResult, one request per call.
 */
package unnamed;

public interface MatchResolver {
    MatchResult resolveMatch(MatchRequest request);
}
