package unnamed;

/**
 * Class represeting a point in the coordinate system, specified through
 * double x- and y-coordinates.
 */
public class PointD extends ObjectPool.Poolable {

	/**
	 * instance of the point-pool
	 */
	public static ObjectPool<PointD> pool = ObjectPool.create(64, new PointD(0,0));

	static {
		pool.setReplenishPercentage(0.5f);
	}

    public double x;
    public double y;

    /**
     * Constructor.
     */
    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

	@Override
	public ObjectPool.Poolable createInstance() {
		return new PointD(0, 0);
	}

	public static void recycle(PointD instance) {
		pool.recycle(instance);
	}

	public static PointD obtain(double x, double y) {
		PointD result = pool.get();
		result.x = x;
		result.y = y;
		return result;
	}
    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
