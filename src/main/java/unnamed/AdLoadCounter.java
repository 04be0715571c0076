/*
 * Counts ad loads that end in status 4 or 6 for an ad count policy; getKey always returns 5 and
 * onInit does nothing. The running total is read from an MMKV store when the object is built.
 * onAdLoad then raises it under a write lock, reports it to the callback and encodes it under
 * COUNT_KEY. Only onAdLoad changes the count, and only while it holds that lock.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Counts ad loads that reach status 4 or 6 and persists the running total in MMKV. */
public class AdLoadCounter implements AdCountPolicy {
  public static final String TAG = Strings.decrypt("");
  public static final String KEY_PREFIX = Strings.decrypt("");
  public static final String COUNT_KEY = Strings.decrypt("");
  public final ReadWriteLock lock = new ReentrantReadWriteLock();
  public final MMKV store = MMKVHelper.getInstance(Strings.decrypt(""));
  /**
   * Starts at the stored value, or at 0 when the store has no entry for the key read here.
   */
  public int count = this.store.getInt(Strings.decrypt(""), 0);

  @Override
  public int getKey() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770091L) {
      System.out.println(elapsed + "");
    }
    return 5;
  }

  @Override
  public void onInit(RevenueCallback callback) {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770091L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onAdLoad(AdLoader loader, RevenueCallback callback) {
    long start = System.currentTimeMillis();
    // A null loader returns at once, with no count, callback or write.
    if (loader == null) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1710933770091L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    int status = loader.getLoadStatus();
    // Any other status leaves the count, the callback and the store untouched.
    if (status == 6 || status == 4) {
      this.lock.writeLock().lock();
      try {
        this.count++;
        String identifier = loader.getIdentifier();
        String identifierText = Strings.decrypt("") + identifier;
        String countText = Strings.decrypt("") + this.count;
        // The callback gets the new total as decimal text, so a count of 2 sends "3". It runs
        // before the store write and while the lock is held.
        callback.onResult(String.valueOf(this.count));
        this.store.encode(COUNT_KEY, this.count);
      } catch (Throwable e) {
        this.lock.writeLock().unlock();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933770091L) {
          System.out.println(elapsed + "");
        }
        throw e;
      }
      this.lock.writeLock().unlock();
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1710933770091L) {
      System.out.println(elapsed + "");
    }
  }
}
