package unnamed;

/** CoroutineMarkers under the name SuspendingContinuation uses. */
public final class CoroutineSuspendMarker extends CoroutineMarkers {
}
