package unnamed;

/** ListBuilders under the name the coroutine code uses, plus the job check. */
public final class RuntimeHelpers extends ListBuilders {
    private RuntimeHelpers() {
    }

    /** A context is active unless it is a job that is not. */
    public static boolean isActive(Object context) {
        return !(context instanceof JobRef) || ((JobRef) context).isActive();
    }
}
