/*
 * Packs many small one-argument functions into one Function1 class, with kind choosing which one
 * runs. They read a held context, wrap ints, pick named child slots of a compose view, dispatch
 * view events, convert offsets to and from packed float pairs, and render lists of table columns
 * as Markdown-style rows or tab-separated labels. Cases 24 and 25 build further instances of kinds
 * 26, 27 and 28 and pass them to joinToString as column mappers, so those kinds work as a group.
 */
package unnamed;

import android.text.Layout;

import expo.modules.kotlin.views.ExpoComposeView;

import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int kind;

    /**
     * The moduleOwner argument is ignored, and kind is fixed at 2, so such an instance returns
     * Unit for any argument.
     */
    public DispatchFunction(ModuleOwner moduleOwner) {
        this.kind = 2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind picks one of several unrelated small functions. The argument must have the type
        // its case casts to.
        switch (this.kind) {
            case 0:
                return ((ContextHolder) obj).context.get();
            case 1:
                return new IntValueHolder(((Integer) obj).intValue());
            case 2:
                return Unit.INSTANCE;
            case 3:
                return ViewUtils.childForSlot((ExpoComposeView) obj, "placeholder");
            case 4:
                EventDispatch.dispatch((ViewEvent) obj, 3);
                return Unit.INSTANCE;
            case 5:
                ((ViewEvent) obj).put(EventKeys.DEFAULT_KEY, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6: {
                // This reverses case 7: the high 32 bits become x and the low 32 bits become y.
                long packedValue = ((OffsetFormatter) obj).packedValue;
                // the NaN pair marks an unspecified offset
                return (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L
                        ? new Offset(Float.intBitsToFloat((int) (packedValue >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & packedValue))) : OffsetDefaults.UNSPECIFIED;
            }
            case 7: {
                Offset offset = (Offset) obj;
                long x = Float.floatToRawIntBits(offset.x);
                // x goes into the high 32 bits and y into the low 32 bits. The mask stops a
                // negative y from sign-extending over x.
                return new OffsetFormatter(Float.floatToRawIntBits(offset.y) & 0xffffffffL | x << 32);
            }
            case 8:
                return ((ItemSequence) obj).iterator();
            case 9:
                return obj;
            case 10:
                // This is a null test: it yields true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 11:
                return SharedObjectRegistry.a((Class) obj);
            case 12:
                return SharedObjectRegistry.b((ModuleBuilder) obj);
            case 13:
                return Float.valueOf(0.0f);
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 16:
            case 17:
                EventDispatch.dispatch((ViewEvent) obj, 0);
                return Unit.INSTANCE;
            case 18:
                return ViewUtils.childForSlot((ExpoComposeView) obj, "trailingButton");
            case 19:
                return ViewUtils.childForSlot((ExpoComposeView) obj, "leadingButton");
            case 20:
                return new WrappedContext((ViewContext) obj);
            case 21:
                return new EmptyContextState();
            case 22:
                EventDispatch.dispatchDefault((ViewEvent) obj);
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24: {
                List list = (List) obj;
                // Builds the content row from each column's content. With no limit, nothing is cut
                // off. For example, contents "a" and "b" give "| a | b |\n", and an empty list
                // gives "|  |\n".
                String result = Texts.concat("| ", CollectionsKt.joinToString(list, " | ", "", "", -1, "...", new DispatchFunction(27)), " |\n");
                // If the first column is marked as a header, a separator row built by case 28 is
                // appended, such as "| --- | :---: |\n". An empty list or a non-header first
                // column keeps the single row.
                TableColumn col = (TableColumn) CollectionsKt.firstOrNull(list);
                return col != null && col.header
                        ? result.concat("| " + CollectionsKt.joinToString(list, " | ", "", "", -1, "...", new DispatchFunction(28)) + " |\n") : result;
            }
            case 25:
                // This joins the column labels (case 26) with tabs and adds no row markers.
                return CollectionsKt.joinToString((List) obj, "\t", "", "", -1, "...", new DispatchFunction(26));
            case 26:
                return ((TableColumn) obj).label;
            case 27:
                return ((TableColumn) obj).content;
            case 28:
                // Centered columns get colons on both sides and opposite-aligned columns get one
                // on the right. Every other alignment gets the plain dashes.
                switch (((TableColumn) obj).alignment) {
                    case ALIGN_CENTER:
                        return ":---:";
                    case ALIGN_OPPOSITE:
                        return "---:";
                    default:
                        return "---";
                }
            // Any kind above 28, or below 0, treats the argument as a TableColumn and returns its
            // label, just like case 26.
            default:
                return ((TableColumn) obj).label;
        }
    }

    public DispatchFunction(int kind) {
        this.kind = kind;
    }
}
