/*
 * Exercises one holder type that takes on a different role depending on its constructor: encrypted
 * notification settings over shared preferences, an image-picker contract, a media-metadata
 * builder, byte readers, a parcel writer, a content-info wrapper, and several roles that forward
 * to a delegate. Each test builds its own holder with the delegate it needs, calls that role's
 * methods and checks either the returned values or the delegate's state. Robolectric supplies the
 * application context, preferences, content provider and logs. Two pieces of process-wide state
 * are touched: the security provider list, which settings() resets, and the static serializer map,
 * which the last test restores after use.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaMetadata;
import android.media.Rating;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.View;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.runtime.ReactInstance;

import devicestubs.AndroidKeyStoreProvider;

import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.MediaType;
import expo.modules.imagepicker.MediaTypes;
import expo.modules.kotlin.AppContext;
import expo.modules.ui.SnackbarShowOptions;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    /**
     * Every test shares the Robolectric application. The settings tests read the same preferences
     * file through prefs() to inspect what the holder wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Removes any provider already registered as "AndroidKeyStore" before adding the stub.
     * Security.addProvider returns -1 and ignores a provider whose name is already installed, so
     * without the removal the holder's keystore calls would reach whichever provider came first.
     */
    private MultiTypeHolder settings() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
        return new MultiTypeHolder(context);
    }

    /**
     * This is the preferences file the holder is expected to write to, so tests can read raw
     * stored values and plant bad ones.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.rakazo.notifications", Context.MODE_PRIVATE);
    }

    @Test
    public void notificationSettingsEncryptAndReadDefaults() throws Exception {
        MultiTypeHolder holder = settings();
        holder.putEncryptedString("token", "hello");
        // The stored value must decode as Base64 with no line wrapping.
        byte[] packed = Base64.decode(prefs().getString("token", null), Base64.NO_WRAP);
        // For "hello" the expected size is 33 bytes: a fixed 12 bytes, plus one byte per plaintext
        // byte (5), plus a fixed 16.
        assertEquals(12 + 5 + 16, packed.length);
        assertEquals("hello", holder.getEncryptedString("token"));
        // Storing an empty string removes the key rather than storing an encrypted empty value,
        // and reading a missing key yields "".
        holder.putEncryptedString("token", "");
        assertFalse(prefs().contains("token"));
        assertEquals("", holder.getEncryptedString("token"));

        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        assertSame(MultiTypeHolder.getSessionKey(), store.getKey("rakazo.notifications.session", null));
        // The stub keystore must hold only the one session entry, and getSessionKey must return
        // that same key object.
        assertEquals(1, store.size());

        assertEquals("", holder.getEndpoint());
        // commit() writes synchronously, so the getters below see the values at once.
        prefs().edit().putString("space_id", "s1").putBoolean("messages", false).commit();
        assertEquals("s1", holder.getSpaceId());
        // Only "messages" was stored as false. liveConnection also reads false with nothing
        // stored, while scheduledTasks and needsAttention default to true.
        NotificationSettings flags = holder.getConnectionSettings();
        assertFalse(flags.liveConnection);
        assertFalse(flags.messages);
        assertTrue(flags.scheduledTasks && flags.needsAttention);
    }

    @Test
    public void undecryptableValueIsDropped() {
        MultiTypeHolder holder = settings();
        // Forty bytes the holder never encrypted. Reading them must give "" and also delete the
        // entry, so the bad value is not retried later.
        prefs().edit().putString("token", Base64.encodeToString(new byte[40], Base64.NO_WRAP)).commit();
        assertEquals("", holder.getEncryptedString("token"));
        assertFalse(prefs().contains("token"));
    }

    /**
     * Builds picker options with only the selection fields set; every other option keeps its
     * default.
     */
    private static ImagePickerOptions options(boolean multiple, int limit) {
        ImagePickerOptions options = new ImagePickerOptions();
        options.allowsMultipleSelection = multiple;
        options.selectionLimit = limit;
        return options;
    }

    @Test
    public void pickerBuildsLegacyAndPhotoPickerIntents() {
        // A holder in its picker-contract role; parseIntent's first argument is unused by these
        // cases.
        MultiTypeHolder holder = new MultiTypeHolder(0, false);
        ImagePickerOptions legacy = options(true, 0);
        legacy.legacy = true;
        legacy.nativeMediaTypes = MediaTypes.VIDEOS;
        Intent intent = holder.parseIntent(null, new PickerInput(legacy));
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertArrayEquals(new String[]{"video/*"}, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        ImagePickerOptions picker = options(true, 3);
        picker.orderedSelection = true;
        intent = holder.parseIntent(null, new PickerInput(picker));
        assertEquals(MediaStore.ACTION_PICK_IMAGES, intent.getAction());
        assertEquals("image/*", intent.getType());
        assertEquals(3, intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        assertTrue(intent.getBooleanExtra(MediaStore.EXTRA_PICK_IMAGES_IN_ORDER, false));
        assertEquals(MediaStore.PICK_IMAGES_TAB_IMAGES, intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, -1));

        // With single selection the max extra is left out even though the limit is 3.
        intent = holder.parseIntent(null, new PickerInput(options(false, 3)));
        assertFalse(intent.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX));
    }

    /**
     * A provider stub that reports "video/mp4" for paths under /video and "image/jpeg" otherwise,
     * so the holder can type each picked URI. Its other operations do nothing.
     */
    public static final class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return uri.getPath().startsWith("/video") ? "video/mp4" : "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Test
    public void pickerResultIsTypedOrderedAndLimited() {
        // Registered under the authority that the URIs below use.
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        MultiTypeHolder holder = new MultiTypeHolder(0, new PickerModule(new AppContext(context)));
        Uri a = Uri.parse("content://media.test/image/1");
        Uri b = Uri.parse("content://media.test/video/2");
        Uri c = Uri.parse("content://media.test/image/3");
        // The clip lists a, b, c in that order; the intent's own data URI is a as well.
        Intent data = new Intent().setData(a);
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        clip.addItem(new ClipData.Item(c));
        data.setClipData(clip);

        // Result code -1 is RESULT_OK. Items follow clip order and are typed from the provider: a
        // is image/jpeg, so IMAGE; b is video/mp4, so VIDEO. The limit of 2 drops c.
        PickerSuccess success = (PickerSuccess) holder.handleResult(new PickerInput(options(true, 2)), -1, data);
        assertEquals(Arrays.asList(new Pair<>(MediaType.IMAGE, a), new Pair<>(MediaType.VIDEO, b)), success.items);
        // An OK result with null data gives the no-result singleton, not an empty success.
        assertSame(PickerNoResult.INSTANCE, holder.handleResult(new PickerInput(options(true, 2)), -1, null));
    }

    @Test
    public void cancelledPickerGivesCanceled() {
        MultiTypeHolder holder = new MultiTypeHolder(0, false);
        // Result code 0 is RESULT_CANCELED. It yields the canceled singleton even when an intent
        // is present.
        assertSame(PickerCanceled.INSTANCE, holder.handleResult(new PickerInput(options(false, 0)), 0, new Intent()));
    }

    @Test
    public void metadataStoresAllowedTypesAndBuildsRatingOnce() {
        // In this role the holder's delegate is a Bundle, so tests read stored values straight
        // from it.
        MultiTypeHolder holder = new MultiTypeHolder(25);
        Bundle bundle = (Bundle) holder.delegate;
        holder.putString(MediaMetadata.METADATA_KEY_TITLE, "Song");
        holder.putLong(MediaMetadata.METADATA_KEY_DURATION, 1200L);
        RatingValue stars = new RatingValue(Rating.RATING_5_STARS, 4.0F);
        holder.putRating(MediaMetadata.METADATA_KEY_RATING, stars);
        Rating rating = bundle.getParcelable(MediaMetadata.METADATA_KEY_RATING);
        // The same RatingValue object is stored under a second key; the assertion below expects
        // the identical Rating instance, so it is built once and reused.
        holder.putRating(MediaMetadata.METADATA_KEY_USER_RATING, stars);

        // The title comes back as a CharSequence, so it is compared through toString().
        assertEquals("Song", bundle.getCharSequence(MediaMetadata.METADATA_KEY_TITLE).toString());
        assertEquals(1200L, bundle.getLong(MediaMetadata.METADATA_KEY_DURATION));
        assertEquals(4.0F, rating.getStarRating(), 0F);
        assertSame(rating, bundle.getParcelable(MediaMetadata.METADATA_KEY_USER_RATING));
    }

    @Test
    public void metadataRejectsWrongType() {
        MultiTypeHolder holder = new MultiTypeHolder(25);
        // Each key accepts only its own value type. Title and media URI are not long keys, so both
        // calls throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> holder.putLong(MediaMetadata.METADATA_KEY_TITLE, 1L));
        assertThrows(IllegalArgumentException.class, () -> holder.putLong(MediaMetadata.METADATA_KEY_MEDIA_URI, 42L));
        // The rejected call must leave nothing behind in the bundle.
        assertFalse(((Bundle) holder.delegate).containsKey(MediaMetadata.METADATA_KEY_TITLE));
    }

    @Test
    public void bytesAreReadSkippedRewoundAndReleased() throws Exception {
        // Bytes 0x12 and 0x34 are read big-endian as 0x1234, and then 1 and 2 fill the buffer.
        // skip(10) returns 3 because only 3, 4 and 5 remain. A further 4-byte read at end of input
        // throws.
        MultiTypeHolder reader = new MultiTypeHolder(0, new ByteArrayInputStream(new byte[]{0x12, 0x34, 1, 2, 3, 4, 5}));
        assertEquals(0x1234, reader.readShort());
        byte[] buffer = new byte[4];
        assertEquals(2, reader.readFully(2, buffer));
        assertEquals(3, reader.skip(10));
        assertThrows(EndOfInputException.class, () -> reader.readFully(4, buffer));

        ByteArrayPool pool = new ByteArrayPool();
        // A stream backed by a buffer from the pool. Reading 2 of its 3 bytes and then calling
        // resetAndGet rewinds to the start, so the next byte read is 7 again.
        MultiTypeHolder stream = new MultiTypeHolder(new ByteArrayInputStream(new byte[]{7, 8, 9}), pool);
        assertEquals(2, stream.readFully(2, buffer));
        assertSame(stream.delegate, stream.resetAndGet());
        assertEquals(7, stream.readByte());
        // close must hand the buffer back, leaving one free array in the pool.
        stream.close();
        assertEquals(1, pool.free.size());
    }

    @Test
    public void writeLongCompressedWritesTagAndFloat() {
        Parcel parcel = Parcel.obtain();
        MultiTypeHolder writer = new MultiTypeHolder(0, parcel);
        // The upper 32 bits carry tag 2 and the lower 32 bits carry the bits of 1.5F. The parcel
        // receives the tag byte followed by the float. For 0L only the tag byte 0 is written,
        // which the final dataAvail check confirms.
        writer.writeLongCompressed((2L << 32) | Float.floatToRawIntBits(1.5F));
        writer.writeLongCompressed(0L);
        parcel.setDataPosition(0);
        assertEquals(2, parcel.readByte());
        assertEquals(1.5F, parcel.readFloat(), 0F);
        assertEquals(0, parcel.readByte());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    @Test
    public void contentInfoIsWrapped() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The wrapper must return the clip, flags and source unchanged, and its toString wraps
        // ContentInfo's own string.
        MultiTypeHolder holder = new MultiTypeHolder(info);
        assertSame(clip, holder.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
    }

    @Test
    public void bundleLoaderTypefaceAndStoreDelegate() {
        ReactInstance instance = new ReactInstance();
        MultiTypeHolder loader = new MultiTypeHolder(0, instance);
        // The main script sets the current source URL and records its path. The split bundle only
        // adds its path and leaves the URL as it was.
        loader.loadScriptFromFile("/data/main.bundle", "http://localhost/main", false);
        loader.loadSplitBundleFromFile("/data/split.bundle", "http://localhost/split");
        assertEquals("http://localhost/main", instance.a.b.get());
        // setSourceURLs makes its first argument the current URL.
        loader.setSourceURLs("http://localhost/device", "http://localhost/remote");
        assertEquals("http://localhost/device", instance.a.b.get());
        assertEquals(Arrays.asList("/data/main.bundle", "/data/split.bundle"), instance.loadedScripts);

        TypefaceLoader fonts = new TypefaceLoader();
        // The holder passes the typeface to the loader and marks the loader done.
        new MultiTypeHolder(0, fonts).applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, fonts.typeface);
        assertTrue(fonts.done);

        DataFlow flow = new DataFlow() {
        };
        // A store whose collectWith applies the transform to its own value, so the test can see
        // that the holder forwards both the transform and the callback.
        SettingsStore store = new SettingsStore() {
            Object value = "a";

            @Override
            public Object collectWith(kotlin.jvm.functions.Function2 transform, SuspendCallback callback) {
                value = transform.invoke(value, callback);
                return value;
            }

            @Override
            public DataFlow getData() {
                return flow;
            }
        };
        MultiTypeHolder settings = new MultiTypeHolder(0, store);
        // The holder passes the lambda through to the store, turning "a" into "ab", and getData
        // returns the store's own flow.
        assertEquals("ab", settings.collectWith((v, c) -> v + "b", null));
        assertSame(flow, settings.getData());
    }

    /**
     * A nested class, used to check that findOwnerClass resolves a class declared inside another
     * class through its package.
     */
    static class Outer {
        static class Inner {
        }
    }

    @Test
    public void resolutionRoles() {
        LinkTarget target = new LinkTarget() {
        };
        ChainLink first = new ChainLink(null, 0, target);
        // wrapWith must return a new link that points to the given link as next and to the
        // holder's target.
        ChainLink link = (ChainLink) new MultiTypeHolder(0, target).wrapWith(first);
        assertSame(first, link.next);
        assertSame(target, link.target);

        QualifiedName pkg = new QualifiedName("unnamed");
        // Only the package "unnamed" has an entry, and its resolver builds the result straight
        // from the class in the reference.
        PackageProvider packages = name -> name.equals(pkg)
                ? new PackageEntry(new ResolverContext((simple, ref) -> new ResolvedClass(ref.klass))) : null;
        ResolvedClass inner = new MultiTypeHolder(0, packages).findOwnerClass(new JavaClassRef(Outer.Inner.class));
        assertSame(Outer.Inner.class, inner.klass);

        ScopeIndex index = new ScopeIndex();
        MatchResult found = new MatchResult();
        // Entries are tried in order. The plain entry has no resolver, the first resolver gives
        // null, and the second gives found, so found is returned and the last resolver is never
        // reached.
        index.entries.put(pkg, Arrays.asList(new IndexEntry() {
        }, new ResolverEntry(request -> null), new ResolverEntry(request -> found), new ResolverEntry(request -> new MatchResult())));
        assertSame(found, new MultiTypeHolder(0, index).resolveMatch(new MatchRequest(pkg)));

        Owner owner = () -> 5;
        // The holder compares 3 against the other item's owner value, 5, so Integer.compare(3, 5)
        // gives -1.
        assertEquals(-1, new MultiTypeHolder(owner, other -> Integer.compare(3, (Integer) other)).compareTo(new RankedItem(owner)));
    }

    @Test
    public void eventViewBackendAndNodeRoles() {
        EventTarget target = new EventTarget();
        List<String> ran = new ArrayList<>();
        target.state.pending = new PendingSet();
        target.state.pending.add(() -> ran.add("flushed"));
        ChangeEvent event = new ChangeEvent();
        // onResult must deliver the event to the target and then run and clear the pending
        // actions.
        new MultiTypeHolder(0, target).onResult(event);
        assertEquals(Arrays.asList(event), target.handled);
        assertEquals(Arrays.asList("flushed"), ran);
        assertTrue(target.state.pending.isEmpty());

        MultiTypeHolder views = new MultiTypeHolder(0, new ViewController());
        View view = new View(context);
        // The first call handles the view; a second call for the same view returns false.
        assertTrue(views.handleView(view));
        assertFalse(views.handleView(view));

        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl();
        factory.d = true;
        MultiTypeHolder backends = new MultiTypeHolder(0, factory);
        // Both calls must return backends sharing one helper, the factory's own, and with the
        // factory flag set, downscaling is enabled.
        AnimatedBackend backend = backends.createBackend(null, new Rect(0, 0, 4, 4));
        assertSame(backend.helper, backends.createBackend(null, null).helper);
        assertSame(factory.l, backend.helper);
        assertTrue(backend.downscale);

        ObservedNode node = new ObservedNode();
        node.observers.add(() -> ran.add("changed"));
        // The result lands at index 1 because "flushed" was added to the same list earlier.
        new MultiTypeHolder(0, new NodeOwner(node)).notifyNodeChanged();
        assertEquals("changed", ran.get(1));
    }

    @Test
    public void optionsChainEncoderAndFunctionRegistration() {
        OptionsResult built = new OptionsResult();
        MultiTypeHolder builder = new MultiTypeHolder(0, built);
        // Each step of the chain must return a builder that ends in the holder's own result
        // object.
        assertSame(built, builder.asBuilder().withFlagValue(2).withItems(null).withGroup(new BuilderGroup() {
        }).build());
        assertThrows(NullPointerException.class, () -> builder.withFlagValue(0));

        MultiTypeHolder encoders = new MultiTypeHolder(8);
        // The encoder must carry the holder's delegate as its registry.
        assertSame(encoders.delegate, ((RegistryEncoder) encoders.createEncoder(null)).registry);

        TypeSerializer optionsSerializer = new TypeSerializer() {
        };
        // The serializer is put in the static map only around registration and removed right
        // after, so other tests do not see it.
        Serializers.registered.put(SnackbarShowOptions.class, optionsSerializer);
        FunctionRegistry registry = new FunctionRegistry();
        FunctionDefinition definition = (FunctionDefinition) new MultiTypeHolder(0, registry)
                .registerFunction(new FunctionSpec("showSnackbar"));
        Serializers.registered.remove(SnackbarShowOptions.class);
        assertEquals("showSnackbar", definition.name);
        ConverterEntry[] entries = registry.functions.get("showSnackbar");
        // The first converter must wrap ComposeFunctionHolder with ComposeScope as its type
        // argument, and the second must use the serializer registered above with the
        // snackbar-options kind.
        TypeRef holderType = entries[0].converter.type;
        assertEquals(expo.modules.kotlin.views.ComposeFunctionHolder.class, holderType.klass);
        assertEquals(ComposeScope.class, holderType.arguments.get(0).klass);
        assertSame(optionsSerializer, entries[1].converter.serializer);
        assertEquals(ConverterKinds.SNACKBAR_OPTIONS, entries[1].converter.kind);
    }
}
