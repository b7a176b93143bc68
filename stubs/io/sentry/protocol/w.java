// Stand-in for Sentry's replay id (a UUID in its text form).
package io.sentry.protocol;

import java.util.UUID;

public final class w {
    public final String value;

    public w() {
        this.value = UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public String toString() {
        return value;
    }
}
