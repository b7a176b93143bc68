/*
 * Describes argument types for the calendar module. Thirty shared constants, TYPE_0 to TYPE_29,
 * each hold a fixed index. invoke() switches on that index and builds a description through
 * TypeFactory. A description is either plain, nullable via nullableTypeOf, or generic, with each
 * argument wrapped by TypeProjection.invariant. Several indexes give the same description, and
 * every index outside 0 to 28 takes the default branch.
 */
package unnamed;

import expo.modules.calendar.dialogs.CreatedEventOptions;
import expo.modules.calendar.dialogs.ViewedEventOptions;
import expo.modules.calendar.domain.attendee.records.Attendee;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.calendar.domain.event.records.input.EventUpdateInput;
import expo.modules.calendar.domain.event.records.input.NewEventInput;
import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.calendar.next.ExpoCalendar;
import expo.modules.calendar.next.ExpoCalendarAttendee;
import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.ExpoCalendarReminder;
import expo.modules.kotlin.types.Either;

import java.util.List;

/* Supplies one of the calendar module's argument types, picked by index. */
public final class TypeDescriptorSupplier implements ValueProvider {
    /**
     * Each constant differs only in its index. TYPE_n.invoke() returns the description for case n,
     * so TYPE_17 gives Either<String, long>.
     */
    public static final TypeDescriptorSupplier TYPE_0 = new TypeDescriptorSupplier(0);
    public static final TypeDescriptorSupplier TYPE_1 = new TypeDescriptorSupplier(1);
    public static final TypeDescriptorSupplier TYPE_2 = new TypeDescriptorSupplier(2);
    public static final TypeDescriptorSupplier TYPE_3 = new TypeDescriptorSupplier(3);
    public static final TypeDescriptorSupplier TYPE_4 = new TypeDescriptorSupplier(4);
    public static final TypeDescriptorSupplier TYPE_5 = new TypeDescriptorSupplier(5);
    public static final TypeDescriptorSupplier TYPE_6 = new TypeDescriptorSupplier(6);
    public static final TypeDescriptorSupplier TYPE_7 = new TypeDescriptorSupplier(7);
    public static final TypeDescriptorSupplier TYPE_8 = new TypeDescriptorSupplier(8);
    public static final TypeDescriptorSupplier TYPE_9 = new TypeDescriptorSupplier(9);
    public static final TypeDescriptorSupplier TYPE_10 = new TypeDescriptorSupplier(10);
    public static final TypeDescriptorSupplier TYPE_11 = new TypeDescriptorSupplier(11);
    public static final TypeDescriptorSupplier TYPE_12 = new TypeDescriptorSupplier(12);
    public static final TypeDescriptorSupplier TYPE_13 = new TypeDescriptorSupplier(13);
    public static final TypeDescriptorSupplier TYPE_14 = new TypeDescriptorSupplier(14);
    public static final TypeDescriptorSupplier TYPE_15 = new TypeDescriptorSupplier(15);
    public static final TypeDescriptorSupplier TYPE_16 = new TypeDescriptorSupplier(16);
    public static final TypeDescriptorSupplier TYPE_17 = new TypeDescriptorSupplier(17);
    public static final TypeDescriptorSupplier TYPE_18 = new TypeDescriptorSupplier(18);
    public static final TypeDescriptorSupplier TYPE_19 = new TypeDescriptorSupplier(19);
    public static final TypeDescriptorSupplier TYPE_20 = new TypeDescriptorSupplier(20);
    public static final TypeDescriptorSupplier TYPE_21 = new TypeDescriptorSupplier(21);
    public static final TypeDescriptorSupplier TYPE_22 = new TypeDescriptorSupplier(22);
    public static final TypeDescriptorSupplier TYPE_23 = new TypeDescriptorSupplier(23);
    public static final TypeDescriptorSupplier TYPE_24 = new TypeDescriptorSupplier(24);
    public static final TypeDescriptorSupplier TYPE_25 = new TypeDescriptorSupplier(25);
    public static final TypeDescriptorSupplier TYPE_26 = new TypeDescriptorSupplier(26);
    public static final TypeDescriptorSupplier TYPE_27 = new TypeDescriptorSupplier(27);
    public static final TypeDescriptorSupplier TYPE_28 = new TypeDescriptorSupplier(28);
    public static final TypeDescriptorSupplier TYPE_29 = new TypeDescriptorSupplier(29);
    /**
     * Chooses the branch in invoke. Values from 0 to 28 hit their own case; every other value, 29
     * included, hits the default.
     */
    public final int index;

    /**
     * The constructor is public, so any index can be made. Indexes without a case behave like
     * TYPE_29.
     */
    public TypeDescriptorSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // This is the primitive long class, not java.lang.Long. Cases 17 and 18 use it as their
        // second Either argument.
        Class<Long> primitiveLong = long.class;
        switch (this.index) {
            // Cases 0 and 1 return the same non-null Promise type.
            case 0:
                return TypeFactory.typeOf(Promise.class);
            case 1:
                return TypeFactory.typeOf(Promise.class);
            case 2:
                return TypeFactory.typeOf(String.class);
            case 3:
                {
                    // Describes Either<NewEventInput, EventUpdateInput>. Both arguments are
                    // non-null and invariant.
                    return TypeFactory.typeOfWithArguments(Either.class, TypeProjection.invariant(TypeFactory.typeOf(NewEventInput.class)), TypeProjection.invariant(TypeFactory.typeOf(EventUpdateInput.class)));
                }
            case 4:
                // Unlike the typeOf branches, this description allows null. Case 6 returns the
                // same nullable TypeDescriptor type.
                return TypeFactory.nullableTypeOf(TypeDescriptor.class);
            case 5:
                return TypeFactory.typeOf(RemoveEventInput.class);
            case 6:
                return TypeFactory.nullableTypeOf(TypeDescriptor.class);
            case 7:
                return TypeFactory.typeOf(String.class);
            case 8:
                // A nullable String, as in cases 10 and 27. Cases 2, 7, 11, 16, 26 and 28 give the
                // non-null String.
                return TypeFactory.nullableTypeOf(String.class);
            case 9:
                return TypeFactory.typeOf(Attendee.class);
            case 10:
                return TypeFactory.nullableTypeOf(String.class);
            case 11:
                return TypeFactory.typeOf(String.class);
            case 12:
                // Case 12 takes CreatedEventOptions. Cases 13 and 14 both take ViewedEventOptions.
                return TypeFactory.typeOf(CreatedEventOptions.class);
            case 13:
                return TypeFactory.typeOf(ViewedEventOptions.class);
            case 14:
                return TypeFactory.typeOf(ViewedEventOptions.class);
            case 15:
                {
                    // Describes Either<NewCalendarInput, CalendarUpdateInput>, built the same way
                    // as case 3.
                    return TypeFactory.typeOfWithArguments(Either.class, TypeProjection.invariant(TypeFactory.typeOf(NewCalendarInput.class)),
                            TypeProjection.invariant(TypeFactory.typeOf(CalendarUpdateInput.class)));
                }
            case 16:
                return TypeFactory.typeOf(String.class);
            case 17:
                {
                    // Describes Either<String, long>, using the primitive class from above. Case
                    // 18 builds an identical description.
                    return TypeFactory.typeOfWithArguments(Either.class, TypeProjection.invariant(TypeFactory.typeOf(String.class)), TypeProjection.invariant(TypeFactory.typeOf(primitiveLong)));
                }
            case 18:
                {
                    return TypeFactory.typeOfWithArguments(Either.class, TypeProjection.invariant(TypeFactory.typeOf(String.class)), TypeProjection.invariant(TypeFactory.typeOf(primitiveLong)));
                }
            case 19:
                {
                    // Describes List<String> with an invariant String argument, the same as the
                    // default branch.
                    return TypeFactory.typeOfWithArgument(List.class, TypeProjection.invariant(TypeFactory.typeOf(String.class)));
                }
            case 20:
                // A nullable Boolean. Case 21 repeats it.
                return TypeFactory.nullableTypeOf(Boolean.class);
            case 21:
                return TypeFactory.nullableTypeOf(Boolean.class);
            case 22:
                // Cases 22 to 25 give non-null types for the calendar object classes: calendar,
                // event, attendee and reminder.
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 23:
                return TypeFactory.typeOf(ExpoCalendarEvent.class);
            case 24:
                return TypeFactory.typeOf(ExpoCalendarAttendee.class);
            case 25:
                return TypeFactory.typeOf(ExpoCalendarReminder.class);
            case 26:
                return TypeFactory.typeOf(String.class);
            case 27:
                return TypeFactory.nullableTypeOf(String.class);
            case 28:
                return TypeFactory.typeOf(String.class);
            // Reached by TYPE_29 and by any index outside 0 to 28, such as -1 or 30. All of them
            // get List<String>.
            default:
                {
                    return TypeFactory.typeOfWithArgument(List.class, TypeProjection.invariant(TypeFactory.typeOf(String.class)));
                }
        }
    }
}
