package unnamed;

/** Holds the value or error it was settled with. */
public class Promise {
    public boolean settled;
    public Object value;
    public Throwable error;

    public void resolve(Object value) {
        this.settled = true;
        this.value = value;
    }

    public void reject(Throwable error) {
        this.settled = true;
        this.error = error;
    }

    /** Settles the promise with no value. */
    public void finish() {
        resolve(null);
    }
}
