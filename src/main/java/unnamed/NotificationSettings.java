package unnamed;

/** Which notifications are on. */
public final class NotificationSettings {
    public final boolean liveConnection;
    public final boolean messages;
    public final boolean scheduledTasks;
    public final boolean needsAttention;

    public NotificationSettings(boolean liveConnection, boolean messages, boolean scheduledTasks, boolean needsAttention) {
        this.liveConnection = liveConnection;
        this.messages = messages;
        this.scheduledTasks = scheduledTasks;
        this.needsAttention = needsAttention;
    }
}
