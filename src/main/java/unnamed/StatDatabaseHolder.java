/*
 * Lazily builds one Room database per process for statistics and exposes its DAO. The database
 * name is a prefix plus the current process name, or the package name when no process name is
 * found, after two replaceAll substitutions. As a result, the name follows the process that opens
 * it.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    /**
     * Assigned once under the class lock; volatile so threads that skip the lock see the finished
     * holder.
     */
    public static volatile StatDatabaseHolder sInstance;
    public final StatDatabase database;

    public StatDatabaseHolder() {
        // The application context comes from a service lookup, so that service must be registered
        // before the first database access.
        Context context = ServiceLocator.getService(IModuleSceneAdService.class).getApplicationContext();
        String processName = ProcessUtils.getProcessName(context);
        if (processName == null) {
            processName = context.getPackageName();
        }
        processName = processName.replaceAll(StringLookup.decrypt(""), StringLookup.decrypt("")).replaceAll(StringLookup.decrypt(""), StringLookup.decrypt(""));
        database = Room.databaseBuilder(context, StatDatabase.class, StringLookup.decrypt("") + processName).build();
    }

    public static StatDao getStatDao() {
        
        final long startTime = System.currentTimeMillis();
        StatDao result = getDatabase().statDao();
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933768849L){
            System.out.println(executionTime+"");
        }
        return result;
    }

    /**
     * The database is built on the first call, on whichever thread makes it, and every later call
     * reuses it.
     */
    public static StatDatabase getDatabase() {
        
        final long startTime = System.currentTimeMillis();
        if (sInstance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (sInstance == null) {
                    sInstance = new StatDatabaseHolder();
                }
            }
        }
        StatDatabase result = sInstance.database;
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933768849L){
            System.out.println(executionTime+"");
        }
        return result;
    }
}
