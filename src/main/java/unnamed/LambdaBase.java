package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin's Lambda (a function object of a given arity) under the name the lambdas use. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
