/*
 * Runs one of a set of small suspend blocks behind a single coroutine class, with caseIndex
 * choosing the block and receiver carrying that block's input. invoke calls create, which copies
 * the receiver into a fresh instance, and then starts that instance with invokeSuspend(Unit). For
 * the audio-focus and list-scroll blocks, create also copies label. Within invokeSuspend, label is
 * the resume point: 0 means first entry, and a block stores 1 or 2 before a suspending call. When
 * that call returns the suspended marker, the block returns it, and a later resume re-enters at
 * the matching branch. The blocks cover audio focus changes, a recording-connect timeout, a
 * calendar query, debounced file-watch event merging, animations and flow collection.
 */
package unnamed

import android.database.Cursor
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.FileObserver
import android.provider.CalendarContract

import expo.modules.audio.BaseAudioPlayer
import expo.modules.audio.InterruptionMode
import expo.modules.filesystem.FileSystemWatcher
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException

import java.io.Closeable

/**
 * Several suspend blocks sharing one class; [caseIndex] selects which block runs.
 */
class MultiStateCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set once per instance and picks the branch in both create and invokeSuspend. Values 0 to 27
     * each have their own branch. Any other value takes the else branch, which expects a
     * PreferenceObserver receiver.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Untyped input that each branch casts to the type it expects, so a receiver of the wrong type
     * fails with ClassCastException. Only case 21 reassigns it, so that its scope survives across
     * suspensions.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    var label: Int

    /**
     * Used for cases 1 and 15, where label arrives as data rather than as a resume point: the
     * audio focus change and the requested list index. Neither branch suspends, so the value stays
     * intact through invokeSuspend.
     */
    constructor(receiver: Any?, label: Int, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.label = label
    }

    /**
     * Builds the fresh instance that invoke runs, so each call starts with its own state. The
     * receiver is cast here, so a type mismatch fails before any work starts. Cases 1 and 15 carry
     * label across through the first constructor. Case 21 ignores the stored receiver and takes
     * value, the first invoke argument, as its scope.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (caseIndex) {
            0 -> MultiStateCoroutine(0, completion, receiver as ListenerAwait)
            1 -> MultiStateCoroutine(receiver as AudioFocusManager, label, completion, 1)
            2 -> MultiStateCoroutine(2, completion, receiver as RecordingServiceConnection)
            3 -> MultiStateCoroutine(3, completion, receiver as CalendarQueries)
            4 -> MultiStateCoroutine(4, completion, receiver as AnimatedNode)
            5 -> MultiStateCoroutine(5, completion, receiver as SnapshotObserverNode)
            6 -> MultiStateCoroutine(6, completion, receiver as DelayedAction)
            7 -> MultiStateCoroutine(7, completion, receiver as PlaybackObserverNode)
            8 -> MultiStateCoroutine(8, completion, receiver as FileTransfer)
            9 -> MultiStateCoroutine(9, completion, receiver as WorkerHost)
            10 -> MultiStateCoroutine(10, completion, receiver as TaskHost)
            11 -> MultiStateCoroutine(11, completion, receiver as FileSystemWatcher)
            12 -> MultiStateCoroutine(12, completion, receiver as SharedFlowHandle)
            13 -> MultiStateCoroutine(13, completion, receiver as JobRef)
            14 -> MultiStateCoroutine(14, completion, receiver as PreferenceRepository)
            15 -> MultiStateCoroutine(receiver as LazyListStateRef, label, completion, 15)
            16 -> MultiStateCoroutine(16, completion, receiver as AnimatableHolder)
            17 -> MultiStateCoroutine(17, completion, receiver as FrameLoopNode)
            18 -> MultiStateCoroutine(18, completion, receiver as BitmapLoader)
            19 -> MultiStateCoroutine(19, completion, receiver as FadeNode)
            20 -> MultiStateCoroutine(20, completion, receiver as ChannelOwner)
            21 -> {
                // The two-argument constructor always sets caseIndex to 21. The 2 passed here is
                // the arity handed to the base class, not a case number.
                val coroutine = MultiStateCoroutine(2, completion)
                coroutine.receiver = value
                coroutine
            }
            22 -> MultiStateCoroutine(22, completion, receiver as TimeoutNode)
            23 -> MultiStateCoroutine(23, completion, receiver as ScaleNode)
            24 -> MultiStateCoroutine(24, completion, receiver as PointerInputNodeRef)
            25 -> MultiStateCoroutine(25, completion, receiver as ScrollObserverNode)
            26 -> MultiStateCoroutine(26, completion, receiver as ScopeOwner)
            27 -> MultiStateCoroutine(27, completion, receiver as OffsetNode)
            else -> MultiStateCoroutine(28, completion, receiver as PreferenceObserver)
        }
    }

    /**
     * Both arguments go through create, so p2 must be a Continuation. The new instance then runs
     * synchronously until its first suspension or its end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // The frame-loop block only ever returns the suspended marker, so its result is
            // dropped and the marker is returned directly.
            17 -> {
                (create(p1, p2 as Continuation) as MultiStateCoroutine).invokeSuspend(Unit)
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation) as MultiStateCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch checks result with throwOnFailure, so a failed resume rethrows before that
     * branch does any more work. Returning the suspended marker leaves label set for re-entry; any
     * other return value completes the coroutine.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            // Turns a listener registration into an await: the block suspends until the listener
            // resumes the waiter.
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                // A label of 1 means the wait has finished. Any other nonzero label is passed to
                // StateErrors.fail and null is returned; the other branches repeat this same
                // check.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 means the waiter was resumed. The waiter's value is not
                    // returned, and the block completes with Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val await = receiver as ListenerAwait
                    label = 1
                    // The waiter resumes the intercepted form of this continuation, so the block
                    // continues on the dispatcher it was running on.
                    val waiter = CancellableWaiter(1, ContinuationOps.intercepted(this))
                    waiter.initCancellability()
                    val listener = ResumingListener(waiter, await, await)
                    // The listener is added to await.source before the cancellation handler is
                    // registered, and the handler receives that same listener instance.
                    await.source.addListener(listener)
                    waiter.invokeOnCancellation(IndexedAction(await, 2, listener))
                    // If the waiter was resumed during registration, getResult returns a value
                    // instead of the marker, and the block completes without suspending.
                    if (waiter.getResult() === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs without suspending, which leaves label free to carry the focus change. Nothing
            // happens once the manager is inactive.
            1 -> {
                ResultChecks.throwOnFailure(result)
                val manager = receiver as AudioFocusManager
                if (!manager.isActive) {
                    Unit
                } else {
                    // label carries the audio focus change handed to the constructor
                    val focusChange = label
                    // Only the four changes below are handled; any other value leaves every player
                    // untouched.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // With DUCK_OTHERS, each player gets a launched VolumeUpdateBlock carrying
                        // player.B times 0.5; for example, a B of 0.8 gives 0.4. Players without
                        // an app context or main scope are skipped silently.
                        if (manager.interruptionMode == InterruptionMode.DUCK_OTHERS) {
                            val iterator = ItemSequenceIterator(manager.players())
                            while (iterator.hasNext()) {
                                val player = iterator.next() as BaseAudioPlayer
                                val duckedVolume = player.B * 0.5f
                                val appContext = player.k0()
                                if (appContext != null) {
                                    val scope = appContext.mainScope
                                    if (scope != null) {
                                        CoroutineBuilders.launch(scope, null, null, VolumeUpdateBlock(duckedVolume, player, false, null), 3)
                                    }
                                }
                            }
                        } else {
                            // Without DUCK_OTHERS, a duck request is handled like a transient
                            // loss. Focus is marked lost, and each player for which z0() is true
                            // gets z set and E0 called.
                            manager.hasFocus = false
                            val iterator = ItemSequenceIterator(manager.players())
                            while (iterator.hasNext()) {
                                val player = iterator.next() as BaseAudioPlayer
                                if (player.z0()) {
                                    player.z = true
                                    player.E0()
                                }
                            }
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        // Same handling as the non-ducking branch above: z is set only on players
                        // for which z0() returns true.
                        manager.hasFocus = false
                        val iterator = ItemSequenceIterator(manager.players())
                        while (iterator.hasNext()) {
                            val player = iterator.next() as BaseAudioPlayer
                            if (player.z0()) {
                                player.z = true
                                player.E0()
                            }
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // Unlike a transient loss, every player has z cleared, whatever z0() returns.
                        manager.updateFocusState()
                        val iterator = ItemSequenceIterator(manager.players())
                        while (iterator.hasNext()) {
                            val player = iterator.next() as BaseAudioPlayer
                            player.z = false
                            player.E0()
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        // Focus is marked as held before any player is touched.
                        manager.hasFocus = true
                        if (manager.pendingResume) {
                            // The filtered list is built while pendingResume is still true and
                            // before updateFocusState runs.
                            val matchingPlayers = SequenceOps.toList(
                                FilteredSequence(manager.players(), true, IndexedFunction(manager, 27)),
                            )
                            manager.pendingResume = false
                            manager.updateFocusState()
                            // Re-applies each handle's own B through setVolume before any resume
                            // decision is made.
                            val iterator = ItemSequenceIterator(manager.players())
                            while (iterator.hasNext()) {
                                val handle = iterator.next() as AudioPlayerHandle
                                val volume = handle.B
                                AudioPlayerHandle.setVolume(handle, volume)
                            }
                            // With nothing filtered and no pending players, the gain ends here
                            // after the volume pass.
                            if (matchingPlayers.isEmpty() && manager.pendingPlayers.isEmpty()) {
                                return Unit
                            }
                            // The focusBehavior ordinal chooses the treatment. Ordinals 0 and 3
                            // both pass the list to applyToPlayers; 1 sets z and calls E0 on each
                            // player; 2 clears z and calls E0. An unknown ordinal goes to
                            // noBranchMatched, and null is returned.
                            if (manager.managesFocus && manager.hasPlayablePlayers()) {
                                when (manager.focusBehavior().ordinal) {
                                    0 -> AudioFocusManager.applyToPlayers(manager, matchingPlayers)
                                    1 -> for (handle in matchingPlayers) {
                                        val player = handle as BaseAudioPlayer
                                        player.z = true
                                        player.E0()
                                    }
                                    2 -> for (handle in matchingPlayers) {
                                        val player = handle as BaseAudioPlayer
                                        player.z = false
                                        player.E0()
                                    }
                                    3 -> AudioFocusManager.applyToPlayers(manager, matchingPlayers)
                                    else -> {
                                        BranchErrors.noBranchMatched()
                                        return null
                                    }
                                }
                                return Unit
                            }
                            // When focus is not managed or no player is playable, every filtered
                            // player has z cleared and E0 called.
                            for (handle in matchingPlayers) {
                                val player = handle as BaseAudioPlayer
                                player.z = false
                                player.E0()
                            }
                            return Unit
                        }
                        // Without a pending resume, a gain only acts when focus is managed and
                        // some player is playable.
                        if (!manager.managesFocus || !manager.hasPlayablePlayers()) {
                            return Unit
                        }
                        val iterator = ItemSequenceIterator(manager.players())
                        while (iterator.hasNext()) {
                            val handle = iterator.next() as AudioPlayerHandle
                            val volume = handle.B
                            AudioPlayerHandle.setVolume(handle, volume)
                            // Only handles whose z was set get z cleared and
                            // setPlayWhenReady(true); the others keep their current play state.
                            if (handle.z) {
                                handle.z = false
                                handle.u.setPlayWhenReady(true)
                            }
                        }
                    }
                    Unit
                }
            }
            // Times out a recording-service bind: after 5000 ms, it fails whatever continuation is
            // still pending.
            2 -> {
                val connection = receiver as RecordingServiceConnection
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (SuspendHelpers.delay(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // When pendingContinuation() returns null, nothing is resumed or unbound, and the
                // block completes with Unit.
                val pending = connection.pendingContinuation()
                if (pending == null) {
                    Unit
                } else {
                    val error = RecordingServiceException(
                        "The recording service connection has failed to connect with the recording service within 5000ms",
                        0,
                    )
                    // The waiting caller receives the exception as a failure result, and the
                    // service is unbound afterwards.
                    pending.resumeWith(FailureResult(error))
                    connection.unbind()
                    Unit
                }
            }
            // Queries all calendars with calendarProjection and no selection. Each cursor row goes
            // through IndexedMapper(19), and the resulting list becomes the coroutine result.
            3 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val queried: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // After a suspended query, the cursor arrives here as result.
                    queried = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val contentResolver = (receiver as CalendarQueries).contentResolver
                    val uri = CalendarContract.Calendars.CONTENT_URI
                    val projection = CalendarQueries.calendarProjection
                    label = 1
                    // label is set to 1 before query, so a suspended query resumes into the branch
                    // above.
                    queried = ContentResolverOps.query(contentResolver, uri, projection, null, null, this, 28)
                    if (queried === suspended) {
                        return suspended
                    }
                }
                // The cursor is closed on both paths. On failure, closeFinally receives the
                // throwable, and that throwable is rethrown. On success, closeFinally receives
                // null, and only after toList has returned.
                val closeable = queried as Closeable
                val calendars = try {
                    val rows = CursorOps.asSequence(closeable as Cursor)
                    val mapper = IndexedMapper(19)
                    SequenceOps.toList(MappedSequence(rows, mapper))
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        CommonOps.closeFinally(closeable, e)
                    }
                }
                CommonOps.closeFinally(closeable, null)
                calendars
            }
            // When restartOnStart is set, animator.reset(1) runs before animateWith. The block
            // completes once animateWith does.
            4 -> {
                val node = receiver as AnimatedNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (node.restartOnStart) {
                        node.animator.reset(1)
                    }
                    val animator = node.animator
                    val spec = node.animationSpec
                    label = 1
                    if (animator.animateWith(spec, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects a snapshotFlow built from the node and passes values through the adapter to
            // IndexedConsumer(4, node). The block completes only when collection ends.
            5 -> {
                val node = receiver as SnapshotObserverNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = SnapshotFlows.snapshotFlow(IndexedProducer(28, node))
                    val consumer = IndexedConsumer(4, node)
                    label = 1
                    val collector = CollectorAdapter(consumer, 1)
                    // The IntCell is a fresh counter for this collection alone, handed to
                    // IndexedCollector.
                    val counter = IntCell()
                    if (flow.collect(IndexedCollector(counter, 0, collector), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // A null receiver is allowed here: the block then completes at once, with no delay and
            // no action.
            6 -> {
                val action = receiver as DelayedAction?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    DelayedAction.run(action)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (action != null) {
                        label = 1
                        // The action runs only after 300 ms. If the delay suspends, the action
                        // runs on resume in the label 1 branch instead, so it runs exactly once on
                        // either path.
                        if (SuspendHelpers.delay(300L, this) === suspended) {
                            return suspended
                        }
                        DelayedAction.run(action)
                    }
                }
                Unit
            }
            // Collects node.source.updates() into a CounterCollector that shares three fresh
            // IntCell counters with the node. Each new run of this block creates new counters.
            7 -> {
                val node = receiver as PlaybackObserverNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val first = IntCell()
                    val second = IntCell()
                    val third = IntCell()
                    val flow = node.source.updates()
                    val collector = CounterCollector(first, second, third, node, 3)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Hands transfer.file and transfer.output to FileTransfer.transfer, then completes
            // with Unit; whatever the transfer returns is discarded.
            8 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transfer = receiver as FileTransfer
                    val file = transfer.file
                    val output = transfer.output
                    label = 1
                    if (FileTransfer.transfer(transfer, file, output, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Waits on the WorkerHost completion signal and completes with Unit, discarding the
            // awaited value.
            9 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val signal = (receiver as WorkerHost).completion
                    label = 1
                    if (signal.await(this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same wait as the WorkerHost case, against a TaskHost completion signal.
            10 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val signal = (receiver as TaskHost).completion
                    label = 1
                    if (signal.await(this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Debounces file-system events: after waiting for watcher.x, it drains the batched
            // events and emits "change" payloads for them.
            11 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // DurationOps.toMillis converts watcher.x into the millisecond count that
                    // delay takes.
                    val debounceMillis = DurationOps.toMillis((receiver as FileSystemWatcher).x)
                    label = 1
                    if (SuspendHelpers.delay(debounceMillis, this) === suspended) {
                        return suspended
                    }
                }
                val watcher = receiver as FileSystemWatcher
                val pendingByPath: LinkedHashMap<Any?, Any?>
                val renameSources: List<*>
                // Under the lock on watcher.z, the pending map C and rename list D are copied and
                // then cleared, and B is reset to null. Events arriving afterwards therefore start
                // a new batch, and all emitting below runs outside the lock.
                synchronized(watcher.z) {
                    val pending = watcher.C
                    // Each path's event list is copied, so later changes to C cannot reach this
                    // batch.
                    pendingByPath = LinkedHashMap(MapOps.capacity(pending.size))
                    for (entry in pending.entries) {
                        pendingByPath[entry.key] = CollectionOps.toList(entry.value)
                    }
                    renameSources = CollectionOps.toList(watcher.D)
                    watcher.C.clear()
                    watcher.D.clear()
                    watcher.B = null
                }
                val merged = ArrayList<MergedFileEvent>(pendingByPath.size)
                for (entry in pendingByPath.entries) {
                    val path = entry.key as String?
                    val events = entry.value as List<*>
                    // The flags of all events for one path are OR-ed together; for example, a
                    // CREATE and then a MODIFY give CREATE or MODIFY. The path counts as a
                    // directory if any of its events says so.
                    var flags = 0
                    for (event in events) {
                        flags = flags or (event as FileEvent).kind.mask
                    }
                    var isDirectory = false
                    for (event in events) {
                        if ((event as FileEvent).isDirectory) {
                            isDirectory = true
                            break
                        }
                    }
                    merged.add(MergedFileEvent(path, flags, isDirectory))
                }
                // paths with the moved-to flag are the rename targets
                val renameTargets = ArrayList<PathEvent>()
                // A merged path becomes a rename target only when its flags include MOVED_TO. A
                // null path never becomes one.
                for (event in merged) {
                    var path = event.path
                    val target: PathEvent?
                    if (path != null) {
                        if (!CommonOps.hasFlag(event.flags, FileObserver.MOVED_TO)) {
                            path = null
                        }
                        target = if (path != null) PathEvent(path, event.isDirectory) else null
                    } else {
                        target = null
                    }
                    if (target != null) {
                        renameTargets.add(target)
                    }
                }
                // Pair moved-from and moved-to paths by position and report them as renames
                val renamedFrom = LinkedHashSet<String?>()
                val renamedTo = LinkedHashSet<String?>()
                // Sources and targets are paired by position, only up to the shorter list. With
                // two moved-from sources and one moved-to target, only the first source is paired;
                // an unpaired path is then reported by the loop below like any other.
                val pairCount = Math.min(renameSources.size, renameTargets.size)
                for (index in 0 until pairCount) {
                    val source = renameSources[index] as PathEvent
                    val target = renameTargets[index]
                    val oldPath = source.path
                    val newPath = target.path
                    // The payload flags combine y0 for both paths, so a rename reports the flags
                    // seen at either end.
                    val flags = FileSystemWatcher.y0(oldPath, merged) or FileSystemWatcher.y0(newPath, merged)
                    watcher.U(
                        "change",
                        WatchEventPayload(
                            WatchEventType.RENAMED,
                            watcher.x0(oldPath),
                            source.isDirectory,
                            flags,
                            watcher.x0(newPath),
                            target.isDirectory,
                        ),
                    )
                    renamedFrom.add(oldPath)
                    renamedTo.add(newPath)
                }
                // Paths already reported as a rename source or target are skipped. An event with a
                // null path is never skipped.
                for (event in merged) {
                    val path = event.path
                    if (path != null && (renamedFrom.contains(path) || renamedTo.contains(path))) {
                        continue
                    }
                    val flags = event.flags
                    val types = ArrayList<WatchEventType>()
                    var eventTypes: List<WatchEventType> = types
                    // Each matching flag adds its own payload, so CREATE plus MODIFY gives a
                    // CREATED and a MODIFIED event for the same path. A MOVED_FROM or MOVED_TO
                    // that reaches this point becomes RENAMED with no new path.
                    if (CommonOps.hasFlag(flags, FileObserver.CREATE)) {
                        types.add(WatchEventType.CREATED)
                    }
                    if (CommonOps.hasFlag(flags, FileObserver.MODIFY)) {
                        types.add(WatchEventType.MODIFIED)
                    }
                    if (CommonOps.hasFlag(flags, FileObserver.DELETE)) {
                        types.add(WatchEventType.DELETED)
                    }
                    if (CommonOps.hasFlag(flags, FileObserver.MOVED_FROM) || CommonOps.hasFlag(flags, FileObserver.MOVED_TO)) {
                        types.add(WatchEventType.RENAMED)
                    }
                    // Flags that match none of the checks still produce one MODIFIED event, so no
                    // merged path goes unreported.
                    if (types.isEmpty()) {
                        eventTypes = RuntimeHelpers.listOf(WatchEventType.MODIFIED)
                    }
                    for (type in eventTypes) {
                        watcher.U(
                            "change",
                            WatchEventPayload(type, watcher.x0(path), event.isDirectory, event.flags, null, null),
                        )
                    }
                }
                Unit
            }
            // Collects the shared flow into NoOpCollector, discarding every value; the block
            // completes only if collection ends.
            12 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = receiver as SharedFlowHandle
                    label = 1
                    if (flow.collectInto(NoOpCollector.INSTANCE, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Calls JobOps.cancelAndJoin on the job and completes with Unit once that call
            // returns.
            13 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = receiver as JobRef
                    label = 1
                    if (JobOps.cancelAndJoin(job, null, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Reads the first value of the data store's data flow and returns its map. When no
            // value is loaded, EmptyMap.INSTANCE is returned, so this branch's normal result is
            // always a map.
            14 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the first value arrives as result and is used as the loaded
                    // snapshot.
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = (receiver as PreferenceRepository).dataStore.data
                    label = 1
                    loaded = FlowOps.firstOrNull(data, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val snapshot = loaded as PreferenceSnapshot?
                if (snapshot != null) {
                    snapshot.asMap()
                } else {
                    EmptyMap.INSTANCE
                }
            }
            // Runs without suspending and moves the list to the index carried in label, always
            // with offset 0.
            15 -> {
                ResultChecks.throwOnFailure(result)
                val state = receiver as LazyListStateRef
                // label carries the requested index here
                val index = label
                val position = state.scrollPosition
                // Prefetching is cancelled only when the position changes. At index 5 with offset
                // 0, a request for 5 keeps prefetching; a request for 6, or any nonzero current
                // offset, cancels it.
                if (position.indexState.getIntValue() != index || position.offsetState.getIntValue() != 0) {
                    val prefetch = state.prefetchState
                    prefetch.cancelAll()
                    prefetch.pending = null
                }
                // requestPosition always runs. After it, lastKnownKey is cleared, and a remeasure
                // is forced when a remeasurement node exists.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val node = state.remeasurementNode
                if (node != null) {
                    node.forceRemeasure()
                }
                Unit
            }
            // Animates the holder's animatable to 0, using a spring built from 0.0f, 400.0f, 0.5f
            // and 1 exactly as passed.
            16 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (receiver as AnimatableHolder).animatable
                    val target = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimatableOps.animateTo(animatable, target, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // An endless loop over the node: label 1 marks a resume after an event was received,
            // and label 2 marks a resume after a frame.
            17 -> {
                val node = receiver as FrameLoopNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumedFromChannel = label == 1
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // Resuming after a frame finishes the step that suspended: the invalidator is
                    // invalidated if it is still present.
                    if (label == 2) {
                        val invalidator = node.invalidator
                        if (invalidator != null) {
                            invalidator.invalidate()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // On first entry or after a frame resume, the next event is awaited first. After
                // an event resume, this wait is skipped and the loop starts with the frame wait.
                if (!resumedFromChannel) {
                    val channel = node.eventChannel
                    if (channel != null) {
                        label = 1
                        if (EventChannelRef.receive(channel, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Loops until suspended: waits for a frame while invalidating, then for the next event
                while (true) {
                    // On each pass, if an invalidator exists, the loop waits one frame and then
                    // invalidates it. It then waits for the next event; a null channel skips that
                    // wait.
                    if (node.invalidator != null) {
                        val frameCallback = FrameTimeLambda(7)
                        label = 2
                        if (FrameClockOps.frameClock(context).withFrame(FrameCallbackWrapper(2, frameCallback), this) === suspended) {
                            // Breaking on suspension leaves label set, so the only way out of the
                            // loop returns the suspended marker.
                            break
                        }
                        val invalidator = node.invalidator
                        if (invalidator != null) {
                            invalidator.invalidate()
                        }
                    }
                    val channel = node.eventChannel
                    if (channel != null) {
                        label = 1
                        if (EventChannelRef.receive(channel, this) === suspended) {
                            break
                        }
                    }
                }
                // The block never returns a real value, and invoke relies on this when it returns
                // the marker itself.
                suspended
            }
            // Runs the loader and wraps the outcome in BitmapResult: the bitmap on success, or
            // null plus an error on failure. A CodedException is kept as it is, and any other
            // throwable is wrapped in UnexpectedException.
            18 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the check sits inside try, so a failure reported by the loader
                    // becomes an error result rather than an exception.
                    loaded = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        return BitmapResult(null, if (e is CodedException) e else UnexpectedException(e))
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    loaded = try {
                        val load = (receiver as BitmapLoader).load
                        label = 1
                        load.invoke(this)
                    } catch (e: Throwable) {
                        return BitmapResult(null, if (e is CodedException) e else UnexpectedException(e))
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The cast sits inside try, so a value that is not a Bitmap also becomes an error
                // result.
                try {
                    BitmapResult(loaded as Bitmap?, null)
                } catch (e: Throwable) {
                    BitmapResult(null, if (e is CodedException) e else UnexpectedException(e))
                }
            }
            // Fades in to 1 when the node is neither hidden nor removing, and otherwise fades out
            // to 0. Label 1 or 2 records which animation suspended, and both resume paths simply
            // complete.
            19 -> {
                val node = receiver as FadeNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    if (!node.isHidden && !node.isRemoving) {
                        val alpha = node.alpha
                        val spec = node.fadeSpec
                        label = 1
                        if (AnimatableState.animateTo(alpha, 1.0f, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    } else {
                        val alpha = node.alpha
                        val spec = node.fadeSpec
                        label = 2
                        if (AnimatableState.animateTo(alpha, 0.0f, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                } else if (label != 1) {
                    if (label != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                Unit
            }
            // Returns whatever coroutineScope returns, including the suspended marker, so a
            // suspension needs no separate check. On resume at label 1, the scope's result becomes
            // this block's result.
            20 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (receiver as ChannelOwner).channel
                    label = 1
                    SuspendHelpers.coroutineScope(ChannelBlock(16, null, channel), this)
                }
            }
            // The scope comes from the first invoke argument, which create stores in receiver.
            21 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                }
                // Waits frame after frame while the scope stays active
                while (true) {
                    // isActive is checked before each frame, so an inactive scope ends the loop
                    // with Unit instead of waiting for another frame.
                    if (!RuntimeHelpers.isActive(scope.coroutineContext)) {
                        return Unit
                    }
                    val frameWait = FrameWaitLambda(6)
                    // receiver is written back before suspending so that the resume branch can
                    // cast it to the scope again.
                    receiver = scope
                    label = 1
                    if (FrameClockOps.frameClock(context).withFrame(frameWait, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Calls onTimeout once timeoutMillis have passed. It runs only after the delay
            // returns, either directly or through the label 1 resume.
            22 -> {
                val node = receiver as TimeoutNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timeout = node.timeoutMillis
                    label = 1
                    if (SuspendHelpers.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                node.onTimeout()
                Unit
            }
            // Snaps the node's scale to 0 through snapTo and completes with Unit once that call
            // returns.
            23 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scale = (receiver as ScaleNode).scale
                    label = 1
                    if (scale.snapTo(this, 0.0f) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs the node's pointerInputEventHandler with the node as its argument. label is set
            // to 2 before the call, and a resume at label 1 or label 2 completes with Unit.
            24 -> {
                val node = receiver as PointerInputNodeRef
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = node.pointerInputEventHandler
                    label = 2
                    if (handler.invoke(node, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects a snapshotFlow read through IndexedStateReader, with an IntCell set to 1
            // shared with the reader, and hands each value to ScrollCollectBlock.
            25 -> {
                val node = receiver as ScrollObserverNode
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val counter = IntCell()
                    counter.value = 1
                    val flow = SnapshotFlows.snapshotFlow(IndexedStateReader(node, 18, counter))
                    val block = ScrollCollectBlock(node, null)
                    label = 1
                    if (FlowOps.collectWith(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs IndexedBlock(9, null, owner) through coroutineScope and completes with Unit
            // once that returns, dropping its result.
            26 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = receiver as ScopeOwner
                    label = 1
                    if (SuspendHelpers.coroutineScope(IndexedBlock(9, null, owner), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Snaps the node's offset to the unspecified value below, with no animation.
            27 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = (receiver as OffsetNode).offset
                    // Two packed NaN floats, i.e. an unspecified offset
                    val unspecified = PackedOffset(9205357640488583168L)
                    label = 1
                    if (offset.snapTo(this, unspecified) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Handles caseIndex 28 and any value without its own branch. It collects the
                // store's change flow into an IndexedCollector, which shares a fresh ObjectCell
                // for this run.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observer = receiver as PreferenceObserver
                    label = 1
                    val latest = ObjectCell()
                    if (observer.store.changes().collect(IndexedCollector(latest, 6, observer), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Used by create for every case except 1, 15 and 21. label starts at 0, so invokeSuspend
     * begins at first entry.
     */
    constructor(caseIndex: Int, completion: Continuation?, receiver: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.label = 0
    }

    /**
     * Always produces a case 21 instance with no receiver; create then stores the scope in
     * receiver. The arity value goes only to the base class.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        this.caseIndex = 21
        this.receiver = null
        this.label = 0
    }
}
