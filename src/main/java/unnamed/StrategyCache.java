/*
 * Keeps each requested ad strategy supplied with its group tables. prepareItems fills entries
 * through findEntries from the config that AdSourceConfigLoader holds, hands the whole list to the
 * callback at once, then passes entries still lacking tables to downloadMissing. downloadMissing
 * asks the listener to request each one. On success, loadAndStore parses the protobuf file named
 * by the strategy id and either stores the mapped entry in AdSourceConfigLoader or passes the id
 * and url to listener.putConfig. A background task waits up to 30 seconds on a latch that each
 * entry counts down once. One shared instance comes from getInstance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.xiang.yun.component.beans.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StrategyCache {
    /**
     * Passing null makes getExternalFilesDir return the app's top-level external files directory
     * rather than a typed subdirectory.
     */
    public static final String filesDirType = null;
    /**
     * Name of the subdirectory under that directory where getFile places one file per strategy id.
     */
    public static final String cacheDirName = Strings.decrypt("");
    /**
     * Shared instance, built on the first getInstance call from the AdEnvironment context and
     * reused afterwards.
     */
    public static StrategyCache instance;
    /**
     * Must be set through setListener before downloadMissing or loadAndStore run, because both
     * dereference it directly.
     */
    public AdStrategyManager listener;
    /**
     * Used only to locate the external files directory in getFile.
     */
    public final Context context;

    /**
     * Creates the shared instance on first use; later calls return the same object.
     */
    public static StrategyCache getInstance() {
        // Each method records a start time and prints the elapsed milliseconds only when they
        // exceed the fixed constant below; the same pattern repeats throughout this class.
        long l2 = System.currentTimeMillis();
        if (instance == null) {
            StrategyCache.instance = new StrategyCache(AdEnvironment.getContext());
        }
        StrategyCache strategyCache = instance;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
        return strategyCache;
    }

    /**
     * Looks up the group tables for strategy id string2. It scans the flash list before the
     * address list and stops at the first entry whose id matches, so an id present in both lists
     * yields the flash list's tables. Returns null for a null model or when neither list matches;
     * a matching entry's tables come back as stored, which may be null or empty.
     */
    public final ArrayList<AdAutoStrategyModel.StrategyGroup> findEntries(AdAutoStrategyModel adAutoStrategyModel, String string2) {
        long l2 = System.currentTimeMillis();
        if (adAutoStrategyModel == null) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1710933769993L) {
                System.out.println(l3 + "");
            }
            return null;
        }
        // Null or empty lists are skipped; with a non-empty list, a null string2 throws on equals.
        if (adAutoStrategyModel.getFlashList() != null && adAutoStrategyModel.getFlashList().size() > 0) {
            for (AdAutoStrategyModel.StrategyEntry strategyEntry : adAutoStrategyModel.getFlashList()) {
                if (!string2.equals(strategyEntry.getAutoStrategyId())) continue;
                ArrayList<AdAutoStrategyModel.StrategyGroup> arrayList = strategyEntry.getAdAutoStrategyTables();
                long l4 = System.currentTimeMillis() - l2;
                if (l4 > 1710933769993L) {
                    System.out.println(l4 + "");
                }
                return arrayList;
            }
        }
        if (adAutoStrategyModel.getAddressList() != null && adAutoStrategyModel.getAddressList().size() > 0) {
            for (AdAutoStrategyModel.StrategyEntry strategyEntry : adAutoStrategyModel.getAddressList()) {
                if (!string2.equals(strategyEntry.getAutoStrategyId())) continue;
                ArrayList<AdAutoStrategyModel.StrategyGroup> arrayList = strategyEntry.getAdAutoStrategyTables();
                long l5 = System.currentTimeMillis() - l2;
                if (l5 > 1710933769993L) {
                    System.out.println(l5 + "");
                }
                return arrayList;
            }
        }
        long l6 = System.currentTimeMillis() - l2;
        if (l6 > 1710933769993L) {
            System.out.println(l6 + "");
        }
        return null;
    }

    /**
     * Requests each entry of list2 that has no group tables yet and counts the answers on a latch.
     * The method returns without waiting; only the background task started at the end blocks on
     * the latch.
     */
    public final void downloadMissing(List<AdAutoStrategyModel.StrategyEntry> list, List<AdAutoStrategyModel.StrategyEntry> list2) {
        long l2 = System.currentTimeMillis();
        // An empty list starts no requests and no waiting task.
        if (list2.size() == 0) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1710933769993L) {
                System.out.println(l3 + "");
            }
            return;
        }
        // One count per entry. With three entries, one of them already holding tables, the count
        // drops to 2 inside the loop and reaches 0 once both requests answer, whether by failure
        // or success.
        CountDownLatch countDownLatch = new CountDownLatch(list2.size());
        long l4 = System.currentTimeMillis();
        for (AdAutoStrategyModel.StrategyEntry strategyEntry : list2) {
            // The entry's url goes to requestStrategy and is later set on the stored entry by
            // loadAndStore.
            String type = strategyEntry.getUrl();
            String name = strategyEntry.getAutoStrategyId();
            // Entries that already carry tables need no request, but they still count down so the
            // latch can reach zero.
            if (strategyEntry.getAdAutoStrategyTables() != null && strategyEntry.getAdAutoStrategyTables().size() > 0) {
                countDownLatch.countDown();
                continue;
            }
            this.listener.requestStrategy(name, type, new ResponseCallback() {

                // A failed request only releases its latch count; nothing is stored for that id.
                @Override
                public void onFailure(String object) {
                    long l2 = System.currentTimeMillis();
                    countDownLatch.countDown();
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1710933769993L) {
                        System.out.println(l3 + "");
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    long l2 = System.currentTimeMillis();
                    // A result that is not a String makes this cast throw ClassCastException.
                    this.handleResult((String)object);
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1710933769993L) {
                        System.out.println(l3 + "");
                    }
                }

                public void handleResult(String string2) {
                    long l2 = System.currentTimeMillis();
                    // The count drops before loadAndStore runs, so the waiting task can finish
                    // while the file is still being read.
                    countDownLatch.countDown();
                    // Reads the strategy file named by the id; the response value is not used
                    // further here.
                    StrategyCache.this.loadAndStore(name, type);
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1710933769993L) {
                        System.out.println(l3 + "");
                    }
                }
            });
        }
        // Waits in the background until every request has answered or 30 seconds have passed.
        ThreadUtils2.postOnBackground(() -> {
            long l6 = System.currentTimeMillis();
            try {
                // True when every count reached zero within 30 seconds and false on timeout; the
                // outcome only feeds the message built below, and an interruption skips that
                // message.
                boolean bl2 = countDownLatch.await(30L, TimeUnit.SECONDS);
                String string2 = Strings.decrypt(bl2 ? "" : "");
                // Measured from just after the latch was made, so it covers all requests, not only
                // the wait.
                long l7 = System.currentTimeMillis() - l4;
                Strings.decrypt("");
                new StringBuilder().append(Strings.decrypt("")).append(string2).append(Strings.decrypt("")).append(countDownLatch.getCount()).append(Strings.decrypt("")).append(l7).append(Strings.decrypt("")).toString();
            }
            catch (InterruptedException interruptedException) {
            }
            long l8 = System.currentTimeMillis() - l6;
            if (l8 > 1710933769993L) {
                System.out.println(l8 + "");
            }
        });
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1710933769993L) {
            System.out.println(l5 + "");
        }
    }

    /**
     * Loads the strategy with id string2 from its file and records it. When the file holds tables,
     * the mapped entry gets url string3 and goes to AdSourceConfigLoader.putEntry. When the file
     * is missing, unreadable, fails to parse or has no tables, listener.putConfig receives the id
     * and url instead.
     */
    public void loadAndStore(String string2, String string3) {
        long l2 = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            adAutoStrategy = this.readStrategy(string2);
        }
        catch (Exception exception) {
            // A read or parse failure is printed and then handled like a missing file.
            exception.printStackTrace();
        }
        if (adAutoStrategy == null || adAutoStrategy.getAdAutoStrategyTablesList() == null || adAutoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            Strings.decrypt("");
            new StringBuilder().append(Strings.decrypt("")).append(string2);
            this.listener.putConfig(string2, string3);
        } else {
            // The url is set after mapping, so string3 replaces whatever url the mapped entry
            // holds.
            AdAutoStrategyModel.StrategyEntry strategyEntry = StrategyMapper.toEntry(adAutoStrategy);
            strategyEntry.setUrl(string3);
            AdSourceConfigLoader.putEntry(strategyEntry);
            Strings.decrypt("");
            new StringBuilder().append(Strings.decrypt("")).append(string2).append(Strings.decrypt(""));
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
    }

    public StrategyCache(Context context) {
        this.context = context;
    }

    /**
     * Fills and reports a list of requested entries, then fetches the ones still lacking tables. A
     * null or empty list reports a new empty list when a callback is given. Otherwise the callback
     * must be non-null, because it is called without a check.
     */
    @WorkerThread
    public void prepareItems(ArrayList<AdAutoStrategyModel.StrategyEntry> arrayList, AdListCallback<List<AdAutoStrategyModel.StrategyEntry>> adListCallback) {
        long l2 = System.currentTimeMillis();
        if (arrayList == null || arrayList.size() == 0) {
            if (adListCallback != null) {
                adListCallback.onResult(new ArrayList<>());
            }
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1710933769993L) {
                System.out.println(l3 + "");
            }
            return;
        }
        ArrayList<AdAutoStrategyModel.StrategyEntry> arrayList2 = new ArrayList<AdAutoStrategyModel.StrategyEntry>();
        ArrayList<AdAutoStrategyModel.StrategyEntry> arrayList3 = new ArrayList<AdAutoStrategyModel.StrategyEntry>();
        // The config is fetched once and searched for every entry.
        AdAutoStrategyModel adAutoStrategyModel = AdSourceConfigLoader.getConfig();
        // Every input entry lands in arrayList3 in input order; entries without found tables also
        // go to arrayList2. Example: for [A, B] where the config has tables only for A, the
        // callback gets [A with config tables, B] and downloadMissing gets [B].
        for (int i2 = 0; i2 < arrayList.size(); ++i2) {
            AdAutoStrategyModel.StrategyEntry strategyEntry = arrayList.get(i2);
            ArrayList<AdAutoStrategyModel.StrategyGroup> arrayList4 = this.findEntries(adAutoStrategyModel, strategyEntry.getAutoStrategyId());
            if (arrayList4 != null && arrayList4.size() > 0) {
                // Overwrites whatever tables the entry carried with the ones from the config.
                strategyEntry.setAdAutoStrategyTables(arrayList4);
                arrayList3.add(strategyEntry);
                Strings.decrypt("");
                new StringBuilder().append(Strings.decrypt("")).append(strategyEntry.getAutoStrategyId()).append(Strings.decrypt(""));
                continue;
            }
            // The two branches only tell apart "no match" and "match with empty tables" for the
            // message; both fall through to download.
            if (arrayList4 == null) {
                Strings.decrypt("");
                new StringBuilder().append(Strings.decrypt("")).append(strategyEntry.getAutoStrategyId()).append(Strings.decrypt(""));
            } else {
                Strings.decrypt("");
                new StringBuilder().append(Strings.decrypt("")).append(strategyEntry.getAutoStrategyId()).append(Strings.decrypt(""));
            }
            arrayList2.add(strategyEntry);
            arrayList3.add(strategyEntry);
        }
        // The callback fires before any download starts, so entries queued for download reach it
        // without new tables.
        adListCallback.onResult(arrayList3);
        if (arrayList2.size() > 0) {
            this.downloadMissing(arrayList3, arrayList2);
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1710933769993L) {
            System.out.println(l4 + "");
        }
    }

    /**
     * Returns the file for id string2 only when it exists and is readable, otherwise null; the
     * lookup through getFile may create the cache directory.
     */
    public File getCachedFile(String string2) {
        long l2 = System.currentTimeMillis();
        File file = this.getFile(string2);
        if (!file.exists()) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1710933769993L) {
                System.out.println(l3 + "");
            }
            return null;
        }
        if (!file.canRead()) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1710933769993L) {
                System.out.println(l4 + "");
            }
            return null;
        }
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1710933769993L) {
            System.out.println(l5 + "");
        }
        return file;
    }

    /**
     * Hands the entry to AdSourceConfigLoader.updateEntry; the message built afterwards counts its
     * tables, using 0 when they are null.
     */
    public void storeItem(AdAutoStrategyModel.StrategyEntry strategyEntry) {
        long l2 = System.currentTimeMillis();
        AdSourceConfigLoader.updateEntry(strategyEntry);
        Strings.decrypt("");
        new StringBuilder().append(Strings.decrypt("")).append(strategyEntry.getAutoStrategyId()).append(Strings.decrypt("")).append(strategyEntry.getAdAutoStrategyTables() != null ? strategyEntry.getAdAutoStrategyTables().size() : 0).toString();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
    }

    /**
     * Returns null for a missing or unreadable file; read and parse errors propagate to the
     * caller, and loadAndStore catches them.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String string2) throws Exception {
        long l2 = System.currentTimeMillis();
        File file = this.getFile(string2);
        if (!file.exists()) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1710933769993L) {
                System.out.println(l3 + "");
            }
            return null;
        }
        if (!file.canRead()) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1710933769993L) {
                System.out.println(l4 + "");
            }
            return null;
        }
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = this.parseStrategy(file);
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1710933769993L) {
            System.out.println(l5 + "");
        }
        return adAutoStrategy;
    }

    /**
     * Parses the whole file as one AdAutoStrategy protobuf message; try-with-resources closes the
     * stream even when parsing throws.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File file) throws Exception {
        long l2 = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            adAutoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(fileInputStream);
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
        return adAutoStrategy;
    }

    public void setListener(AdStrategyManager adStrategyManager) {
        long l2 = System.currentTimeMillis();
        this.listener = adStrategyManager;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
    }

    /**
     * Builds the path external files dir / cacheDirName / string2 and creates the directory when
     * it is absent; the file itself is never created here. If getExternalFilesDir returns null,
     * new File(null, name) gives a path relative to the working directory.
     */
    public File getFile(String string2) {
        long l2 = System.currentTimeMillis();
        File file = this.context.getExternalFilesDir(filesDirType);
        File file2 = new File(file, cacheDirName);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(file2, string2);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1710933769993L) {
            System.out.println(l3 + "");
        }
        return file3;
    }

    /**
     * Returns the result of delete() for an existing file, and false for null, a nonexistent file,
     * or a delete that throws.
     */
    public boolean deleteFile(File file) {
        long l2 = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                boolean bl2 = file.delete();
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1710933769993L) {
                    System.out.println(l3 + "");
                }
                return bl2;
            }
            catch (Exception exception) {
                new StringBuilder().append(Strings.decrypt("")).append(file.getAbsoluteFile());
            }
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1710933769993L) {
            System.out.println(l4 + "");
        }
        return false;
    }
}
