/*
 * A coroutine body that calls stream.U once with "audioChunk" and a map of the captured buffer,
 * sample rate, channel count and timestamp. invoke uses create to build a fresh copy bound to the
 * given completion and runs it at once, so every run starts from the same captured values.
 * invokeSuspend never suspends and always returns Unit.
 */
package unnamed;

import expo.modules.audio.AudioStream;
import expo.modules.kotlin.jni.NativeArrayBuffer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sends one recorded chunk to JavaScript with its format and time since the stream started. */
public final class RecordingChunkJob extends SuspendLambdaBase implements Function2 {
    public final AudioStream stream;
    public final NativeArrayBuffer buffer;
    public final int sampleRate;
    public final int channels;
    public final double timestamp;

    public RecordingChunkJob(AudioStream stream, NativeArrayBuffer buffer, int sampleRate, int channels, double timestamp, Continuation completion) {
        super(2, completion);
        this.stream = stream;
        this.buffer = buffer;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.timestamp = timestamp;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RecordingChunkJob(stream, buffer, sampleRate, channels, timestamp, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordingChunkJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any event is sent.
        ResultChecks.throwOnFailure(result);
        stream.U("audioChunk", MapBuilders.mapOf(new Pair<>("buffer", buffer), new Pair<>("sampleRate", sampleRate),
                new Pair<>("channels", channels), new Pair<>("timestamp", timestamp)));
        return Unit.INSTANCE;
    }
}
