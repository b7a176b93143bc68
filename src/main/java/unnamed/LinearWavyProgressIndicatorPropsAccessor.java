/*
 * Describes LinearWavyProgressIndicatorProps to a descriptor-based property system and reads or
 * writes its fields by index. The static block builds one descriptor per property, each with a
 * name, public visibility, a type and the index that __pika$PropertyGet and __pika$PropertySet
 * switch on. It then registers them with this accessor in a ClassDescriptor.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.LinearWavyProgressIndicatorProps;

import java.util.List;
import java.util.Map;

public final class LinearWavyProgressIndicatorPropsAccessor implements PropertyDescriptorProvider {
    public static final ClassDescriptor descriptor;

    static {
        LinearWavyProgressIndicatorPropsAccessor accessor = new LinearWavyProgressIndicatorPropsAccessor();

        // Each descriptor's index must equal its position and its case in both switches, so adding
        // a property means adding a new case to each switch.
        PropertyDescriptor[] properties = new PropertyDescriptor[8];
        properties[0] = new PropertyDescriptor("progress", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.FLOAT, 0, accessor);
        // Both colour properties are typed by the Color class, while the numeric ones share the
        // float type.
        properties[1] = new PropertyDescriptor("color", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.ofClass(Color.class, true, null), 1, accessor);
        properties[2] = new PropertyDescriptor("trackColor", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.ofClass(Color.class, true, null), 2, accessor);
        properties[3] = new PropertyDescriptor("stopSize", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.FLOAT, 3, accessor);
        properties[4] =
                new PropertyDescriptor("amplitude", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.FLOAT, 4, accessor);
        properties[5] =
                new PropertyDescriptor("wavelength", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.FLOAT, 5, accessor);
        properties[6] =
                new PropertyDescriptor("waveSpeed", Visibility.PUBLIC, ArgumentSpecs.NONE, TypeDescriptors.FLOAT, 6, accessor);
        // modifiers is typed as a List of Maps from String to Dynamic, built from nested generic
        // type descriptors.
        TypeDescriptor modsType = TypeDescriptors.ofGeneric(List.class, false, CoroutineBuilders.listOf(
                new TypeArgument[]{TypeDescriptors.ofGeneric(Map.class, false, CoroutineBuilders.listOf(
                        new TypeArgument[]{TypeDescriptors.STRING, TypeDescriptors.ofClass(Dynamic.class, false, null)}))}));
        properties[7] =
                new PropertyDescriptor("modifiers", Visibility.PUBLIC, ArgumentSpecs.NONE, modsType, 7, accessor);

        // Twelve entries, all built the same way.
        EventTimeZone[] events = new EventTimeZone[12];
        events[0] = new EventTimeZone(12);
        events[1] = new EventTimeZone(12);
        events[2] = new EventTimeZone(12);
        events[3] = new EventTimeZone(12);
        events[4] = new EventTimeZone(12);
        events[5] = new EventTimeZone(12);
        events[6] = new EventTimeZone(12);
        events[7] = new EventTimeZone(12);
        events[8] = new EventTimeZone(12);
        events[9] = new EventTimeZone(12);
        events[10] = new EventTimeZone(12);
        events[11] = new EventTimeZone(12);

        // The class descriptor pairs the props class with a RecordAnnotation argument spec, the
        // properties and the events.
        descriptor =
                new ClassDescriptor(LinearWavyProgressIndicatorProps.class, new ArgumentSpec[]{new ArgumentSpec(RecordAnnotation.class, 4, CallArgs.EMPTY)}, properties, events);
    }

    @Override
    public final Object __pika$PropertyGet(Object receiver, int index) {
        // Each index returns the matching getter's value; any other index is reported to ErrorLog
        // as text and yields null.
        switch (index) {
            case 0:
                return ((LinearWavyProgressIndicatorProps) receiver).getProgress();
            case 1:
                return ((LinearWavyProgressIndicatorProps) receiver).getColor();
            case 2:
                return ((LinearWavyProgressIndicatorProps) receiver).getTrackColor();
            case 3:
                return ((LinearWavyProgressIndicatorProps) receiver).getStopSize();
            case 4:
                return ((LinearWavyProgressIndicatorProps) receiver).getAmplitude();
            case 5:
                return ((LinearWavyProgressIndicatorProps) receiver).getWavelength();
            case 6:
                return ((LinearWavyProgressIndicatorProps) receiver).getWaveSpeed();
            case 7:
                return ((LinearWavyProgressIndicatorProps) receiver).getModifiers();
        }
        ErrorLog.report(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object receiver, int index, Object value) {
        // Values are cast to each field's type, so a value of another type throws
        // ClassCastException; an unknown index is only reported.
        switch (index) {
            case 0:
                ((LinearWavyProgressIndicatorProps) receiver).progress = (Float) value;
                break;
            case 1:
                ((LinearWavyProgressIndicatorProps) receiver).color = (Color) value;
                break;
            case 2:
                ((LinearWavyProgressIndicatorProps) receiver).trackColor = (Color) value;
                break;
            case 3:
                ((LinearWavyProgressIndicatorProps) receiver).stopSize = (Float) value;
                break;
            case 4:
                ((LinearWavyProgressIndicatorProps) receiver).amplitude = (Float) value;
                break;
            case 5:
                ((LinearWavyProgressIndicatorProps) receiver).wavelength = (Float) value;
                break;
            case 6:
                ((LinearWavyProgressIndicatorProps) receiver).waveSpeed = (Float) value;
                break;
            case 7:
                // modifiers rejects null here with NullPointerException, while the other cases
                // make no such check.
                value.getClass();
                ((LinearWavyProgressIndicatorProps) receiver).modifiers = (List) value;
                break;
            default:
                ErrorLog.report(String.valueOf(index));
        }
    }
}
