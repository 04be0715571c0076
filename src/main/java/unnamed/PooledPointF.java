/*
 * Mutable float point stored in a shared ObjectPool of capacity 256 with a replenish percentage of
 * 0.5. obtain takes an instance from the pool and sets its coordinates, and recycle hands it back
 * for reuse.
 */
package unnamed;

public final class PooledPointF extends ObjectPool.Poolable {
    public static ObjectPool<PooledPointF> POOL;
    public float x;
    public float y;

    static {
        POOL = ObjectPool.create(256, new PooledPointF(0f, 0f));
        POOL.setReplenishPercentage(0.5f);
    }

    public PooledPointF() {
    }

    public PooledPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The caller must stop using the point after this, since obtain can hand the same object out
     * again.
     */
    public static void recycle(PooledPointF pooledPointF) {
        POOL.recycle(pooledPointF);
    }

    /**
     * Overwrites both fields, so coordinates left from an earlier use never reach the caller.
     */
    public static PooledPointF obtain(float x, float y) {
        PooledPointF pooledPointF = POOL.get();
        pooledPointF.x = x;
        pooledPointF.y = y;
        return pooledPointF;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PooledPointF) {
            PooledPointF pooledPointF = (PooledPointF) obj;
            // Uses ==, so a NaN coordinate never matches and 0f equals -0f.
            return this.x == pooledPointF.x && this.y == pooledPointF.y;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // floatToIntBits tells 0f from -0f, so points equal under equals can hash differently; XOR
        // gives swapped points such as (1,2) and (2,1) the same hash.
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    @Override
    public ObjectPool.Poolable createInstance() {
        return new PooledPointF(0f, 0f);
    }

    @Override
    public String toString() {
        return this.x + "x" + this.y;
    }
}
