// Stand-in for Expo's calendar attendee record, as JS hands it in.
package expo.modules.calendar.next.records;

public class AttendeeRecord {
    private final String id;
    private final String email;
    private final String name;
    private final AttendeeRole role;
    private final AttendeeStatus status;
    private final AttendeeType type;

    public AttendeeRecord(String id, String email, String name, AttendeeRole role, AttendeeStatus status, AttendeeType type) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.role = role;
        this.status = status;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public AttendeeRole getRole() {
        return role;
    }

    public AttendeeStatus getStatus() {
        return status;
    }

    public AttendeeType getType() {
        return type;
    }
}
