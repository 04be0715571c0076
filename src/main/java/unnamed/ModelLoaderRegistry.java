/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders from them in list order, matching by class assignability. Each matching
 * factory is called with this registry, so it may ask for further loaders; inUseEntries marks
 * entries mid-build so nested requests skip them. Several matches for one model and data pair
 * become one multi-loader, and a single match is returned as is.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
  public static final MultiModelLoaderFactory factory = new MultiModelLoaderFactory();
  public static final ModelLoader<Object, Object> emptyModelLoader = new EmptyModelLoader();

  public final Pools.Pool<List<Throwable>> listPool;
  public final MultiModelLoaderFactory multiModelLoaderFactory;
  @SuppressWarnings("rawtypes")
  public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
  /**
   * Entries being built higher up the call chain; LoaderEntry does not override equals, so
   * membership is by identity.
   */
  public final Set<LoaderEntry<?, ?>> inUseEntries = new HashSet<>();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(throwableListPool, factory);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <Model, Data> ModelLoader<Model, Data> getEmptyModelLoader() {
    return (ModelLoader<Model, Data>) ModelLoaderRegistry.emptyModelLoader;
  }

  @VisibleForTesting
  public ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> throwableListPool, @NonNull MultiModelLoaderFactory factory) {
    this.listPool = throwableListPool;
    multiModelLoaderFactory = factory;
  }

  @NonNull
  @SuppressWarnings("rawtypes")
	public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
			@NonNull Class<Model> modelClass) {
		try {
			List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
			for (LoaderEntry<?, ?> entry : entries) {
				// Entries already being built further up this call chain are skipped, so loaders
				// that translate one model into another cannot recurse into each other forever.
				if (inUseEntries.contains(entry)) {
					continue;
				}
				if (entry.handles(modelClass)) {
					// Java monitors are reentrant, so a factory that calls back into this registry
					// from inside build does not deadlock on the synchronized method.
					inUseEntries.add(entry);
					loaders.add(this.<Model, Object>build(entry));
					inUseEntries.remove(entry);
				}
			}
			return loaders;
		} catch (Throwable t) {
			// A failed build must not leave any entry marked as in use.
			inUseEntries.clear();
			throw t;
		}
	}

	@NonNull
	public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
		List<Class<?>> result = new ArrayList<>();
		for (LoaderEntry<?, ?> entry : entries) {
			// Lists each distinct data class whose entry accepts the model, without building any
			// loader; two entries mapping String to InputStream add InputStream once.
			if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
				result.add(entry.dataClass);
			}
		}
		return result;
	}

  public final <Model, Data> void add(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> resourceClass,
      @NonNull LoaderFactory<? extends Model, ? extends Data> factory,
      boolean append) {
    LoaderEntry<Model, Data> entry =
        new LoaderEntry<>(modelClass, resourceClass, factory);

    // Appending puts the entry last; otherwise index 0 puts it first, ahead of older entries.
    // Example: with [A, B], adding C gives [A, B, C] when appending, [C, A, B] when not.
    entries.add(append ? entries.size() : 0, entry);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final <Model, Data> ModelLoader<Model, Data> build(@NonNull LoaderEntry<?, ?> entry) {
    // The factory gets this registry so the loader it builds can fetch other loaders; the result
    // goes through Preconditions.checkNotNull.
    return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
  }

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> resourceClass,
      @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
	    // Always appends, so entries registered here are tried after every earlier one.
	    add(modelClass, resourceClass, factory, true /*append*/);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyEntries = false;
      for (LoaderEntry<?, ?> entry : entries) {
        // Entries already being built further up this call chain are skipped, so loaders that
        // translate one model into another cannot recurse into each other forever.
        if (inUseEntries.contains(entry)) {
          // Lets an empty result caused only by skipped entries be told apart from having no
          // matching entry at all.
          ignoredAnyEntries = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          inUseEntries.add(entry);
          loaders.add(this.<Model, Data>build(entry));
          inUseEntries.remove(entry);
        }
      }

      final ModelLoader<Model, Data> result;
      if (loaders.size() > 1) {
        // Matches are wrapped, in entry order, into one loader sharing the throwable list pool.
        result = multiModelLoaderFactory.build(loaders, listPool);
      } else if (loaders.size() == 1) {
        result = loaders.get(0);
      } else {
        // When an entry was skipped as in use, the nested lookup gets the empty loader and the
        // outer build goes on; with nothing skipped, no loader exists and it throws.
        if (ignoredAnyEntries) {
          return getEmptyModelLoader();
        } else {
          throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
      }
      return result;
    } catch (Throwable t) {
      // A failed build must not leave any entry marked as in use.
      inUseEntries.clear();
      throw t;
    }
  }

  public static class LoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final LoaderFactory<? extends Model, ? extends Data> factory;

    public LoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    /**
     * Matches by assignability: an entry for CharSequence handles a String model, but an entry for
     * String does not handle CharSequence.
     */
    public boolean handles(@NonNull Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }
  }

  /**
   * Handles no model and yields null load data; it is returned when a lookup finds only skipped
   * entries.
   */
  public static class EmptyModelLoader implements ModelLoader<Object, Object> {

    @Nullable
    @Override
    public LoadData<Object> buildLoadData(@NonNull Object o, int width, int height,
        @NonNull Options options) {
      return null;
    }

    @Override
    public boolean handles(@NonNull Object o) {
      return false;
    }
  }

  /**
   * The second constructor accepts any instance of this; this one wraps the loaders and throwable
   * pool into a MultiModelLoader.
   */
  public static class MultiModelLoaderFactory {
    @NonNull
    public <Model, Data> MultiModelLoader<Model, Data> build(
        @NonNull List<ModelLoader<Model, Data>> modelLoaders,
        @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      return new MultiModelLoader<>(modelLoaders, throwableListPool);
    }
  }
}
