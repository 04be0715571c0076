package unnamed;

public interface Initializable {

    /**
     * @return true if initialized.
     */
    boolean isInitialized();
}
