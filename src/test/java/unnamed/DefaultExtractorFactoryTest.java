/*
 * Tests DefaultExtractorFactory, which returns an ordered array of extractors and can move the
 * ones matching a Content-Type header and a URI extension to the front. It also checks how the
 * legacyMode, flags and rate fields set mode and flag values on the extractors it builds. Results
 * are compared by runtime class, so the tests check type and position, plus a few fields.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultExtractorFactoryTest {

    /**
     * Maps each extractor to its runtime class, so List.equals compares the result by type and
     * position.
     */
    private static List<Class<?>> classes(Extractor[] extractors) {
        List<Class<?>> out = new ArrayList<>();
        for (Extractor e : extractors) {
            out.add(e.getClass());
        }
        return out;
    }

    /**
     * Expected default order; WebpExtractor and HevcExtractor each appear twice, and every
     * position is compared.
     */
    private static final List<Class<?>> DEFAULT_ORDER = Arrays.asList(AviExtractor.class, Id3Extractor.class,
            PngExtractor.class, FragmentedMp4Extractor.class, SubtitleExtractor.class, FlvExtractor.class,
            JpegExtractor.class, Ac3Extractor.class, PsExtractor.class, RawAudioExtractor.class, TsExtractor.class,
            WavExtractor.class, Mp4Extractor.class, AdtsExtractor.class, OggExtractor.class, AmrExtractor.class,
            WebpExtractor.class, HevcExtractor.class, WebpExtractor.class, TextExtractor.class, HevcExtractor.class);

    @Test
    public void defaultOrderHasOneOfEachKind() {
        assertEquals(DEFAULT_ORDER, classes(new DefaultExtractorFactory().createExtractors()));
    }

    @Test
    public void headerTypeThenUriTypeGoFirstWithNoTypeTwice() {
        DefaultExtractorFactory factory = new DefaultExtractorFactory();
        Map<String, List<String>> headers = new HashMap<>();
        // The MIME type carries a codecs parameter after the semicolon, and it still matches
        // Mp4Extractor.
        headers.put("Content-Type", Collections.singletonList("video/mp4; codecs=avc1"));
        // The path ends in an upper-case .WAV and is followed by a query string, yet it still
        // selects WavExtractor.
        List<Class<?>> got = classes(factory.createExtractorsFor(Uri.parse("https://media.test/a/b.WAV?x=1"), headers));
        // The expected list has the header match first (Mp4), then the URI match (Wav), with the
        // rest in default order. The length is unchanged: List.remove(Object) drops just the first
        // occurrence, and Mp4 and Wav each occur once.
        List<Class<?>> want = new ArrayList<>(DEFAULT_ORDER);
        want.remove(Mp4Extractor.class);
        want.remove(WavExtractor.class);
        want.addAll(0, Arrays.asList(Mp4Extractor.class, WavExtractor.class));
        assertEquals(want, got);

        // Header and URI now both point to Wav: it is placed once at the front, Avi follows as in
        // the default order, and the unchanged size shows no second copy was added.
        headers.put("Content-Type", Collections.singletonList("audio/x-wav"));
        got = classes(factory.createExtractorsFor(Uri.parse("file:///m/c.wav"), headers));
        assertEquals(WavExtractor.class, got.get(0));
        assertEquals(AviExtractor.class, got.get(1));
        assertEquals(DEFAULT_ORDER.size(), got.size());
    }

    /**
     * Returns the first extractor of the given class, or throws an AssertionError naming the
     * class, which fails the test.
     */
    private static <T> T find(Extractor[] extractors, Class<T> cls) {
        for (Extractor e : extractors) {
            if (cls.isInstance(e)) {
                return cls.cast(e);
            }
        }
        throw new AssertionError(cls);
    }

    @Test
    public void legacyModeFlagsAndRateSetModes() {
        DefaultExtractorFactory factory = new DefaultExtractorFactory();
        // flags and rate are set to 3 and 7 on a fresh factory, yet the legacy array below still
        // shows 0 for these fields; the test relies on a new factory starting in legacy mode.
        factory.flags = 3;
        factory.rate = 7;
        Extractor[] legacy = factory.createExtractors();
        assertEquals(0, find(legacy, RawAudioExtractor.class).mode);
        assertEquals(0, find(legacy, FragmentedMp4Extractor.class).flags);
        assertEquals(0, find(legacy, PsExtractor.class).mode);

        // With legacyMode false, fixed values appear (2, 32, 16, 1, 1), and the factory's flags
        // (3) and rate (7) are passed to AmrExtractor and TextExtractor.
        factory.legacyMode = false;
        Extractor[] modern = factory.createExtractors();
        assertEquals(2, find(modern, RawAudioExtractor.class).mode);
        assertEquals(32, find(modern, FragmentedMp4Extractor.class).flags);
        assertEquals(16, find(modern, SubtitleExtractor.class).mode);
        assertEquals(1, find(modern, PsExtractor.class).mode);
        assertEquals(1, find(modern, OggExtractor.class).mode);
        assertEquals(3, find(modern, AmrExtractor.class).flags);
        assertEquals(7, find(modern, TextExtractor.class).rate);
        // The PsExtractor built in legacy mode holds the factory's seekPoint object by identity,
        // not an equal copy.
        assertSame(find(legacy, PsExtractor.class).chunkIndex.seekPoints, factory.seekPoint);
    }
}
