package unnamed;

/** A notification to post at a given time. */
public final class NotificationSpec {
    public final int id;
    public final String title;
    public final String body;
    public final long triggerAtMillis;

    public NotificationSpec(int id, String title, String body, long triggerAtMillis) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.triggerAtMillis = triggerAtMillis;
    }
}
