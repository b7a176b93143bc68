package unnamed;

/** A child job's entry in its parent's node list. */
public final class ChildHandle {
    public final JobStateMachine.NodeList list;
    public final JobStateMachine child;

    public ChildHandle(JobStateMachine.NodeList list, JobStateMachine child) {
        this.list = list;
        this.child = child;
    }
}
