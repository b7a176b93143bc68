/*
 * Lets one object play many unrelated roles, each backed by the single `delegate` object; which
 * constructor runs decides both `kind` and the delegate's runtime type. Every role method casts
 * `delegate` to the type it needs, so calling a method that does not match how the instance was
 * built fails with a ClassCastException or NullPointerException. The roles include a byte reader
 * with rewind support over an InputStream, a ContentInfo wrapper, and a Bundle writer that checks
 * value types per key. It also covers an image and video picker contract that builds the pick
 * Intent and turns the result back into typed URIs, and a JS bundle loader that forwards to a
 * ReactInstance. A preferences store keeps strings encrypted with AES-GCM under a key that
 * getSessionKey creates on first use and reuses afterward. Many builder-style methods return
 * `this` without changing anything.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.Rating;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.View;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.runtime.ReactInstance;

import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.MediaType;
import expo.modules.imagepicker.MediaTypes;
import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SnackbarShowOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

// One class serving several unrelated roles; the role is selected by {@code kind}.
public final class MultiTypeHolder
        implements AnimatedBackendProvider, IntentParser, ContentInfoWrapper, StreamRewinder, EncoderFactory,
        ByteSource, MatchResolver, ResultCallback, OptionsBuilder, WrapperFactory, TypefaceCallback, ViewHandler,
        Ranker, SettingsStore, JSBundleLoaderDelegate {
    /**
     * Volatile, so a reference published by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile MultiTypeHolder sharedInstance;

    /**
     * Fixed at construction; toString is the only method here that branches on it, and it only
     * treats 7 specially. All other methods rely on the runtime type of `delegate` instead.
     */
    public final int kind;
    /**
     * Holds the backing object for the current role. Each method casts it to the type it expects,
     * so its type must match the constructor that was used.
     */
    public Object delegate;

    /**
     * Looks up the AES key stored under a fixed alias in the Android keystore and generates it if
     * absent. Generation stores the new key under that alias, so later calls find and return the
     * same key. It runs on every encrypted read and write, which therefore always share one key.
     */
    public static SecretKey getSessionKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore must be loaded, here with no parameters, before getKey can be
        // called; skipping this throws KeyStoreException.
        keyStore.load(null);
        Key existing = keyStore.getKey("rakazo.notifications.session", null);
        // An entry that is missing, or that exists but is not a secret key, counts as absent and
        // leads to generating a new key.
        SecretKey secretKey = existing instanceof SecretKey ? (SecretKey) existing : null;
        if (secretKey != null) {
            return secretKey;
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key is limited to GCM mode with no padding and to encrypting and decrypting. The
        // cipher transformation "AES/GCM/NoPadding" used by the encrypted-string methods must
        // match this, or the keystore rejects the init.
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                                "rakazo.notifications.session",
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());
        return keyGenerator.generateKey();
    }

    /**
     * Chooses a default delegate from `kind`: 3 gives an AtomicInteger at 0, 8 an EncoderRegistry,
     * 22 a GrowableArray with 16 empty slots, and 25 an empty Bundle for the put methods. Any
     * other value gives an empty HashSet. For example, new MultiTypeHolder(25) is the form the
     * putString, putLong and putRating methods expect.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new AtomicInteger(0);
                break;
            case 8:
                this.delegate = new EncoderRegistry(27);
                break;
            case 22:
                this.delegate = new GrowableArray(0, new ArrayEntry[16]);
                break;
            case 25:
                this.delegate = new Bundle();
                break;
            default:
                this.delegate = new HashSet<>();
                break;
        }
    }

    /**
     * Leaves `delegate` null; the boolean only picks this overload. Methods that dereference the
     * delegate throw NullPointerException until the public field is assigned.
     */
    public MultiTypeHolder(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Wraps the stream so reads draw buffers from `pool`, then marks the start. resetAndGet can
     * then rewind to the first byte as long as no more than 5242880 bytes have been read since;
     * under the InputStream mark contract, reading past that limit may make the reset fail.
     */
    public MultiTypeHolder(InputStream inputStream, ByteArrayPool pool) {
        kind = 19;
        RecyclableStream stream = new RecyclableStream(inputStream, pool);
        this.delegate = stream;
        stream.mark(5242880);
    }

    public MultiTypeHolder(MapBuilder builder) {
        kind = 17;
        // Copies the builder's entries into a new map and wraps it read-only, so later changes to
        // the builder do not show through. The cast requires `entries` to be a HashMap.
        this.delegate = Collections.unmodifiableMap(new HashMap<>((HashMap) builder.entries));
    }

    public MultiTypeHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiTypeHolder(Context context) {
        kind = 26;
        // Private preferences file that backs the endpoint, space id and connection-settings
        // getters and the encrypted-string methods.
        SharedPreferences prefs = context.getSharedPreferences("com.rakazo.notifications", Context.MODE_PRIVATE);
        this.delegate = prefs;
    }

    /**
     * Only the ranker is kept; compareTo forwards to it. The owner argument is not stored.
     */
    public MultiTypeHolder(Owner owner, Ranker ranker) {
        kind = 23;
        this.delegate = ranker;
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        kind = 7;
        // getClass() is called only to throw NullPointerException right away on a null argument;
        // the same idiom appears throughout the class.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    /**
     * This method and the other builder-style methods below return the same instance and change no
     * state, so chained calls all act on one object.
     */
    @Override
    public OptionsBuilder asSelf() {
        return this;
    }

    @Override
    public OptionsBuilder asTransform() {
        return this;
    }

    /**
     * This and the next three accessors assume the ContentInfo delegate set by the kind-7
     * constructor.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                // For kind 7 the wrapped ContentInfo's own text appears inside the braces; every
                // other kind uses Object's default form.
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // complete(false) is called only when the loader accepts the typeface through offer. A
        // rejected offer leaves the loader as it was.
        TypefaceLoader loader = (TypefaceLoader) delegate;
        if (loader.offer(typeface)) {
            loader.complete(false);
        }
    }

    @Override
    public Object collectWith(Function2 function2, SuspendCallback callback) {
        // Wraps the caller's function in a TransformAdapter before passing it to the delegate
        // store, so the delegate calls the adapter rather than the raw function.
        TransformAdapter adapter = new TransformAdapter(function2, null, 0);
        return ((SettingsStore) delegate).collectWith(adapter, callback);
    }

    @Override
    public DataFlow getData() {
        return ((SettingsStore) delegate).getData();
    }

    @Override
    public Object resetAndGet() {
        // Rewinds to the mark set in the InputStream constructor and returns the same stream, so
        // the caller reads again from the first byte. Only the kind-19 constructor sets up this
        // delegate.
        RecyclableStream stream = (RecyclableStream) delegate;
        stream.reset();
        return stream;
    }

    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        // Both arguments are null-checked before the instance is touched, so a null argument
        // leaves the ReactInstance unchanged.
        assetManager.getClass();
        assetURL.getClass();
        ReactInstance reactInstance = (ReactInstance) this.delegate;
        // The URL is set on the instance before the load call starts, not after.
        reactInstance.a.b.set(assetURL);
        ReactInstance.a(reactInstance, assetManager, assetURL);
    }

    @Override
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        fileName.getClass();
        sourceURL.getClass();
        ReactInstance reactInstance = (ReactInstance) this.delegate;
        reactInstance.a.b.set(sourceURL);
        ReactInstance.b(reactInstance, fileName, sourceURL);
    }

    @Override
    public void loadSplitBundleFromFile(String fileName, String sourceURL) {
        fileName.getClass();
        sourceURL.getClass();
        ReactInstance.b((ReactInstance) delegate, fileName, sourceURL);
    }

    @Override
    public void setSourceURLs(String deviceURL, String remoteURL) {
        // Both URLs must be non-null, but only deviceURL is stored.
        deviceURL.getClass();
        remoteURL.getClass();
        ((ReactInstance) delegate).a.b.set(deviceURL);
    }

    /**
     * Gets the ContentResolver through the picker module's app context. If either the context or
     * its resolver is null, missingContext() is called, and the final null return is reached only
     * if that call returns normally.
     */
    public ContentResolver getContentResolver() {
        Context context = ((PickerModule) this.delegate).getAppContext().b.f();
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();
            if (resolver != null) {
                return resolver;
            }
        }
        ContextErrors.missingContext();
        return null;
    }

    @Override
    public Link wrapWith(ChainLink link) {
        // Each call builds a new ChainLink around the given link, with this holder's delegate as
        // its target.
        return new ChainLink(link, 0, (LinkTarget) this.delegate);
    }

    /**
     * Resolves a Java class by first resolving its chain of declaring classes. For a nested class
     * such as Outer.Inner, it resolves Outer recursively and then looks up "Inner" in Outer's
     * inner-class scope. A top-level class is looked up through the package of its qualified name,
     * using the first package entry's class finder. Any step that misses returns null.
     */
    public ResolvedClass findOwnerClass(JavaClassRef javaClass) {
        javaClass.getClass();
        QualifiedName fqName = javaClass.fqName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClassRef containerOwner = null;
        if (declaringClass != null) {
            containerOwner = new JavaClassRef(declaringClass);
        }
        if (containerOwner != null) {
            // The recursion ends at a top-level class, because getDeclaringClass returns null
            // there and control moves on to the package lookup.
            ResolvedClass ownerClass = this.findOwnerClass(containerOwner);
            ClassScope scope = null;
            if (ownerClass != null) {
                scope = ownerClass.innerClassesScope();
            }
            ClassifierRef classifier = null;
            if (scope != null) {
                classifier = scope.findClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER);
            }
            // A classifier that is found but is not a ResolvedClass, such as some other kind of
            // classifier, yields null.
            return classifier instanceof ResolvedClass ? (ResolvedClass) classifier : null;
        }
        if (fqName != null) {
            // Only the first package entry for the parent name is used; if there is none, the
            // method returns null.
            PackageEntry packageEntry = (PackageEntry) IterableOps.firstOrNull(
                    ListBuilders.listOf(((PackageProvider) this.delegate).packageFor(fqName.parent())));
            if (packageEntry != null) {
                ClassFinder finder = packageEntry.context.classFinder;
                finder.getClass();
                return finder.findClass(javaClass.name(), javaClass);
            }
        }
        return null;
    }

    @Override
    public MatchResult resolveMatch(MatchRequest request) {
        request.getClass();
        ScopeIndex index = (ScopeIndex) this.delegate;
        QualifiedName name = request.fqName;
        name.getClass();
        ArrayList entries = new ArrayList();
        index.collectEntries(name, entries);
        for (IndexEntry entry : (ArrayList<IndexEntry>) entries) {
            if (!(entry instanceof ResolverEntry)) continue;
            MatchResult match = ((ResolverEntry) entry).resolver.resolveMatch(request);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    @Override
    public void onResult(Object result) {
        ChangeEvent event = (ChangeEvent) result;
        EventTarget target = (EventTarget) this.delegate;
        // A null event is ignored completely. Otherwise the event is handled first, and then the
        // pending set, created here on first use, is flushed.
        if (event != null) {
            target.handleEvent(event);
            EventState state = target.state;
            if (state.pending == null) {
                state.pending = new PendingSet();
            }
            EventState.flush(state.pending, null);
        }
    }

    @Override
    public boolean handleView(View view) {
        ViewController controller = (ViewController) this.delegate;
        // A view is processed only when the controller can handle it and its state is not 2. The
        // return value reports whether it was processed.
        if (ViewController.canHandle(view) && controller.stateOf(view) != 2) {
            controller.process(view);
            return true;
        }
        return false;
    }

    @Override
    public AnimatedBackend createBackend(AnimatedImageData image, Rect rect) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) this.delegate;
        // The helper is created on first use and stored on the factory, so later backends from the
        // same factory share one instance.
        AnimatedDrawableHelper drawableHelper = factory.l;
        if (drawableHelper == null) {
            drawableHelper = new AnimatedDrawableHelper(18);
            factory.l = drawableHelper;
        }
        boolean downscale = factory.d;
        return new AnimatedBackend(drawableHelper, image, rect, downscale);
    }

    public void notifyNodeChanged() {
        ((NodeOwner) delegate).node.notifyChanged();
    }

    @Override
    public OptionsBuilder asBuilderSelf() {
        return this;
    }

    @Override
    public OptionsBuilder asBuilder() {
        return this;
    }

    @Override
    public OptionsBuilder asNullable() {
        return this;
    }

    @Override
    public OptionsBuilder asReadOnly() {
        return this;
    }

    @Override
    public OptionsBuilder asMutable() {
        return this;
    }

    @Override
    public BuiltOptions build() {
        // Returns the delegate as the built result; it must be an OptionsResult or the cast fails.
        return (OptionsResult) delegate;
    }

    @Override
    public int readShort() throws EndOfInputException {
        // Reads two bytes as a big-endian value, first byte high. Java evaluates the left operand
        // first, so the order is guaranteed. For example, bytes 0x12 then 0x34 give 0x1234, which
        // is 4660. With fewer than two bytes left, readByte throws EndOfInputException.
        return (readByte() << 8) | readByte();
    }

    @Override
    public OptionsBuilder withOptions(BuilderOptions options) {
        options.getClass();
        return this;
    }

    @Override
    public OptionsBuilder withPolicy(BuilderPolicy policy) {
        return this;
    }

    @Override
    public Encoder createEncoder(EncoderOptions options) {
        // Each call returns a new encoder over the same shared registry; the options argument is
        // not used.
        return new RegistryEncoder(1, (EncoderRegistry) this.delegate);
    }

    @Override
    public OptionsBuilder withGroup(BuilderGroup group) {
        group.getClass();
        return this;
    }

    @Override
    public OptionsBuilder withTarget(BuilderTarget target) {
        return this;
    }

    @Override
    public OptionsBuilder withFlagValue(int n) {
        // A value of 0 triggers `throw null`, which raises a NullPointerException. Any other value
        // is accepted and ignored.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public OptionsBuilder withItems(List list) {
        return this;
    }

    @Override
    public OptionsBuilder withFilter(BuilderFilter filter) {
        filter.getClass();
        return this;
    }

    @Override
    public OptionsBuilder withListener(BuilderListener listener) {
        listener.getClass();
        return this;
    }

    @Override
    public OptionsBuilder withInput(BuilderInput input) {
        input.getClass();
        return this;
    }

    @Override
    public Intent parseIntent(ParserHost context, Serializable serializable) {
        PickerInput pickerInput = (PickerInput) serializable;
        pickerInput.getClass();
        ImagePickerOptions options = pickerInput.options;
        if (options.getLegacy()) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT")
                    .addCategory("android.intent.category.OPENABLE")
                    .setType("*/*");
            String[] mimeTypes;
            MediaTypes nativeMediaTypes = options.getNativeMediaTypes();
            // VIDEOS requests only video types and IMAGES only image types; any other media-type
            // setting asks for both.
            switch (nativeMediaTypes) {
                case VIDEOS:
                    mimeTypes = new String[]{"video/*"};
                    break;
                case IMAGES:
                    mimeTypes = new String[]{"image/*"};
                    break;
                default:
                    mimeTypes = new String[]{"image/*", "video/*"};
                    break;
            }
            intent = intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            if (options.getAllowsMultipleSelection()) {
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            }
            return intent;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        int unlimited = Integer.MAX_VALUE;
        // The platform's pick limit is read only on SDK 33 or later, or on SDK 30 or later with
        // extension version 2 or higher; on other devices the limit is Integer.MAX_VALUE.
        int maxPickerItems = sdkInt >= 33 || sdkInt >= 30 && SdkExtensionVersion.current() >= 2
                ? MediaStore.getPickImagesMaxLimit()
                : Integer.MAX_VALUE;
        MediaTypes mediaTypes = options.getNativeMediaTypes();
        int ordinal = mediaTypes.ordinal();
        ImageAndVideoFilter allMedia = ImageAndVideoFilter.INSTANCE;
        MediaFilter mediaFilter;
        // Picks the filter by enum ordinal: 1 gives video only, 0 gives image only, and any other
        // ordinal allows both images and videos.
        switch (ordinal) {
            case 1:
                mediaFilter = VideoOnlyFilter.INSTANCE;
                break;
            case 0:
                mediaFilter = ImageOnlyFilter.INSTANCE;
                break;
            default:
                mediaFilter = allMedia;
                break;
        }
        boolean selectionOrderedEnabled = options.getOrderedSelection();
        PickerTab defaultTab = options.getDefaultTab().toDefaultTab();
        MediaPickRequest request = new MediaPickRequest();
        request.mediaFilter = allMedia;
        if (sdkInt >= 33 || sdkInt >= 30 && SdkExtensionVersion.current() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.mediaFilter = mediaFilter;
        request.maxItems = maxPickerItems;
        request.orderedSelection = selectionOrderedEnabled;
        request.defaultTab = defaultTab;
        // Contract selection: when multiple selection is on, a limit of 1 uses the single-pick
        // contract, a limit above 1 uses the multi-pick contract with that limit, and 0 uses the
        // platform maximum or unlimited. A negative limit, or multiple selection turned off, falls
        // through to single pick. For example, a limit of 5 gives MultiPickContract(5).
        if (options.getAllowsMultipleSelection()) {
            int selectionLimit = options.getSelectionLimit();
            if (selectionLimit == 1) {
                return new SinglePickContract(1).createIntent(context, request);
            }
            if (selectionLimit > 1) {
                return new MultiPickContract(selectionLimit).createIntent(context, request);
            }
            if (selectionLimit == 0) {
                return new MultiPickContract(sdkInt >= 33 || sdkInt >= 30 && SdkExtensionVersion.current() >= 2
                        ? MediaStore.getPickImagesMaxLimit()
                        : unlimited).createIntent(context, request);
            }
        }
        return new SinglePickContract(1).createIntent(context, request);
    }

    @Override
    public Object handleResult(Serializable input, int resultCode, Intent intent) {
        ImagePickerOptions options = ((PickerInput) input).options;
        if (resultCode == Activity.RESULT_CANCELED) {
            return PickerCanceled.INSTANCE;
        }
        PickerNoResult noResult = PickerNoResult.INSTANCE;
        if (intent != null) {
            PickerSuccess single = null;
            Intent resultIntent;
            if (resultCode == Activity.RESULT_OK) {
                resultIntent = intent;
            } else {
                resultIntent = null;
            }
            if (resultIntent != null) {
                // A LinkedHashSet removes duplicates and keeps insertion order, with the data URI
                // first. For example, data A plus clip items A, B and C gives A, B, C.
                LinkedHashSet addedUris = new LinkedHashSet<>();
                Uri dataUri = resultIntent.getData();
                if (dataUri != null) {
                    addedUris.add(dataUri);
                }
                ClipData clipData = resultIntent.getClipData();
                if (clipData != null) {
                    ClipItems items = new ClipItems(2, clipData);
                    ArrayList clipUris = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();
                    while (true) {
                        IndexedIterator itemIterator = (IndexedIterator) iterator;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        clipUris.add(((ClipData.Item) itemIterator.next()).getUri());
                    }
                    addedUris.addAll(clipUris);
                }
                List selectedUris = IterableOps.toList(addedUris);
                PickerResult result;
                if (options.getAllowsMultipleSelection()) {
                    ArrayList typedUris = new ArrayList<>(CollectionSizes.sizeOrDefault(selectedUris, 10));
                    for (Uri uri : (List<Uri>) selectedUris) {
                        MediaType type = MediaTypeResolver.resolve(getContentResolver(), uri);
                        typedUris.add(new Pair(type, uri));
                    }
                    // A positive selection limit keeps only the first N typed URIs; 0 or a
                    // negative value keeps all of them. With the list A, B, C and a limit of 2,
                    // the result is A, B.
                    List limited = options.getSelectionLimit() > 0
                            ? IterableOps.take(options.getSelectionLimit(), typedUris)
                            : typedUris;
                    result = new PickerSuccess(limited);
                } else if (intent.getData() != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        MediaType type = MediaTypeResolver.resolve(getContentResolver(), data);
                        single = new PickerSuccess(ListBuilders.listOf(new Pair<>(type, data)));
                    }
                    result = single;
                } else {
                    Uri uri = (Uri) IterableOps.firstOrNull(selectedUris);
                    if (uri != null) {
                        MediaType type = MediaTypeResolver.resolve(getContentResolver(), uri);
                        result = new PickerSuccess(ListBuilders.listOf(new Pair<>(type, uri)));
                    } else {
                        result = noResult;
                    }
                }
                // A null result falls through to PickerNoResult rather than being returned.
                if (result != null) {
                    return result;
                }
            }
        }
        return noResult;
    }

    @Override
    public int compareTo(Object other) {
        RankedItem item = (RankedItem) other;
        // Compares using the other item's source rank key, handing the comparison to the stored
        // ranker. Passing anything other than a RankedItem throws ClassCastException.
        return ((Ranker) delegate).compareTo(item.source.rankKey());
    }

    /**
     * Registers `spec`'s name with two converter entries, one for ComposeFunctionHolder over
     * ComposeScope and one for SnackbarShowOptions, in that order. It returns a definition
     * carrying the same name. Each entry comes from ConverterCache when present; otherwise it is
     * built here, and this method does not add built entries to the cache.
     */
    public Object registerFunction(FunctionSpec spec) {
        spec.getClass();
        FunctionRegistry registry = (FunctionRegistry) this.delegate;
        String name = spec.getName();
        Pair key = new Pair<>(TypeReflection.factory.kotlinClassOf(ComposeFunctionHolder.class), Boolean.FALSE);
        // The cache key pairs the Kotlin class with false, so a lookup finds only entries stored
        // under that exact pair.
        ConverterEntry holderEntry = (ConverterEntry) ConverterCache.cache.get(key);
        if (holderEntry == null) {
            Object created;
            try {
                TypeSerializer serializer = Serializers.serializerFor(TypeFactory.genericType(ComposeFunctionHolder.class, false,
                        Arrays.asList(new TypeRef[]{TypeFactory.simpleType(ComposeScope.class, false, null)})));
                ConverterKinds converterKind = ConverterKinds.FUNCTION_HOLDER;
                created = new TypeConverter(serializer, converterKind);
            } catch (Throwable e) {
                created = new FailureResult(e);
            }
            // A FailureResult becomes null here, which selects the reflection-based
            // Converters.forType fallback below.
            TypeConverter converter = (TypeConverter) (created instanceof FailureResult ? null : created);
            if (converter == null) {
                converter = Converters.forType(TypeReflection.typeOfGeneric(ComposeFunctionHolder.class,
                        TypeProjections.invariant(TypeReflection.typeOf(ComposeScope.class))));
            }
            holderEntry = new ConverterEntry(converter, null);
        }
        Pair optionsKey = new Pair<>(TypeReflection.factory.kotlinClassOf(SnackbarShowOptions.class), Boolean.FALSE);
        ConverterEntry optionsEntry = (ConverterEntry) ConverterCache.cache.get(optionsKey);
        if (optionsEntry == null) {
            Object created;
            try {
                TypeSerializer serializer = Serializers.serializerFor(
                        TypeFactory.simpleType(SnackbarShowOptions.class, false, NoTypeArguments.INSTANCE));
                ConverterKinds converterKind = ConverterKinds.SNACKBAR_OPTIONS;
                created = new TypeConverter(serializer, converterKind);
            } catch (Throwable e) {
                created = new FailureResult(e);
            }
            TypeConverter converter = (TypeConverter) (created instanceof FailureResult ? null : created);
            TypeConverter resolved = converter == null
                    ? Converters.forType(TypeReflection.typeOf(SnackbarShowOptions.class))
                    : converter;
            optionsEntry = new ConverterEntry(resolved, null);
        }
        registry.register(name, new ConverterEntry[]{holderEntry, optionsEntry});
        return new FunctionDefinition(spec.getName(), 0);
    }

    /**
     * Each put method looks up the key's expected type code; the codes checked here are 0 for
     * long, 1 for text, 2 for Bitmap and 3 for Rating. Keys with no entry accept any type. On a
     * mismatch it calls reportInvalid and, if that returns, writes nothing. For example, putString
     * on a key mapped to 0 reports "The <key> key cannot be used to put a String".
     */
    public void putCharSequence(CharSequence value, String key) {
        Integer type = (Integer) MetadataKeyTypes.keyTypes.get(key);
        if (type != null && type.intValue() != 1) {
            Checks.reportInvalid(StringConcat.of("The ", key, " key cannot be used to put a CharSequence"));
            return;
        }
        ((Bundle) delegate).putCharSequence(key, value);
    }

    public void putLong(String key, long value) {
        Integer type = (Integer) MetadataKeyTypes.keyTypes.get(key);
        if (type != null && type.intValue() != 0) {
            Checks.reportInvalid(StringConcat.of("The ", key, " key cannot be used to put a long"));
            return;
        }
        ((Bundle) delegate).putLong(key, value);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        Integer type = (Integer) MetadataKeyTypes.keyTypes.get(key);
        if (type != null && type.intValue() != 2) {
            Checks.reportInvalid(StringConcat.of("The ", key, " key cannot be used to put a Bitmap"));
            return;
        }
        ((Bundle) delegate).putParcelable(key, bitmap);
    }

    /**
     * Converts the value to a framework Rating and caches it on `ratingValue`, so the conversion
     * runs once. An unrated value gives an unrated Rating of its style. A rated value gives a
     * heart (style 1) or thumb (style 2), set true only when the value is 1.0F, a star rating for
     * styles 3 to 5, or a percentage for style 6.
     */
    public void putRating(String key, RatingValue ratingValue) {
        float value = ratingValue.ratingValue;
        Integer type = (Integer) MetadataKeyTypes.keyTypes.get(key);
        if (type != null && type.intValue() != 3) {
            Checks.reportInvalid(StringConcat.of("The ", key, " key cannot be used to put a Rating"));
            return;
        }
        Bundle bundle = (Bundle) this.delegate;
        Rating rating;
        if (ratingValue.frameworkRating == null) {
            boolean rated = ratingValue.isRated();
            int style = ratingValue.style;
            if (rated) {
                switch (style) {
                    case 1:
                        ratingValue.frameworkRating = Rating.newHeartRating(style == 1 && value == 1.0F);
                        rating = ratingValue.frameworkRating;
                        break;
                    case 2:
                        ratingValue.frameworkRating = Rating.newThumbRating(style == 2 && value == 1.0F);
                        rating = ratingValue.frameworkRating;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        ratingValue.frameworkRating = Rating.newStarRating(style, ratingValue.starRating());
                        rating = ratingValue.frameworkRating;
                        break;
                    case 6:
                        ratingValue.frameworkRating = Rating.newPercentageRating(
                                style != 6 || !ratingValue.isRated() ? -1.0F : value);
                        rating = ratingValue.frameworkRating;
                        break;
                    default:
                        // An unrecognized style stores null under the key and caches nothing, so a
                        // later call tries the conversion again.
                        rating = null;
                        break;
                }
            } else {
                ratingValue.frameworkRating = Rating.newUnratedRating(style);
                rating = ratingValue.frameworkRating;
            }
        } else {
            rating = ratingValue.frameworkRating;
        }
        bundle.putParcelable(key, rating);
    }

    public void putString(String key, String value) {
        Integer type = (Integer) MetadataKeyTypes.keyTypes.get(key);
        if (type != null && type.intValue() != 1) {
            Checks.reportInvalid(StringConcat.of("The ", key, " key cannot be used to put a String"));
            return;
        }
        ((Bundle) delegate).putCharSequence(key, value);
    }

    @Override
    public long skip(long skipCount) {
        try {
            InputStream inputStream = (InputStream) this.delegate;
            if (skipCount < 0L) {
                return 0L;
            }
            long remaining = skipCount;
            while (remaining > 0L) {
                long skipped = inputStream.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                    continue;
                }
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            }
            return skipCount - remaining;
        } catch (Throwable e) {
            // Rethrows IOException and other checked exceptions without wrapping, since the
            // interface method declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        ((RecyclableStream) delegate).release();
    }

    @Override
    public short readByte() throws EndOfInputException {
        try {
            int b = ((InputStream) delegate).read();
            if (b == -1) {
                throw new EndOfInputException();
            }
            return (short) b;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int readFully(int length, byte[] buffer) throws EndOfInputException {
        try {
            int count = 0;
            int read = 0;
            while (count < length) {
                read = ((InputStream) delegate).read(buffer, count, length - count);
                if (read == -1) {
                    break;
                }
                count += read;
            }
            if (count == 0 && read == -1) {
                throw new EndOfInputException();
            }
            return count;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This and writeFloat append to the delegate Parcel in call order, which writeLongCompressed
     * relies on.
     */
    public void writeByte(byte b) {
        ((Parcel) delegate).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) delegate).writeFloat(f);
    }

    // Writes a type tag (0 when no type is set), followed by the value when a type is set.
    public void writeLongCompressed(long value) {
        // The tag is 1 for type 4294967296 (1L << 32) and 2 for type 8589934592 (2L << 32), and
        // stays 0 when the type is unset. The tag byte is always written before the float.
        long v = PackedSize.typeOf(value);
        boolean unset = PackedSizeType.matches(v, 0L);
        int format = 0;
        if (!unset) {
            if (PackedSizeType.matches(v, 4294967296L)) {
                format = 1;
            } else if (PackedSizeType.matches(v, 8589934592L)) {
                format = 2;
            }
        }
        writeByte((byte) format);
        if (!PackedSizeType.matches(PackedSize.typeOf(value), 0L)) {
            writeFloat(PackedSize.valueOf(value));
        }
    }

    /**
     * Encrypts `value` and stores it as Base64 under `key`, using commit so the write finishes
     * before the method returns. An empty value removes the key instead, so an empty string is
     * never stored. A failed commit is reported, not thrown.
     */
    public void putEncryptedString(String key, String value) {
        try {
            SharedPreferences prefs = (SharedPreferences) this.delegate;
            if (value.length() == 0) {
                boolean removed = prefs.edit().remove(key).commit();
                if (removed) {
                    return;
                }
                ErrorLog.report("Could not save notification settings");
                return;
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the provider creates a fresh one for each encryption and getIV
            // returns it. Two writes of the same value therefore store different bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getSessionKey());
            byte[] iv = cipher.getIV();
            byte[] plaintext = value.getBytes(TextEncodings.DEFAULT_CHARSET);
            byte[] ciphertext = cipher.doFinal(plaintext);

            // Stored as IV followed by the ciphertext.
            byte[] packed = new byte[iv.length + ciphertext.length];
            System.arraycopy(iv, 0, packed, 0, iv.length);
            System.arraycopy(ciphertext, 0, packed, iv.length, ciphertext.length);

            boolean committed = prefs.edit().putString(key, Base64.encodeToString(packed, Base64.NO_WRAP)).commit();
            if (committed) {
                return;
            }
            ErrorLog.report("Could not save notification settings");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the decrypted value, or "" when the key is absent. On a Base64, key or tag failure
     * it removes the entry and returns "" if the removal commits; only when that removal also
     * fails does it report and return null.
     */
    public String getEncryptedString(String key) {
        SharedPreferences prefs = (SharedPreferences) this.delegate;
        String encoded = prefs.getString(key, null);
        if (encoded == null) {
            return "";
        }
        Object result;
        try {
            byte[] packed = Base64.decode(encoded, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    getSessionKey(),
                    new GCMParameterSpec(128, packed, 0, 12));
            // Decrypts everything after the IV. GCM checks the tag here, so any changed byte or a
            // different key throws and takes the removal path.
            byte[] plaintext = cipher.doFinal(packed, 12, packed.length - 12);
            result = new String(plaintext, TextEncodings.DEFAULT_CHARSET);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Throwable failure = ResultChecks.exceptionOrNull(result);
        if (failure == null) {
            return (String) result;
        }
        // Undecryptable values are dropped.
        boolean removed = prefs.edit().remove(key).commit();
        if (removed) {
            return "";
        }
        ErrorLog.report("Could not save notification settings");
        return null;
    }

    public String getEndpoint() {
        SharedPreferences prefs = (SharedPreferences) this.delegate;
        // An absent key gives the "" default; the same holds for getSpaceId below.
        String value = prefs.getString("endpoint", "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public String getSpaceId() {
        SharedPreferences prefs = (SharedPreferences) this.delegate;
        String value = prefs.getString("space_id", "");
        if (value == null) {
            return "";
        }
        return value;
    }

    public NotificationSettings getConnectionSettings() {
        SharedPreferences prefs = (SharedPreferences) this.delegate;
        // Absent flags default to false for live_connection and true for the other three.
        return new NotificationSettings(
                prefs.getBoolean("live_connection", false),
                prefs.getBoolean("messages", true),
                prefs.getBoolean("scheduled_tasks", true),
                prefs.getBoolean("needs_attention", true));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write `throw
        // sneakyThrow(e)`, so the compiler sees that branch end.
        throw (T) thrown;
    }
}
