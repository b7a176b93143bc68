package unnamed;

/** ScopeUtils under the name some lambdas use. */
public class ScopeChecks extends ScopeUtils {
}
