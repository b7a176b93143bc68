/*
 * Whether a service is still running or has shut down.
 */
package unnamed;

public enum ServiceState {
    Running,
    ShutDown
}
