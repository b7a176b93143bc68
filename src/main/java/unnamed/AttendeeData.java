/*
 * An immutable attendee: a numeric id, email and display name, plus the calendar's role, status
 * and type values, all fixed at construction. The constructor checks none of them for null.
 */
package unnamed;

public final class AttendeeData {
    public final long id;
    public final String email;
    public final String name;
    public final AttendeeRoleValue role;
    public final AttendeeStatusValue status;
    public final AttendeeTypeValue type;

    public AttendeeData(long id, String email, String name, AttendeeRoleValue role, AttendeeStatusValue status, AttendeeTypeValue type) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.role = role;
        this.status = status;
        this.type = type;
    }
}
