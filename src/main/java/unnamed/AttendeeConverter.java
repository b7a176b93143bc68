/*
 * Maps each attendee record enum to the calendar enum by constant name through valueOf, so the two
 * enums must share names. A name missing from the target enum throws IllegalArgumentException, and
 * a null argument throws NullPointerException.
 */
package unnamed;

import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;

/** Converts the attendee record's role, status and type to the calendar's values. */
public final class AttendeeConverter {
    public static AttendeeRoleValue convertRole(AttendeeRole role) {
        return AttendeeRoleValue.valueOf(role.name());
    }

    public static AttendeeStatusValue convertStatus(AttendeeStatus status) {
        return AttendeeStatusValue.valueOf(status.name());
    }

    public static AttendeeTypeValue convertType(AttendeeType type) {
        return AttendeeTypeValue.valueOf(type.name());
    }
}
