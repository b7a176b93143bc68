package unnamed;

import java.util.List;

/** A screen container's configuration: the screens it holds. */
public final class Config {
    public final List fragments;

    public Config(List fragments) {
        this.fragments = fragments;
    }
}
