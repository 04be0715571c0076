package unnamed;

/** An item that a holder factory makes holders for. */
public class HolderItem {
}
