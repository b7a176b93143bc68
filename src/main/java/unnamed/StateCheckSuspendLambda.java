/*
 * Suspend predicate with three variants selected by kind, each testing a value it received. Kind 0
 * checks whether an ObservedState is not an UnsetState, kind 1 whether a ServiceState is ShutDown,
 * and any other kind whether a ShareCommand is not START. invoke builds a fresh instance with
 * create and runs it at once, returning the Boolean without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCheckSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Filled by create on the new instance, so the instance that invoke is called on keeps its own
     * value.
     */
    public Object value;
    public final int kind;

    public StateCheckSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch repeats the same steps with its own kind, so the copy keeps the variant of
        // the instance it came from, always with arity 2.
        switch (this.kind) {
            case 0:
                StateCheckSuspendLambda stateCheckSuspendLambda = new StateCheckSuspendLambda(2, completion, 0);
                stateCheckSuspendLambda.value = value;
                return stateCheckSuspendLambda;
            case 1:
                StateCheckSuspendLambda serviceStateCheck = new StateCheckSuspendLambda(2, completion, 1);
                serviceStateCheck.value = value;
                return serviceStateCheck;
            default:
                StateCheckSuspendLambda commandCheck = new StateCheckSuspendLambda(2, completion, 2);
                commandCheck.value = value;
                return commandCheck;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ((StateCheckSuspendLambda) create((ObservedState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateCheckSuspendLambda) create((ServiceState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCheckSuspendLambda) create((ShareCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matches = false;
        switch (this.kind) {
            case 0:
                // The resumed result goes through ResultChecker.throwOnFailure before the value is
                // tested; invoke passes Unit.
                ResultChecker.throwOnFailure(result);
                if (!((ObservedState) this.value instanceof UnsetState)) {
                    matches = true;
                    break;
                }
                break;
            case 1:
                ResultChecker.throwOnFailure(result);
                if (((ServiceState) this.value) == ServiceState.ShutDown) {
                    matches = true;
                    break;
                }
                break;
            default:
                ResultChecker.throwOnFailure(result);
                // Any kind above 1 uses this branch, and a null value here also yields true.
                if (((ShareCommand) this.value) != ShareCommand.START) {
                    matches = true;
                    break;
                }
                break;
        }
        return Boolean.valueOf(matches);
    }
}
