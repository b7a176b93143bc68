package unnamed;

/** The segment timeline of a media period; the code here only passes it along. */
public class SegmentTimeline {
}
