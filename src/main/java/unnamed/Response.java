/*
 * Holds the data of one reply, fixed at construction.
 */
package unnamed;

/**
 * The data of a backend reply, read as its request's type.
 */
public class Response<T> {
    public final T data;

    public Response(T data) {
        this.data = data;
    }
}
