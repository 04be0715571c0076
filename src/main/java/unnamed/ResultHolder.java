/*
 * An immutable bundle of a DataSource2 source, a Throwable, a data object and an extra object,
 * with arguments stored unchecked.
 */
package unnamed;

public final class ResultHolder {

    public final DataSource2 source;
    public final Throwable error;
    public final Object data;
    public final Object extra;

    public ResultHolder(DataSource2 source, Throwable error, Object data, Object extra) {
        this.source = source;
        this.error = error;
        this.data = data;
        this.extra = extra;
    }
}
