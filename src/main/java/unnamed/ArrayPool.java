package unnamed;

/** The pool of byte and int arrays that decodes borrow. */
public interface ArrayPool {
}
