// Stand-in for Expo's recurring event options record.
package expo.modules.calendar.next.records;

import java.util.Date;

public class RecurringEventOptions {
    private final Date instanceStartDate;

    public RecurringEventOptions(Date instanceStartDate) {
        this.instanceStartDate = instanceStartDate;
    }

    public Date getInstanceStartDate() {
        return instanceStartDate;
    }
}
