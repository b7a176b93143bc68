package unnamed;

/** An hour and minute picked by the user. */
public final class TimeInput {
    public final int hour;
    public final int minute;

    public TimeInput(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
