/*
 * Dispatches a Kotlin single-argument function to one of thirty branches chosen by an integer id
 * fixed at construction, with two captured values whose meaning depends on that id. invoke casts
 * both captured values and its argument to the types the chosen branch expects, so an instance
 * built with a mismatched id and values fails with ClassCastException on its first call. The
 * branches cover layout placement, view semantics, a shared bitmap cache, regex replacement,
 * notification scheduling and scope shutdown. Most return Unit; a few return a new object, a
 * Boolean or a String.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.MotionEvent;

import com.rakazo.notifications.NudgeScheduler;
import com.rakazo.notifications.RakazoNotificationService;
import com.swmansion.rnscreens.ScreenFragment;

import expo.modules.ui.LazyRowView;
import expo.modules.ui.RNHostView;
import expo.modules.ui.RangeSliderRange;
import expo.modules.ui.ShapeProps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaptureInvoker implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the default branch.
     */
    public final int id;
    /**
     * First captured value; its type is decided by id and is only checked when invoke casts it.
     */
    public final Object captured0;
    public final Object captured1;

    /**
     * The id sits between the two captured values here, unlike the field order, so callers must
     * pass captured0, id, captured1.
     */
    public CaptureInvoker(Object captured0, int id, Object captured1) {
        this.id = id;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        switch (id) {
            case 0:
                // The whole result comes from the static helper, which receives both captured
                // values and the item context.
                return LazyRowView.k((LazyRowView) this.captured0, (ViewState) this.captured1, (ItemContext) obj);
            case 1: {
                Observer observer = (Observer) this.captured0;
                Object value = this.captured1;
                DisposableScope scope = (DisposableScope) obj;
                // The value is registered before the Subscription is created, so the returned
                // handle always refers to a value the registry already holds.
                observer.registry.register(value);
                return new Subscription(observer, 1, value);
            }
            case 2: {
                Repository repository = (Repository) this.captured0;
                Source source = (Source) this.captured1;
                Map map = (Map) obj;
                // Builds a new Observer from the captured repository and source plus the map given
                // at call time.
                return new Observer(repository, map, source);
            }
            case 3: {
                ImageRequest request = (ImageRequest) this.captured0;
                String key = (String) this.captured1;
                Bitmap bitmap = null;
                Bitmap loaded = (Bitmap) obj;
                // The lookup, resize, cache insert and entry write all happen under one lock, so
                // two loads for the same key cannot both insert.
                synchronized (ImageCache.LOCK) {
                    LruCache lruCache = ImageCache.bitmaps;
                    Bitmap cached = (Bitmap) lruCache.get(key);
                    // A bitmap already cached for key wins; the bitmap passed in is then ignored.
                    if (cached == null) {
                        cached = loaded;
                        if (cached != null) {
                            // Downscale so the longer side is at most 256 px
                            int max = Math.max(cached.getWidth(), cached.getHeight());
                            if (max > 256) {
                                // Example: a 1024 x 512 bitmap gives scale 0.25 and becomes 256 x
                                // 128; a 4000 x 10 bitmap gives scale 0.064, width 256 and a
                                // height that truncates to 0, which the checks below raise to 1.
                                float scale = ((float) 256) / ((float) max);
                                int scaledWidth = (int) (cached.getWidth() * scale);
                                int scaledHeight = 1;
                                if (scaledWidth < 1) {
                                    scaledWidth = 1;
                                }
                                int height = (int) (scale * cached.getHeight());
                                if (height >= 1) {
                                    scaledHeight = height;
                                }
                                cached = Bitmap.createScaledBitmap(cached, scaledWidth, scaledHeight, true);
                                cached.getClass();
                            }
                            lruCache.put(key, cached);
                        } else {
                            cached = null;
                        }
                    }
                    // An entry is written on every call, hit or miss, and its flag is true when no
                    // bitmap is available for key.
                    ImageCache.entries.put(key, new CacheEntry(key, ((Number) ImageCache.clock.invoke()).longValue(), cached == null, false));
                    bitmap = cached;
                }
                // The request is invoked after the lock is released, with the cached bitmap, the
                // resized one, or null.
                request.invoke(bitmap);
                return Unit.INSTANCE;
            }
            case 4: {
                List items = (List) this.captured0;
                Holder holder = (Holder) this.captured1;
                ModuleContext moduleContext = (ModuleContext) obj;
                // Each pair holds an element and an optional offset producer; a null list from
                // collect means nothing is placed.
                ArrayList placements = PlacementLists.collect(items, (Producer) holder.provider);
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) placements.get(i);
                        Element element = (Element) pair.getFirst();
                        Producer offsetProducer = (Producer) pair.getSecond();
                        // A missing offset producer places the element at packed offset 0L.
                        ModuleContext.placeAt(moduleContext, element, offsetProducer != null ? ((PackedOffset) offsetProducer.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Dialog dialog = (Dialog) this.captured0;
                Activity activity = (Activity) this.captured1;
                ((DisposableScope) obj).getClass();
                // Installs a key listener tied to the captured activity; the returned Wrapper
                // keeps the dialog for the caller.
                dialog.setOnKeyListener(new DialogKeyListener(activity, 1));
                return new Wrapper(14, dialog);
            }
            case 6: {
                Text text = (Text) this.captured0;
                String description = (String) this.captured1;
                ViewEvent viewEvent = (ViewEvent) obj;
                viewEvent.getClass();
                // Text and content description are each optional, so each is set only when
                // non-null.
                if (text != null) {
                    EventDispatch.setText(viewEvent, text);
                }
                if (description != null) {
                    EventDispatch.setContentDescription(viewEvent, description);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Container container = (Container) this.captured0;
                Listener listener = (Listener) this.captured1;
                // Appends the argument together with the captured listener; duplicates are kept
                // because the list is not checked first.
                container.items.add(new Entry(obj, listener));
                return Unit.INSTANCE;
            }
            case 8: {
                List tags = (List) this.captured0;
                Function1 onTag = (Function1) this.captured1;
                Tag tag = (Tag) obj;
                tag.getClass();
                // Acts as a filter: tags not in the captured list yield false and never reach
                // onTag.
                if (!tags.contains(tag)) {
                    return false;
                }
                onTag.invoke(tag);
                return true;
            }
            case 9: {
                Style style = (Style) this.captured0;
                Element element = (Element) this.captured1;
                ModuleContext moduleContext = (ModuleContext) obj;
                // With rtlAware set, placeRelative is used; otherwise place is called with the
                // same rounded offsets and a z value of 0.
                if (style.rtlAware) {
                    ModuleContext.placeRelative(moduleContext, element, moduleContext.roundToPx(style.offsetX), moduleContext.roundToPx(style.offsetY));
                } else {
                    moduleContext.place(element, moduleContext.roundToPx(style.offsetX), moduleContext.roundToPx(style.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                OtherStyle otherStyle = (OtherStyle) this.captured0;
                Element element = (Element) this.captured1;
                ModuleContext moduleContext = (ModuleContext) obj;
                // Same placement logic as the branch above, read from a different style type.
                if (otherStyle.rtlAware) {
                    ModuleContext.placeRelative(moduleContext, element, moduleContext.roundToPx(otherStyle.offsetX), moduleContext.roundToPx(otherStyle.offsetY));
                } else {
                    moduleContext.place(element, moduleContext.roundToPx(otherStyle.offsetX), moduleContext.roundToPx(otherStyle.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function2 callback = (Function2) this.captured0;
                SharedValueHolder holder = (SharedValueHolder) this.captured1;
                // The holder is snapshotted on every call, so the callback gets the payload
                // current at event time, not at construction.
                callback.invoke(((Event) obj).value, holder.snapshot().payload);
                return Unit.INSTANCE;
            }
            case 12: {
                StateValue stateValue = (DerivedState) this.captured0;
                ArrayList actions = (ArrayList) this.captured1;
                ModuleContext moduleContext = (ModuleContext) obj;
                Action action = new Action(3, actions);
                // The placing flag is true only while the action runs, so code it reaches can tell
                // it is inside placement.
                moduleContext.placing = true;
                action.invoke(moduleContext);
                moduleContext.placing = false;
                // The state is read after placement and the result is discarded.
                stateValue.getValue();
                return Unit.INSTANCE;
            }
            case 13: {
                WorkerTask task = (WorkerTask) this.captured0;
                Provider provider = (Provider) this.captured1;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked action 0 is MotionEvent.ACTION_DOWN: only a down event decides whether
                // the task is Dispatching, based on the handler's Boolean result.
                if (motionEvent.getActionMasked() == 0) {
                    task.state = ((Boolean) ((TouchHandler) provider.get()).invoke(motionEvent)).booleanValue() ? TouchState.Dispatching : TouchState.NotDispatching;
                } else {
                    ((TouchHandler) provider.get()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 14:
                // The result comes wholly from the static helper on the host view.
                return RNHostView.m((HostContext) this.captured0, (RNHostView) this.captured1, (HostEvent) obj);
            case 15: {
                ArrayList scheduled = (ArrayList) this.captured0;
                Context context = (Context) this.captured1;
                NotificationSpec notification = (NotificationSpec) obj;
                Object companion = RakazoNotificationService.Companion;
                notification.getClass();
                // Each notification is scheduled at once, and the returned job is stored with it
                // so the list keeps a notification-to-job record.
                ScheduledJob job = NudgeScheduler.schedule(context, notification);
                scheduled.add(new Pair(notification, job));
                return Unit.INSTANCE;
            }
            case 16: {
                ArrayList items = (ArrayList) this.captured0;
                Replacer replacer = (Replacer) this.captured1;
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                // Group 1 of the match is parsed as an index; an unparseable group gives -1.
                Integer index = Parser.parseInt((String) ((Groups) match.groups()).get(1));
                int intValue = index != null ? index.intValue() : -1;
                // Example: with items [a, b], group "1" is replaced by b, while "5" or "x" is
                // replaced by the empty string. A fresh invoker with id 16 is passed on so the
                // replacer can apply the same rule again.
                return replacer.replace((String) (intValue >= 0 && intValue < items.size() ? items.get(intValue) : ""),
                        new CaptureInvoker(items, 16, replacer));
            }
            case 17: {
                MatchOptions options = (MatchOptions) this.captured0;
                Input input = (Input) this.captured1;
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                // When preserveLast is set and the match ends on the input's last character, the
                // matched text is returned unchanged.
                if (options.preserveLast && match.range().last == Strings.lastIndex((CharSequence) input.value)) {
                    String group = match.matcher.group();
                    group.getClass();
                    return group;
                }
                Object first = ((Groups) match.groups()).get(1);
                Object second = ((Groups) match.groups()).get(2);
                // Otherwise groups 1 and 2 are joined and followed by one space.
                return "" + first + second + " ";
            }
            case 18: {
                Function1 onChange = (Function1) this.captured0;
                StateValue rangeValue = (DerivedState) this.captured1;
                Change change = (Change) obj;
                change.getClass();
                ((Range) rangeValue.getValue()).setStart(change.start);
                ((Range) rangeValue.getValue()).setEnd(change.end);
                onChange.invoke(new RangeSliderRange(((Range) rangeValue.getValue()).start.get(), ((Range) rangeValue.getValue()).end.get()));
                return Unit.INSTANCE;
            }
            case 19: {
                Sink sink = (Sink) this.captured0;
                Callback callback = (Callback) this.captured1;
                sink.accept(obj);
                if (callback != null) {
                    callback.onResult(obj);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Scope scope = (Scope) this.captured0;
                Throwable cause = (Throwable) this.captured1;
                Throwable th = (Throwable) obj;
                // The close cause and the shutdown state are written under the scope's lock so
                // other holders of the lock see both together.
                synchronized (scope.lock) {
                    if (cause != null) {
                        if (th != null) {
                            // A CancellationException is dropped, so only other failures are
                            // attached to the captured cause as suppressed.
                            if (th instanceof CancellationException) {
                                th = null;
                            }
                            if (th != null) {
                                ErrorUtils.addSuppressed(cause, th);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // With a null captured cause, closeCause becomes null even when a failure was
                    // passed in.
                    scope.closeCause = cause;
                    AtomicState state = scope.state;
                    ShutdownState shutDown = ShutdownState.ShutDown;
                    state.getClass();
                    state.set(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Store store = (StoreImpl) this.captured0;
                Key key = (Key) this.captured1;
                Double d = (Double) obj;
                d.getClass();
                key.getClass();
                // The value is stored before notifyChanged runs, so listeners see the new value.
                store.values.put(key, d);
                store.notifyChanged();
                return Unit.INSTANCE;
            }
            case 22: {
                Input current = (Input) this.captured0;
                Config config = (Config) this.captured1;
                ScreenHost screen = (ScreenHost) obj;
                screen.getClass();
                // Since && binds tighter than ||, this is true for a screen that is neither
                // current nor in config.fragments. Only when that part is false is the screen cast
                // to ScreenFragment and its activity state compared with INACTIVE.
                return screen != current.value && !CollectionUtils.contains(config.fragments, screen)
                        || ((ScreenFragment) screen).e0().getActivityState() == ActivityLevel.INACTIVE;
            }
            case 23: {
                String description = (String) this.captured0;
                Producer onClick = (Producer) this.captured1;
                ViewEvent viewEvent = (ViewEvent) obj;
                // Each call sets the fraction to 1.0, adds the description only when non-null, and
                // wires the click to the captured producer.
                EventDispatch.setFraction(viewEvent, 1.0f);
                if (description != null) {
                    EventDispatch.setContentDescription(viewEvent, description);
                }
                EventDispatch.setOnClick(viewEvent, new ClickAction(16, onClick));
                return Unit.INSTANCE;
            }
            case 24: {
                Handle handle = (Handle) this.captured0;
                Params params = (Params) this.captured1;
                ScrollDelta delta = (ScrollDelta) obj;
                // A reversed delta flips the sign, so the scaled offset points the other way.
                float sign = delta.reversed ? -1.0f : 1.0f;
                long offset = delta.offset;
                // Horizontal orientation passes axis selector 1 to copyAxis and any other
                // orientation passes 2, always with 0.0f, before scaling by the sign.
                handle.dispatch(1, OffsetFormatter.scale(params.orientation == ScrollAxis.Horizontal ? OffsetFormatter.copyAxis(offset, 1, 0.0f) : OffsetFormatter.copyAxis(offset, 2, 0.0f), sign));
                return Unit.INSTANCE;
            }
            case 25: {
                ValueHolder valueHolder = (ValueHolder) this.captured0;
                Value previous = (Value) this.captured1;
                Value next = (Value) obj;
                Combined combined = new Combined(previous, next);
                // The state holds the captured previous value paired with the new one on each
                // call.
                valueHolder.state.setValue(combined);
                return Unit.INSTANCE;
            }
            case 26: {
                Endpoint from = (Endpoint) this.captured0;
                Endpoint to = (Endpoint) this.captured1;
                List list = (List) obj;
                Spec spec;
                // The list must hold at least two elements, since indexes 0 and 1 are read. Both
                // params share the default spec, while the last two arguments get fresh specs from
                // newSpec.
                return new ModuleOwner(new Param(list.get(0), spec = Defaults.DEFAULT_SPEC, null, 12), new Param(list.get(1), spec, null, 12), from, to,
                        Defaults.newSpec(), Defaults.newSpec());
            }
            case 27: {
                ShapePath path = (ShapePath) this.captured0;
                ShapeProps props = (ShapeProps) this.captured1;
                DrawTarget drawTarget = (DrawTarget) obj;
                drawTarget.getClass();
                ColorValue color = Colors.parse(props.getColor());
                // An unparseable color gives null, which is drawn as ColorValue.UNSPECIFIED.
                DrawTarget.drawPath(drawTarget, path, color != null ? color.value : ColorValue.UNSPECIFIED, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 28: {
                Element element = (Element) this.captured0;
                Layout layout = (Layout) this.captured1;
                // The element is placed at the origin using the layout's layer block.
                ModuleContext.placeWithLayerDefault((ModuleContext) obj, element, 0, 0, layout.layerBlock, 4);
                return Unit.INSTANCE;
            }
            default: {
                Snake snake = (Snake) this.captured0;
                Function1 onEnd = (Function1) this.captured1;
                // The argument must be a Float target; the captured callback is passed on to the
                // animation unchanged.
                snake.animateTo((Float) obj, onEnd);
                return Unit.INSTANCE;
            }
        }
    }
}
