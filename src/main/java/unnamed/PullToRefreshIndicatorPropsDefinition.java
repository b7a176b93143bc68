/*
 * Describes the props record of a pull-to-refresh indicator as three properties, color,
 * containerColor and modifiers, each with a type and an index. The accessor methods read and write
 * a record's fields by that same index. Indices 0, 1 and 2 in the descriptor must match the
 * branches of both accessors, or values would land in the wrong field.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.PullToRefreshIndicatorProps;

import java.util.List;
import java.util.Map;

public final class PullToRefreshIndicatorPropsDefinition implements PropertyDescriptorProvider {
    public static final ClassDescriptor descriptor;

    static {
        // one accessor instance is shared by all property descriptors
        PullToRefreshIndicatorPropsDefinition definition = new PullToRefreshIndicatorPropsDefinition();
        // Each PropertyDescriptor gets a name, visibility, field annotations, a type and the index
        // that the accessors switch on. modifiers is typed as a List of Maps from
        // TypeDescriptors.keyType to Dynamic.
        descriptor = new ClassDescriptor(PullToRefreshIndicatorProps.class, new ArgumentSpec[]{new ArgumentSpec(PropsAnnotation.class, 4, EmptyArgs.INSTANCE)}, new PropertyDescriptor[]{new PropertyDescriptor("color", Visibility.PUBLIC, new ArgumentSpec[]{new ArgumentSpec(Field.class, 4, EmptyArgs.INSTANCE)}, TypeDescriptors.typeOf(Color.class, true, null), 0, definition), new PropertyDescriptor("containerColor", Visibility.PUBLIC, new ArgumentSpec[]{new ArgumentSpec(Field.class, 4, EmptyArgs.INSTANCE)}, TypeDescriptors.typeOf(Color.class, true, null), 1, definition), new PropertyDescriptor("modifiers", Visibility.PUBLIC, new ArgumentSpec[]{new ArgumentSpec(Field.class, 4, EmptyArgs.INSTANCE)}, TypeDescriptors.genericTypeOf(List.class, false, CoroutineBuilders.listOf(new TypeArgument[]{TypeDescriptors.genericTypeOf(Map.class, false, CoroutineBuilders.listOf(new TypeArgument[]{TypeDescriptors.keyType, TypeDescriptors.typeOf(Dynamic.class, false, null)}))})), 2, definition)}, new EventTimeZone[]{new EventTimeZone(12), new EventTimeZone(12), new EventTimeZone(12), new EventTimeZone(12), new EventTimeZone(12), new EventTimeZone(12), new EventTimeZone(12)});
    }

    @Override // unnamed.PropertyDescriptorProvider
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            // getClass throws NullPointerException for a null record before the cast.
            obj.getClass();
            return ((PullToRefreshIndicatorProps) obj).getColor();
        }
        if (i == 1) {
            obj.getClass();
            return ((PullToRefreshIndicatorProps) obj).getContainerColor();
        }
        if (i == 2) {
            obj.getClass();
            return ((PullToRefreshIndicatorProps) obj).getModifiers();
        }
        // An unknown index is reported and null is returned, with no exception thrown here.
        ErrorLog.report(String.valueOf(i));
        return null;
    }

    @Override // unnamed.PropertyDescriptorProvider
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            ((PullToRefreshIndicatorProps) obj).color = (Color) obj2;
            return;
        }
        if (i == 1) {
            ((PullToRefreshIndicatorProps) obj).containerColor = (Color) obj2;
        } else if (i == 2) {
            // modifiers, unlike the colors, rejects null: getClass throws NullPointerException
            // before anything is stored.
            obj2.getClass();
            ((PullToRefreshIndicatorProps) obj).modifiers = (List) obj2;
        } else {
            // An unknown index is only reported and nothing is written.
            ErrorLog.report(String.valueOf(i));
        }
    }
}
