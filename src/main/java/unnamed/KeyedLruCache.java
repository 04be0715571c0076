/*
 * A size-bounded cache of values looked up by model plus width and height. Keys are pooled
 * ModelKey objects. get borrows a key for the lookup and returns it to the pool at once. put hands
 * a key over to the cache, which returns it to the pool when the entry is evicted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

public class KeyedLruCache<A, B> {

	public final BoundedCache<ModelKey<A>, B> cache;

	public KeyedLruCache(long size) {

		this.cache = new BoundedCache<ModelKey<A>, B>(size) {

			@Override
			public void onItemEvicted(@NonNull ModelKey<A> modelKey, @Nullable B value) {
				// The evicted key goes back to the pool for reuse, so it must not be used after
				// this.
				modelKey.recycle();
			}
		};
	}

	@Nullable
	public B get(A model, int width, int height) {
		ModelKey<A> modelKey = ModelKey.obtain(model, width, height);
		B value = (B) this.cache.get(modelKey);
		// The lookup key goes back to the pool right away; only keys passed to put stay with the
		// cache.
		modelKey.recycle();
		return value;
	}

	public void put(A model, int width, int height, B value) {
		ModelKey<A> modelKey = ModelKey.obtain(model, width, height);
		this.cache.put(modelKey, value);
	}

	@VisibleForTesting
	public static final class ModelKey<A> {

		public static final Queue<ModelKey<?>> KEY_POOL = MainThread2.newQueue(0);
		public int height;
		public A model;
		public int width;

		/**
		 * Reuses a pooled key when one is available and otherwise allocates a new one. Only the
		 * poll is synchronized, and init overwrites all three fields.
		 */
		public static <A> ModelKey<A> obtain(A model, int width, int height) {
			Queue<ModelKey<?>> queue = KEY_POOL;
			ModelKey<A> modelKey;
			synchronized (queue) {
				modelKey = (ModelKey<A>) queue.poll();
			}
			if (modelKey == null) {
				modelKey = new ModelKey<>();
			}
			modelKey.init(model, width, height);
			return modelKey;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof ModelKey)) {
				return false;
			}
			ModelKey modelKey = (ModelKey) obj;
			if (this.width != modelKey.width || this.height != modelKey.height) {
				return false;
			}
			return this.model.equals(modelKey.model);
		}

		@Override
		public int hashCode() {
			// For example, height 2, width 3 and model hash 5 give (2*31+3)*31+5 = 2020.
			return (((this.height * 31) + this.width) * 31) + this.model.hashCode();
		}

		public void recycle() {
			Queue<ModelKey<?>> queue = KEY_POOL;
			synchronized (queue) {
				queue.offer(this);
			}
		}

		public final void init(A model, int width, int height) {
			this.model = model;
			this.width = width;
			this.height = height;
		}
	}
}
