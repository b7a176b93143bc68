package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /**
     * Changed flags for a call made again later: bit 0 is kept, then three bits per argument; an
     * argument known to be the same (01) or different (10) becomes uncertain (00), while static
     * (11) and the stable bit stay.
     */
    public static int update(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            int state = (flags >> shift) & 3;
            if (state == 1 || state == 2) {
                result &= ~(3 << shift);
            }
        }
        return result;
    }
}
