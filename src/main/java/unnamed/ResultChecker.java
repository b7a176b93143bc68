package unnamed;

/** ResultChecks under the name some lambdas use; check is throwOnFailure. */
public final class ResultChecker extends ResultChecks {
    public static void check(Object result) {
        throwOnFailure(result);
    }
}
