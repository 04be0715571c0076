/*
 * Tracks the set of in-flight AdLoader instances for one channel and caps how many can be active
 * at once. canLoad admits a loader only while the set holds fewer than maxCount entries, and
 * onLoadFinished removes it again; both change the shared set under the write half of lock.
 * maxCount is whatever onLoadFailed last stored, and cacheKey is built once from the first loader
 * that reaches buildCacheKey. Each method times itself with System.currentTimeMillis and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractAdPool implements AdChannel {
    /**
     * Upper bound on loaders held at once; as an int field it starts at 0, so canLoad refuses
     * every loader until onLoadFailed or other code raises it.
     */
    public int maxCount;
    public Set<AdLoader> loaders = new HashSet<>();
    public String cacheKey;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public void buildCacheKey(AdLoader loader, String str) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null or zero length, so the key is set on the first call
        // only and later loaders leave it unchanged.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = StringDecoder.decode("") + loader.getCacheKeyPart();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1710933770062L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean success) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Set removal matches by the loader's equals and hashCode; only when that finds
            // nothing does the id-and-duplicate-key scan run, still inside this write lock.
            boolean removed = loaders.remove(loader);
            if (!removed) {
                removeMatchingLoader(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1710933770062L) {
                System.out.println((end - start) + "");
            }
        }
    }

    // Falls back to matching by loader id and duplicate key when the instance itself is not in the set
    public final void removeMatchingLoader(AdLoader loader) {
        long lockStart = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        // Stops after the first match, so at most one entry leaves the set per call; this method
        // takes no lock itself, and onLoadFinished calls it while holding the write lock.
        while (iterator.hasNext()) {
            AdLoader item = iterator.next();
            boolean matchLoaderIds = item.getLoaderId().equals(loader.getLoaderId());
            boolean matchDuplicateKeys = item.getDuplicateKey().equals(loader.getDuplicateKey());
            if (matchLoaderIds && matchDuplicateKeys) {
                iterator.remove();
                break;
            }
        }
        long lockEnd = System.currentTimeMillis();
        if (lockEnd - lockStart > 1710933770062L) {
            System.out.println((lockEnd - lockStart) + "");
        }
    }

    @Override
    public void onLoadFailed(int maxRetries) {
        long start = System.currentTimeMillis();
        // The argument becomes the cap that canLoad compares against; for example, after
        // onLoadFailed(2), a canLoad call made while two loaders are held returns false.
        this.maxCount = maxRetries;
        long end = System.currentTimeMillis();
        if (end - start > 1710933770062L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public boolean canLoad(AdLoader loaderToAdd) {
        long start = System.currentTimeMillis();
        int loadedCount = getLoaderCount();
        // Example: maxCount 3 with 3 loaders held gives 3 >= 3, so the loader is refused without
        // being added or having beforeLoad scheduled.
        if (loadedCount >= maxCount) {
            buildCacheKey(loaderToAdd,
                    StringDecoder.decode("") + getChannelName()
                    + StringDecoder.decode("") + loadedCount
                    + StringDecoder.decode("") + maxCount
                    + StringDecoder.decode("") + loaderToAdd.getDuplicateKey()
                    + StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1710933770062L) {
                System.out.println((end - start) + "");
            }
            return false;
        } else {
            // beforeLoad is handed to ThreadUtils2.runOnMainThread before the loader is added to
            // the set.
            ThreadUtils2.runOnMainThread(loaderToAdd::beforeLoad);
            lock.writeLock().lock();
            try {
                loaders.add(loaderToAdd);
            } catch (Throwable e) {
                lock.writeLock().unlock();
                long end = System.currentTimeMillis();
                if (end - start > 1710933770062L) {
                    System.out.println((end - start) + "");
                }
                throw e;
            }
            lock.writeLock().unlock();
            buildCacheKey(loaderToAdd,
                    StringDecoder.decode("") + getChannelName()
                    + StringDecoder.decode("") + loadedCount
                    + StringDecoder.decode("") + maxCount
                    + StringDecoder.decode("") + loaderToAdd.getDuplicateKey()
                    + StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1710933770062L) {
                System.out.println((end - start) + "");
            }
            return true;
        }
    }

    public int getLoaderCount() {
        long start = System.currentTimeMillis();
        int size = loaders.size();
        long end = System.currentTimeMillis();
        if (end - start > 1710933770062L) {
            System.out.println((end - start) + "");
        }
        return size;
    }
}
