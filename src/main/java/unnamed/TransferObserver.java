package unnamed;

/** Observes an InputDataSource's transfers. */
public interface TransferObserver {
}
