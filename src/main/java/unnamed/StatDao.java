package unnamed;

/**
 * The DAO of the cached stats database.
 */
public interface StatDao {
}
