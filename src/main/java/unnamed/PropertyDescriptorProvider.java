package unnamed;

/** Reads and writes a record's properties by index. */
public interface PropertyDescriptorProvider {
    Object __pika$PropertyGet(Object receiver, int index);

    void __pika$PropertySet(Object receiver, int index, Object value);
}
