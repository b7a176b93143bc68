package unnamed;

/** Records timestamps into their holders. */
public class TimestampTracker {
    public void record(TimestampHolder holder, Long timestamp) {
        holder.timestamp = timestamp;
    }
}
