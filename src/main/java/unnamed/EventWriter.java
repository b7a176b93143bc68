/*
 * Takes a LogEventRecord to write, plus an attempt number and a force flag.
 */
package unnamed;

public interface EventWriter {
    void write(LogEventRecord record, int attempt, boolean force);
}
