/*
 * Keeps a counter in an MMKV store. On init it adds one to the counter under a write lock, reports
 * the new value through the callback and saves it, unless the user's attribution time falls on a
 * day other than today.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConfigStore implements AdCountPolicy {

    public static final String CONFIG_KEY_A = StringDecoder.decode("");
    public static final String CONFIG_KEY_B = StringDecoder.decode("");

    public final static String COUNTER_KEY = StringDecoder.decode("");
    public final ReadWriteLock counterLock = new ReentrantReadWriteLock();
    public final MMKV storage = MMKVHelper.getInstance(StringDecoder.decode(""));

    /**
     * Read from storage in the constructor, starting at 0 when nothing is stored; later changes
     * happen only under counterLock.
     */
    public int counter;

    public ConfigStore() {
        this.counter = storage.getInt(StringDecoder.decode(""), 0);
    }

    @Override
    public int getKey() {
        long startTime = System.currentTimeMillis();
        // The returned key depends only on whether AdEnvironment reports itself enabled.
        int result = AdEnvironment.isEnabled() ? 78008 : 11614;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770091L)
            System.out.println(elapsed + "");
        return result;
    }

    @Override
    public void onInit( AdCountPolicy.RevenueCallback callback) {
        long startTime = System.currentTimeMillis();
        String logTag = COUNTER_KEY;

        IUserService userService = ServiceLocator.getService(IUserService.class);
        // With no user service the check is skipped and counting goes ahead; otherwise an
        // attribution time on a different day from now ends the call without counting.
        if (userService != null && !DateUtils.isSameDay(userService.getUserAttributionTime(), System.currentTimeMillis())) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770090L)
                System.out.println(elapsed + "");
            return;
        }

        counterLock.writeLock().lock();
        try {
            // Incremented before the callback, so if onResult throws, the memory value has grown
            // but the encode below is skipped; the finally block still releases the lock.
            int newValue = ++counter;
            String message = StringDecoder.decode("") + newValue;
            callback.onResult(String.valueOf(newValue));
            storage.encode(logTag, counter);
        } finally {
            counterLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770090L)
                System.out.println(elapsed + "");
        }
    }


    /**
     * Ignores both the loader and the callback.
     */
    @Override
    public void onAdLoad( AdLoader loader,  AdCountPolicy.RevenueCallback callback) {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L)
            System.out.println(elapsed + "");
    }

}
