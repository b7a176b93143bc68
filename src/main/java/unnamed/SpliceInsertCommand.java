/*
 * Holds an SCTE-35 splice insert command: the program splice PTS, its playback position in
 * microseconds and an unmodifiable list of splice components.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final List spliceComponents;
    public final long programSplicePlaybackPositionUs;

    public SpliceInsertCommand(long programSplicePts, long programSplicePlaybackPositionUs, List spliceComponents) {
        // Set here even though the field is declared at the bottom of the class.
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        this.spliceComponents = Collections.unmodifiableList(spliceComponents);
    }

    @Override
    public final String toString() {
        // The output has a space after "programSplicePlaybackPositionUs=" but none after
        // "programSplicePts=".
        return StringUtils.finishWith(new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=").append(this.programSplicePts)
                .append(", programSplicePlaybackPositionUs= "), this.programSplicePlaybackPositionUs, " }");
    }

    public final long programSplicePts;
}
