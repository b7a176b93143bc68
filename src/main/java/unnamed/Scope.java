package unnamed;

/** The holder a render call is made for. */
public class Scope {
}
