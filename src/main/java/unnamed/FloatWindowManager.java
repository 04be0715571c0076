/*
 * Keeps one process-wide float-window configuration bean and hands it to listeners once it is
 * known. init builds a BeanCache over a private preferences file and, unless the stored day of the
 * year equals today's, requests a fresh bean from the server; otherwise, or when that request
 * fails, it reads the bean cached as JSON. A successful fetch sets currentBean, writes the JSON,
 * records today, and flushPending then calls queued listeners and switches addListener to call new
 * ones at once. The ready flag and listener list are the state these paths share.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;
import com.blizzard.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FloatWindowManager {

    /**
     * Created lazily in getInstance with double-checked locking; volatile lets other threads see
     * the fully built instance.
     */
    public volatile static FloatWindowManager instance = null;

    /**
     * Null until init runs, and needsRefresh, loadBean and storeBean all read it, so init must
     * come first.
     */
    public BeanCache beanCache;
    /**
     * 从服务器获取的配置
     */
    public FloatWindowABBean currentBean;

    /**
     * 为 true 时配置尚未就绪，新加入的监听器先排队
     */
    public boolean ready = true;
    /**
     * Holds listeners added while ready is true; flushPending calls each and then clears the list.
     */
    public List<BeanListener> listeners = new ArrayList<>();

    public static final String lookupKey = Strings.decrypt("");

    public static final class BeanCache {
        /**
         *  标识是否当天是否获取过
         */
        public static final String dayKey = Strings.decrypt("");
        
        /**
         * 以json格式缓存的服务器配置
         */
        public static final String beanKey = Strings.decrypt("");
        
        public static final String nameKey = Strings.decrypt("");

        /**
         * Opened in the constructor with MODE_PRIVATE under a fixed file name.
         */
        public Preferences prefs;

        public final void writeBean(FloatWindowABBean bean) {
            prefs.putString(beanKey, bean.toJsonString());
            prefs.apply();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public final FloatWindowABBean readBean() {
            // When nothing has been written the read falls back to an empty string, and what that
            // parses to is up to FloatWindowABBean.parse.
            FloatWindowABBean bean = FloatWindowABBean.parse(prefs.getString(beanKey, ""));
            for (int i = 0; i < 10; i++) {}
            return bean;
        }

        /**
         * 缓存当天时间，判别今天是否获取过配置，将今日的天数（第几天）与当前时间的天数比较
         */
        public final void markFetchedToday() {
            // Only the day of the year, 1 to 366, is stored, not the year.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            prefs.putInt(dayKey, today);
            prefs.apply();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * 判断存储的缓存的当天是否和今天相同
         *
         */
        public final boolean isFetchedToday() {
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            // The default -1 never equals a day of the year, so a first run reads as not fetched.
            // Example: stored 45 and today 45 gives true; today 46 gives false.
            boolean fetched = today == prefs.getInt(dayKey, -1);
            for (int i = 0; i < 10; i++) {}
            return fetched;
        }

        public BeanCache(Context context) {
            prefs = Preferences.getInstance(context, Strings.decrypt(""), Context.MODE_PRIVATE);
        }

        /**
         * The static helpers forward to the instance method with the same meaning.
         */
        public static void saveBean(BeanCache cache, FloatWindowABBean bean) {
            cache.writeBean(bean);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public static FloatWindowABBean loadBean(BeanCache cache) {
            FloatWindowABBean bean = cache.readBean();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return bean;
        }

        public static void markFetched(BeanCache cache) {
            cache.markFetchedToday();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public static boolean checkFetchedToday(BeanCache cache) {
            boolean fetched = cache.isFetchedToday();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return fetched;
        }
    }

    public interface BeanListener {
        void onBeanReady(FloatWindowABBean currentBean);
    }

    public FloatWindowManager() {

    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        FloatWindowManager result = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public void init(Context context) {
        // The application context is kept so the cache does not hold on to the caller's Activity.
        beanCache = new BeanCache(context.getApplicationContext());
        if (needsRefresh()) {
            requestBean(context);
        } else {
            loadBean();
        }
    }

    public final boolean needsRefresh() {
        // A refresh is needed exactly when the stored day is not today.
        boolean refresh = !BeanCache.checkFetchedToday(beanCache);
        for (int i = 0; i < 10; i++) {}
        return refresh;
    }

    public final void requestBean(Context context) {
        Strings.decrypt("");
        // In onSuccess the bean is set before saveBean and flushPending, so listeners receive the
        // new bean; saveBean also records today, so a later init on the same day reads the cache
        // instead of fetching.
        FloatWindowRequest.fetchConfig(new IResponse<FloatWindowABBean>() {
            @Override
            public void onSuccess(FloatWindowABBean bean) {
                setCurrentBean(bean);
                saveBean(bean);
                flushPending();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                Strings.decrypt("");
                final String error = Strings.decrypt("") + code + Strings.decrypt("") + message;
                loadCachedBean();
                for (int i = 0; i < 10; i++) {}
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns true for a null bean; otherwise compares the bean's group with a string from
     * Strings.decrypt, ignoring case.
     */
    public boolean isGroupEmpty(FloatWindowABBean bean) {
        if (bean == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        }
        boolean match = Strings.decrypt("").equalsIgnoreCase(bean.getGroup());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return match;
    }

    private void loadCachedBean() {
        loadBean();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same comparison as isGroupEmpty, but a null bean gives false instead of true.
     */
    public boolean isGroupMatch(FloatWindowABBean fetchedBean) {
        if (fetchedBean == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        boolean match = Strings.decrypt("").equalsIgnoreCase(fetchedBean.getGroup());
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return match;
    }

    public void addListener(BeanListener listener) {
        // Before the first flush the listener waits in the list; afterwards it is called at once
        // with currentBean, which is whatever the last fetch or cache read produced.
        if (ready) {
            String msg = Strings.decrypt("");
            listeners.add(listener);
        } else {
            String msg = Strings.decrypt("") + currentBean;
            listener.onBeanReady(currentBean);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 缓存配置并记录今日已拉取
     *
     * @param bean
     */
    public final void storeBean(FloatWindowABBean bean) {
        String msg = Strings.decrypt("") + bean.toJsonString();
        // The bean is written before today is recorded.
        BeanCache.saveBean(beanCache, bean);
        BeanCache.markFetched(beanCache);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reads the cached bean into currentBean, then releases pending listeners.
     */
    public final void loadBean() {
        String msg = Strings.decrypt("");
        FloatWindowABBean bean = BeanCache.loadBean(beanCache);
        currentBean = bean;
        flushPending();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns its argument after assigning it.
     */
    private FloatWindowABBean setCurrentBean(FloatWindowABBean cache) {
        this.currentBean = cache;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return cache;
    }

    public final void flushPending() {
        // ready is cleared before the loop, so a listener that calls addListener from onBeanReady
        // is invoked directly instead of being added to the list being iterated.
        ready = false;
        if (listeners.size() > 0) {
            for (BeanListener l : listeners) {
                l.onBeanReady(currentBean);
            }
            listeners.clear();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Goes through storeBean, so saving also marks today as fetched.
     */
    private void saveBean(FloatWindowABBean bean) {
        storeBean(bean);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
