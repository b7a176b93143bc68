package unnamed;

/** The state of a job that has finished its own work and waits on its children. */
public final class FinishingState {
    public final JobStateMachine.NodeList nodeList;

    public FinishingState(JobStateMachine.NodeList nodeList) {
        this.nodeList = nodeList;
    }
}
