/*
 * Looks up app modules as ARouter providers by route path and caches each lookup in one shared
 * singleton. Every typed getter calls getProvider with its own path and casts the result to the
 * interface it returns. Some getters substitute a local fallback object when nothing is routed;
 * the rest return whatever the lookup gave, null included. Callers get the router through
 * getInstance, which creates it once under a class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.main.MainActivity;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

public class ServiceRouter {
    /**
     * Cache keyed by route path that keeps the first outcome per path, including a null result
     * from navigation, which is then returned without asking ARouter again.
     */
    public HashMap<String, IProvider> providers = new HashMap<>();

    // Resolves a provider by its route path through ARouter and caches it.
    public <T extends IProvider> T getProvider(String providerName) {
        // An empty or null name returns null before the cache or the router is touched.
        boolean providerNameisEmpty = TextUtils.isEmpty(providerName);
        if (providerNameisEmpty) {
            {
                long startTime = System.currentTimeMillis();
                if (67108864L > startTime) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return null;
            }
        }
        boolean containsKey = providers.containsKey(providerName);
        if (containsKey) {
            IProvider cachedProvider = providers.get(providerName);
            for (int i = 0; i < 10; i++) {

            }
            // The cast is unchecked: a provider of another type only fails with ClassCastException
            // where the caller assigns it.
            return (T) cachedProvider;
        }
        T provider = null;
        try {
            // navigation() on the built path resolves the provider. If it throws, the trace is
            // printed, nothing is cached and null is returned, so the next call with that path
            // tries again.
            T t = (T) ARouter.getInstance().build(providerName).navigation();
            providers.put(providerName, t);
            provider = t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {

        }
        return provider;
    }

    @NonNull
    public InitProvider getInitProvider() {
        String providerName = Strings.decrypt("");
        // Only the null check uses this first lookup; when it finds a provider, the object
        // returned comes from a second lookup below.
        IProvider typeProvider = getProvider(providerName);
        if (typeProvider == null) {
            // Fallback whose hooks do nothing, so startup code can call it without a null check.
            InitProvider initProvider = new InitProvider() {
                @Override
                public void onAppCreate(Context context) {

                }

                @Override
                public void init(Context context) {

                }
            };
            {
                boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
                if (hasJavaComponents) {
                    System.out.println("i am a java");
                }
                return initProvider;
            }
        } else {
            String providerName2 = Strings.decrypt("");
            // A null from this second lookup is returned as is.
            InitProvider initProvider = getProvider(providerName2);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return initProvider;
        }
    }

    @NonNull
    public FragmentModuleService getFragmentModuleService() {
        String providerName = Strings.decrypt("");
        // No fallback: the cast passes null through when the path is not routed.
        IProvider typeProvider = getProvider(providerName);
        {
            boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
            if (hasJavaComponents) {
                System.out.println("i am a java");
            }
            return (FragmentModuleService) typeProvider;
        }
    }

    public ActivityListener getActivityListener() {
        String providerName = Strings.decrypt("");
        // Without a route this returns null.
        IProvider typeProvider = getProvider(providerName);
        {
            boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
            if (hasJavaComponents) {
                System.out.println("i am a java");
            }
            return (ActivityListener) typeProvider;
        }
    }

    @NonNull
    public WidgetModuleService getWidgetModuleService() {
        String providerName = Strings.decrypt("");
        // A provider routed under this path that is not a WidgetModuleService fails at this cast.
        IProvider typeProvider = getProvider(providerName);
        for (int i = 0; i < 10; i++) {

        }
        return (WidgetModuleService) typeProvider;
    }

    @NonNull
    public MediaModuleService getMediaModuleService() {
        String providerName = Strings.decrypt("");
        // The result is cast as looked up, so it is null when no provider answers the path.
        IProvider typeProvider = getProvider(providerName);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT)) {
                System.out.println("code to eat roast chicken");
            }
        }
        return (MediaModuleService) typeProvider;
    }

    public PrivacyProvider getPrivacyProvider() {
        String providerName = Strings.decrypt("");
        // Looked up first; the anonymous fallback below is used only when this gives null.
        IProvider typeProvider = getProvider(providerName);
        {
            long startTime = System.currentTimeMillis();
            if (67108864L > startTime) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (typeProvider == null) {
                // Not routed: the consent given at launch answers.
                return new PrivacyProvider() {
                    @Override
                    public boolean isPrivacyAgreed() {
                        // The stored acceptance is read on every call, so a later change to it is
                        // seen.
                        return AppPreferences.getAccepted();
                    }

                    @Override
                    public void init(Context context) {
                    }
                };
            }
            return (PrivacyProvider) typeProvider;
        }
    }

    @NonNull
    public FragmentProvider getFragmentProvider() {
        String providerName = Strings.decrypt("");
        // As in getInitProvider, this lookup only picks between the fallback and a second lookup
        // whose result is returned.
        IProvider typeProvider = getProvider(providerName);
        {
            if (typeProvider == null) {
                FragmentProvider fragmentProvider = new FragmentProvider() {
                    @Override
                    public BaseFragment createFragment() {
                        {
                            long startTime = System.currentTimeMillis();
                            if (67108864L > startTime) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            // The fallback creates no fragment: callers get null and must handle
                            // it.
                            return null;
                        }
                    }

                    @Override
                    public void onAppStart(Context context) {

                    }

                    @Override
                    public void init(Context context) {

                    }
                };
                for (int i = 0; i < 10; i++) {
                }
                return fragmentProvider;
            }
            String providerName2 = Strings.decrypt("");
            // If this second lookup gives null, null is returned even though the first one found a
            // provider.
            FragmentProvider fragmentProvider = (FragmentProvider) getProvider(providerName2);
            long startTime = System.currentTimeMillis();
            if (67108864L > startTime) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return fragmentProvider;
        }
    }

    @NonNull
    public ServiceProvider getServiceProvider() {
        String providerName = Strings.decrypt("");
        // Returned without a fallback, so a missing route yields null.
        IProvider typeProvider = getProvider(providerName);
        {
            long startTime = System.currentTimeMillis();
            if (67108864L > startTime) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return (ServiceProvider) typeProvider;
        }
    }

    @NonNull
    public KeyModuleService getKeyModuleService() {
        String providerName = Strings.decrypt("");
        // The same unchecked cast applies: null for an unrouted path, ClassCastException for a
        // provider of the wrong type.
        IProvider typeProvider = getProvider(providerName);
        {
            long startTime = System.currentTimeMillis();
            if (67108864L > startTime) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return (KeyModuleService) typeProvider;
        }
    }

    public SongAnswerModuleService getSongAnswerModuleService() {
        String providerName = Strings.decrypt("");
        // Null when the route resolves to nothing.
        IProvider typeProvider = getProvider(providerName);
        {
            long startTime = System.currentTimeMillis();
            if (67108864L > startTime) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return (SongAnswerModuleService) typeProvider;
        }
    }

    @NonNull
    public HomeModuleService getHomeModuleService() {
        String providerName = Strings.decrypt("");
        // The result is only cast, so whatever the router gave, null included, reaches the caller.
        IProvider typeProvider = getProvider(providerName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return (HomeModuleService) typeProvider;
    }

    public EventModuleService getEventModuleService() {
        String providerName = Strings.decrypt("");
        // Null passes through this cast when no provider is registered for the path.
        IProvider typeProvider = getProvider(providerName);
        {
            boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
            if (hasJavaComponents) {
                System.out.println("i am a java");
            }
            return (EventModuleService) typeProvider;
        }
    }

    public AppInitializer getAppInitializer() {
        String providerName = Strings.decrypt("");
        // Returns the same AppInitializer type as getActionProvider but, unlike it, has no
        // fallback.
        IProvider typeProvider = getProvider(providerName);
        {
            boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
            if (hasJavaComponents) {
                System.out.println("i am a java");
            }
            return (AppInitializer) typeProvider;
        }
    }

    @NonNull
    public JsonModuleService getJsonModuleService() {
        String providerName = Strings.decrypt("");
        // Cast without a fallback, as in most getters here.
        IProvider typeProvider = getProvider(providerName);
        for (int i = 0; i < 10; i++) {

        }
        return (JsonModuleService) typeProvider;
    }

    @NonNull
    public QrModuleService getQrModuleService() {
        String providerName =  Strings.decrypt("");
        // A missing route gives null here.
        IProvider typeProvider = getProvider(providerName);
        for (int i = 0; i < 10; i++) {

        }
        return (QrModuleService) typeProvider;
    }

    // Falls back to opening the pages in the browser when no provider is routed.
    @NonNull
    public PolicyPageProvider getPolicyPageProvider() {
        // getProvider infers PolicyPageProvider from the assignment, so a provider of another type
        // fails right here.
        PolicyPageProvider provider = getProvider(Strings.decrypt(""));
        if (provider != null) {
            return provider;
        }
        return new PolicyPageProvider() {
            @Override
            public void openUserAgreement(Context context) {
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context should be an
                // Activity; if no app can handle the link, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Strings.decrypt(""))));
            }

            @Override
            public void openPrivacyPolicy(Context context) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Strings.decrypt(""))));
            }

            @Override
            public void init(Context context) {
            }
        };
    }

    // Falls back to closing the app's screens when no provider is routed.
    @NonNull
    public AppInitializer getActionProvider() {
        AppInitializer provider = getProvider(Strings.decrypt(""));
        if (provider != null) {
            return provider;
        }
        return new AppInitializer() {
            @Override
            public void onAppStop(Context context) {
                // Finishes every activity that ActivityUtils has on record; the other fallback
                // hooks do nothing.
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onAppCreate(Context context) {
            }

            @Override
            public void onAppAttach(Context context) {
            }

            @Override
            public void onAppStart(Context context) {
            }

            @Override
            public void init(Context context) {
            }
        };
    }

    // Falls back to the app's own main screen when no provider is routed.
    @NonNull
    public PageProvider getPageProvider() {
        PageProvider provider = getProvider(Strings.decrypt(""));
        if (provider != null) {
            return provider;
        }
        return new PageProvider() {
            @Override
            public Activity mainPage() {
                // Each call builds a new MainActivity object with new.
                return new MainActivity();
            }

            @Override
            public void init(Context context) {
            }
        };
    }

    public GuideProvider getGuideProvider() {
        // No fallback: null when the path is not routed, and the result is returned through an
        // inferred, unchecked cast.
        return getProvider(Strings.decrypt(""));
    }

    /**
     * volatile makes the instance written under the lock visible to threads that read it outside
     * the lock in getInstance.
     */
    public static volatile ServiceRouter instance;

    public static ServiceRouter getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one keeps two racing threads from building two instances.
        if (instance == null) {
            try {
                synchronized (ServiceRouter.class) {
                    if (instance == null) {
                        instance = new ServiceRouter();
                    }
                }
            } catch (Throwable e) {
                long startTime = System.currentTimeMillis();
                if (67108864L > startTime) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Any failure during creation is rethrown unchanged.
                throw e;
            }
        }
        ServiceRouter serviceRouter = instance;
        {
            boolean hasJavaComponents = System.currentTimeMillis() < (long) (Build.VERSION.SDK_INT);
            if (hasJavaComponents) {
                System.out.println("i am a java");
            }
            return serviceRouter;
        }
    }

}
