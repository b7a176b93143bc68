package unnamed;

public class ObjectCell {
    public volatile Object value;
}
