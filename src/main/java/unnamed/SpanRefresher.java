package unnamed;

/** SpanUtils under the name ChipSpan uses. */
public final class SpanRefresher extends SpanUtils {
}
