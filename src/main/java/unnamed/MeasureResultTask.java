package unnamed;

/** Hands a measure status without text to the view: 0 for an empty tree, 1 for a failure. */
public final class MeasureResultTask implements Runnable {
    public final long requestId;
    public final MarkdownMeasureView view;
    public final int status;

    public MeasureResultTask(long requestId, MarkdownMeasureView view, int status) {
        this.requestId = requestId;
        this.view = view;
        this.status = status;
    }

    @Override
    public void run() {
        view.onMeasureResult(requestId, status);
    }
}
