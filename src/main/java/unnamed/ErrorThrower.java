/*
 * Throws Kotlin's NoWhenBranchMatchedException, as for a when expression that matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
