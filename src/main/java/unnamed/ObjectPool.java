/*
 * Keeps pooled objects in an array used as a stack, with objectsPointer counting those stored.
 * Creation fills the pool, get pops one and refills first when the pool is empty, and recycle
 * pushes one back, doubling the array when it is full. An object's currentOwnerId is the pool's id
 * while stored and NO_OWNER while handed out, which is how recycle rejects double returns.
 */
package unnamed;

/**
 * A pool of reusable objects of one kind: get() hands out a pooled object, making more from the
 * template when the pool runs dry, and recycle() takes it back.
 */
public class ObjectPool<T extends ObjectPool.Poolable> {

    public abstract static class Poolable {
        public static final int NO_OWNER = -1;
        public int currentOwnerId = NO_OWNER;

        public abstract Poolable createInstance();
    }

    public static int ids = 0;

    public final int poolId;
    public final T modelObject;
    public int desiredCapacity;
    public Object[] objects;
    public int objectsPointer;
    public float replenishPercentage;

    public ObjectPool(int capacity, T modelObject) {
        // create is static synchronized, so pools built through it draw distinct ids from the
        // shared counter.
        this.poolId = ids++;
        this.desiredCapacity = capacity;
        // capacity must be at least 1: with an empty array, refill adds nothing and get would
        // index -1.
        this.objects = new Object[capacity];
        this.objectsPointer = 0;
        this.modelObject = modelObject;
        this.replenishPercentage = 1.0f;
        refillPool();
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        return new ObjectPool<>(capacity, modelObject);
    }

    /** The share of the capacity made afresh each time the pool runs dry, from 0 to 1. */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    @SuppressWarnings("unchecked")
    public void refillPool() {
        // At least one object is made even at 0 percent. For example, capacity 10 at 0.5 makes 5,
        // and never more than the free slots allow.
        int count = Math.max(1, (int) (desiredCapacity * replenishPercentage));
        for (int i = 0; i < count && objectsPointer < objects.length; i++) {
            objects[objectsPointer++] = modelObject.createInstance();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (objectsPointer == 0) {
            refillPool();
        }
        T result = (T) objects[--objectsPointer];
        result.currentOwnerId = Poolable.NO_OWNER;
        return result;
    }

    public synchronized void recycle(T object) {
        if (object.currentOwnerId != Poolable.NO_OWNER) {
            if (object.currentOwnerId == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to recycle already belongs to poolId " + object.currentOwnerId
                    + ".  Object cannot belong to two different pool instances simultaneously!");
        }
        if (objectsPointer == objects.length) {
            // Growth keeps every stored object: a full array of 10 becomes 20, while
            // desiredCapacity stays as it was.
            Object[] larger = new Object[objects.length * 2];
            System.arraycopy(objects, 0, larger, 0, objects.length);
            objects = larger;
        }
        object.currentOwnerId = poolId;
        objects[objectsPointer++] = object;
    }
}
