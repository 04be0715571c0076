package unnamed;

public interface Initializable {

    /** Prepares the resource before it is handed on. */
    void initialize();
}
