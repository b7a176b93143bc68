/*
 * Robolectric tests, each independent, for a text style span, window flag control, two parcelable
 * types, a transition callback forwarder, an editor text replacement, a long-element typed-array
 * list and Yoga node styling. The parcel tests write, rewind to position 0 and read back through
 * the CREATOR, because reading starts wherever writing stopped. Bitmask checks isolate one bit
 * with &, so other flags that the window or decor view already carries cannot change the outcome.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.facebook.yoga.YogaNative;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpansAndViewsTest {

    @Test
    public void textStyleSpanMeasuresAndDrawsAlike() {
        // Every value differs from a fresh TextPaint's defaults (size 12, black, no typeface, no
        // spacing), so a span that skipped any field would fail the loop.
        TextStyle style = new TextStyle(18f, 0xFF112233, Typeface.MONOSPACE, 0.25f);
        TextStyleSpan span = new TextStyleSpan(style, RuntimeEnvironment.getApplication());
        TextPaint measured = new TextPaint();
        TextPaint drawn = new TextPaint();
        // Measuring and drawing get separate paints, so the loop proves both update paths apply
        // the same style.
        span.updateMeasureState(measured);
        span.updateDrawState(drawn);
        for (TextPaint paint : new TextPaint[]{measured, drawn}) {
            assertEquals(18f, paint.getTextSize(), 0f);
            assertEquals(0xFF112233, paint.getColor());
            assertSame(Typeface.MONOSPACE, paint.getTypeface());
            // A delta of 0 demands exactly 0.25f, which binary floating point represents without
            // rounding.
            assertEquals(0.25f, paint.getLetterSpacing(), 0f);
        }
    }

    @Test
    public void immersiveWindowSetsAndUnsetsFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        // The bit 134217728 is set beforehand so the test can show that the controller clears it.
        window.addFlags(134217728);
        ImmersiveWindowController controller = new ImmersiveWindowController(window, null);
        controller.setAppearanceLightNavigationBars(true);
        int flags = window.getAttributes().flags;
        // Integer.MIN_VALUE is 0x80000000, the sign bit, so masking with it tests only the top
        // flag bit.
        assertEquals(0, flags & 134217728);
        assertNotEquals(0, flags & Integer.MIN_VALUE);
        // Masking with 16 checks one bit of the decor view's system UI visibility: set after true,
        // cleared after false, while the top window flag stays set in both cases.
        assertEquals(16, window.getDecorView().getSystemUiVisibility() & 16);
        controller.setAppearanceLightNavigationBars(false);
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & 16);
        assertNotEquals(0, window.getAttributes().flags & Integer.MIN_VALUE);
    }

    @Test
    public void bundleSavedStateRoundTripsThroughParcel() {
        Bundle inner = new Bundle();
        inner.putString("k", "inner");
        // The constructor's bundle becomes the super state and the public bundle field is replaced
        // afterwards, so the round trip must carry two separate bundles.
        BundleSavedState state = new BundleSavedState(inner);
        state.bundle = new Bundle();
        state.bundle.putInt("n", 7);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without rewinding,
        // createFromParcel would read nothing.
        parcel.setDataPosition(0);
        BundleSavedState read = BundleSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.bundle.getInt("n"));
        assertEquals("inner", ((Bundle) read.superState).getString("k"));
    }

    @Test
    public void credentialDescriptorChecksEqualsAndParcels() {
        byte[] handle = {1, 2, 3};
        CredentialDescriptor descriptor = new CredentialDescriptor("public-key", handle, new ArrayList(Arrays.asList("usb", "nfc")));
        // The string "public-key" must be turned into the CredentialType.PUBLIC_KEY constant.
        assertEquals(CredentialType.PUBLIC_KEY, descriptor.type);
        // The cloned id still compares equal, so equality uses array contents and not identity;
        // transports compare ignoring order and duplicates, so {usb, nfc} equals {nfc, usb, nfc},
        // while a null list is not equal.
        assertEquals(descriptor, new CredentialDescriptor("public-key", handle.clone(), new ArrayList(Arrays.asList("nfc", "usb", "nfc"))));
        assertNotEquals(descriptor, new CredentialDescriptor("public-key", handle, null));
        // Any other type string gives IllegalArgumentException, and a null type or null id gives
        // NullPointerException; a null transport list is accepted.
        assertThrows(IllegalArgumentException.class, () -> new CredentialDescriptor("password", handle, null));
        assertThrows(NullPointerException.class, () -> new CredentialDescriptor(null, handle, null));
        assertThrows(NullPointerException.class, () -> new CredentialDescriptor("public-key", null, null));
        // Key 2 must be present in CreatorRegistry once these classes are loaded.
        assertTrue(CreatorRegistry.REGISTERED.containsKey(2));

        Parcel parcel = Parcel.obtain();
        descriptor.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy read back must match the original under the same content-based equals.
        assertEquals(descriptor, CredentialDescriptor.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void callbackForwarderEndsTransitionOnCancelAndFinish() {
        int[] ended = new int[1];
        CallbackForwarder forwarder = new CallbackForwarder(() -> ended[0]++);
        forwarder.onCancel();
        forwarder.onFinish();
        forwarder.onReset();
        // Cancel and finish each end the transition once and reset does not, which gives 2.
        assertEquals(2, ended[0]);
    }

    @Test
    public void textReplaceTaskEditsAndNotifies() {
        EditorTextView input = new EditorTextView(RuntimeEnvironment.getApplication());
        EditorTextView editor = new EditorTextView(RuntimeEnvironment.getApplication());
        editor.setText("0123456789");
        Editable editable = new SpannableStringBuilder("0123456789");
        // Replacing positions 2 to 5 of "0123456789" with "abcd" keeps "01" and "56789", which
        // gives "01abcd56789".
        new TextReplaceTask(editable, 2, 5, "abcd", input, editor, 3, "xy").invoke();
        assertEquals("01abcd56789", editable.toString());
        assertArrayEquals(new int[]{2, 3, 4}, input.lastReplacement);
        // The editor's selection must land at 5 after the task runs.
        assertEquals(5, editor.getSelectionStart());
        assertEquals("01abcd56789", input.lastText);
        assertEquals("01abcd56789", input.stateText);
        // The last text, the state text and the single change event all carry the edited string,
        // so the task must pass the result to each place.
        assertEquals(Arrays.asList("01abcd56789"), input.getEventEmitter().changes);
    }

    @Test
    public void typedArrayListReadsEightByteElements() {
        // Absolute putLong uses the buffer's native order; three 8-byte elements fill 24 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(24).order(ByteOrder.nativeOrder());
        // 1L << 40 does not fit in an int and -2 is negative, so reading them back proves full,
        // signed 8-byte reads.
        buffer.putLong(0, 10L).putLong(8, -2L).putLong(16, 1L << 40);
        TypedArrayList list = new TypedArrayList(new JavaScriptTypedArray(buffer, 3));
        assertEquals(-2L, list.get(1));
        Iterator it = list.iterator();
        assertEquals(10L, it.next());
        assertEquals(-2L, it.next());
        assertEquals(1L << 40, it.next());
        assertFalse(it.hasNext());
        // Index 3, one past the end, and -1 must both throw IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
    }

    @Test
    public void yogaStyledNodeHandsEnumValuesToTheNode() {
        // The two anonymous subclasses each build their own node, but both must share one config
        // object.
        YogaStyledNode node = new YogaStyledNode() {
        };
        YogaStyledNode other = new YogaStyledNode() {
        };
        assertSame(node.node.config, other.node.config);
        // YogaNative.TABLE maps a native pointer to the values recorded for it; the node's "owner"
        // entry must be its config's pointer.
        assertEquals(node.node.config.nativePointer, YogaNative.TABLE.get(node.node.nativePointer).get("owner"));
        node.setFlexDirection(LayoutFlexDirection.ROW);
        node.setJustifyContent(LayoutJustify.SPACE_BETWEEN);
        node.setAlignItems(LayoutAlign.STRETCH);
        node.setPositionType(LayoutPositionType.ABSOLUTE);
        node.setDisplay(LayoutDisplay.NONE);
        // Each enum reaches the node as an integer: ROW 2, SPACE_BETWEEN 3, STRETCH 4, ABSOLUTE 2,
        // NONE 1.
        assertEquals(2, YogaNative.TABLE.get(node.node.nativePointer).get("flexDirection"));
        assertEquals(3, YogaNative.TABLE.get(node.node.nativePointer).get("justifyContent"));
        assertEquals(4, YogaNative.TABLE.get(node.node.nativePointer).get("alignItems"));
        assertEquals(2, YogaNative.TABLE.get(node.node.nativePointer).get("positionType"));
        assertEquals(1, YogaNative.TABLE.get(node.node.nativePointer).get("display"));
    }
}
