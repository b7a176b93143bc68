package unnamed;

public interface Handler2 {
    void render(int slot, Scope holder, long timestamp, Context2 context, int changed);
}
