package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The log event store over one database. */
public final class DatabaseRepo {
    /** Gives the time stamped as the last metrics upload. */
    public interface MetricsState {
        long lastMetricsUploadMs();
    }

    public final SQLiteDatabase database;
    public final MetricsState metricsState;

    public DatabaseRepo(SQLiteDatabase database, MetricsState metricsState) {
        this.database = database;
        this.metricsState = metricsState;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object query(Checks query) {
        return query.apply(getDatabase());
    }
}
