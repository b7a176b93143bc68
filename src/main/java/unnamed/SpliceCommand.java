package unnamed;

/** Base of the SCTE-35 splice commands. */
public abstract class SpliceCommand {
}
