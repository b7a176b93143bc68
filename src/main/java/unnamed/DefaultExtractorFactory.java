/*
 * Builds the ordered list of extractors tried against one media stream, putting first those
 * matched by the Content-Type header and the URI. createExtractorsFor turns both hints into
 * integer type codes. It adds the header's type, then the URI's type, then every other code from
 * extractorOrder, so each code is added at most once per call. addExtractor turns one code into
 * zero, one or two extractor instances, shaped by the mutable fields flags, rate, seekPoint,
 * legacyMode and allocator, which all calls share.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultExtractorFactory implements ExtractorFactory {
    /**
     * Fallback order of the 21 type codes tried after any header or URI match; a code with no case
     * in addExtractor adds nothing.
     */
    public static final int[] extractorOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * Shared lazy sources for types 4 and 15. When they return null, type 4 falls back to
     * Id3Extractor and type 15 adds nothing.
     */
    public static final LazyExtractorFactory primaryFactory = new LazyExtractorFactory(new OptionalExtractorKind(9));
    public static final LazyExtractorFactory fallbackFactory = new LazyExtractorFactory(new OptionalExtractorKind(10));

    public int flags = 0;
    public int rate = 0;
    /**
     * Set to the empty list by the first type-11 request that finds it null, then kept for later
     * calls; a value assigned from outside before that is used as is.
     */
    public RegularImmutableList seekPoint = null;
    /**
     * When true, types 6, 8, 11 and 16 pass mode 0; when false they pass 2, 32 (plus 16 for the
     * subtitle extractor), 1 and 1.
     */
    public boolean legacyMode = true;
    public ByteAllocator allocator = new ByteAllocator(28);

    /**
     * Appends the instances for one type code to the list. The switch has no default, so unknown
     * codes change nothing.
     */
    public final void addExtractor(int type, ArrayList extractors) {
        switch (type) {
            case 0:
                extractors.add(new WavExtractor());
                break;
            case 1:
                extractors.add(new Mp4Extractor());
                break;
            case 2:
                extractors.add(new TsExtractor(0));
                break;
            case 3:
                extractors.add(new FlvExtractor());
                break;
            case 4: {
                Extractor primary = primaryFactory.newInstance(0);
                if (primary != null) {
                    extractors.add(primary);
                } else {
                    extractors.add(new Id3Extractor());
                }
                break;
            }
            case 5:
                extractors.add(new AviExtractor());
                break;
            case 6: {
                int mode = !legacyMode ? 2 : 0;
                extractors.add(new RawAudioExtractor(allocator, mode));
                break;
            }
            case 7:
                extractors.add(new AdtsExtractor(0));
                break;
            case 8: {
                int mode = !legacyMode ? 32 : 0;
                ListIteratorImpl emptyListRef = ImmutableList.emptyIterator;
                RegularImmutableList emptyList = RegularImmutableList.EMPTY;
                extractors.add(new FragmentedMp4Extractor(allocator, mode, null, null, emptyList, null));

                // Added right after the fragmented extractor, so type 8 contributes two entries in
                // this order.
                int subtitleMode = !legacyMode ? 16 : 0;
                extractors.add(new SubtitleExtractor(allocator, subtitleMode));
                break;
            }
            case 9:
                extractors.add(new Ac3Extractor());
                break;
            case 10:
                extractors.add(new JpegExtractor());
                break;
            case 11: {
                if (seekPoint == null) {
                    ListIteratorImpl emptyListRef = ImmutableList.emptyIterator;
                    RegularImmutableList emptyList = RegularImmutableList.EMPTY;
                    seekPoint = emptyList;
                }
                int mode = !legacyMode ? 1 : 0;
                // Each call makes a new TimestampAdjuster starting at 0, so separate PsExtractor
                // instances never share one.
                TimestampAdjuster adjuster = new TimestampAdjuster(0L);
                ChunkIndex chunkIndex = new ChunkIndex(0, seekPoint);
                extractors.add(new PsExtractor(1, mode, allocator, adjuster, chunkIndex));
                break;
            }
            case 12:
                extractors.add(new PngExtractor());
                break;
            case 14: {
                extractors.add(new AmrExtractor(flags));
                break;
            }
            case 15: {
                Extractor fallback = fallbackFactory.newInstance();
                if (fallback != null) {
                    extractors.add(fallback);
                }
                break;
            }
            case 16: {
                int mode = legacyMode ? 0 : 1;
                extractors.add(new OggExtractor(mode, allocator));
                break;
            }
            case 17:
                extractors.add(new WebpExtractor(1));
                break;
            case 18:
                extractors.add(new HevcExtractor(1));
                break;
            case 19:
                extractors.add(new WebpExtractor(0));
                break;
            case 20: {
                extractors.add(new TextExtractor(rate));
                break;
            }
            case 21:
                extractors.add(new HevcExtractor(0));
        }
    }

    @Override
    public final synchronized Extractor[] createExtractors() {
        return createExtractorsFor(Uri.EMPTY, new HashMap());
    }

    /**
     * Synchronized because addExtractor reads the shared fields, and type 11 writes seekPoint.
     */
    @Override
    public final synchronized Extractor[] createExtractorsFor(Uri uri, Map headers) {
        int[] order = extractorOrder;
        ArrayList extractors = new ArrayList(order.length);

        // Only the first Content-Type value is used; a missing or empty list passes null to the
        // resolver.
        List contentType = (List) headers.get("Content-Type");
        String contentTypeStr = (contentType != null && !contentType.isEmpty()) ? (String) contentType.get(0) : null;
        int headerType = ContentTypeResolver.fromMimeType(contentTypeStr);
        if (headerType != -1) {
            addExtractor(headerType, extractors);
        }

        int uriType = ContentTypeResolver.fromUri(uri);
        // Skipping the header's type prevents duplicates when both hints agree: header 8 and URI 8
        // add the type-8 pair only once.
        if (uriType != -1 && uriType != headerType) {
            addExtractor(uriType, extractors);
        }

        // Example: header type 3 and URI type -1 give 3 first, then 5, 4, 12, 8, 10 and the rest
        // of the order, with 3 skipped.
        for (int i = 0; i < order.length; i++) {
            int t = order[i];
            if (t != headerType && t != uriType) {
                addExtractor(t, extractors);
            }
        }

        // The array has one slot per instance added, so its length need not equal the 21 codes.
        return (Extractor[]) extractors.toArray(new Extractor[0]);
    }
}
