/*
 * Holds the DAO a query reads its entities through; it is set once.
 */
package unnamed;

/**
 * A query's access to the DAO it reads entities through.
 */
public class IdentityScope<T> {
    public final EntityDao<T, ?> dao;

    public IdentityScope(EntityDao<T, ?> dao) {
        this.dao = dao;
    }
}
