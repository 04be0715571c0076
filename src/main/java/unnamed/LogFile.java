/*
 * Appends text lines to a file under the application's external files directory, doing the disk
 * work on an IO thread so appendLine returns at once. The file name comes from the constructor,
 * which falls back to a fixed default when none is given. The file is deleted and restarted once
 * it passes a size limit. Write failures and cancellations reach empty callbacks, so they are
 * dropped silently.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.io.File;

public class LogFile {
    public static final String decodedText = Strings.decrypt("");
    public final String fileName;

    public LogFile(@Nullable String fileName) {
        // TextUtils.isEmpty treats null and an empty name alike, so both take the default.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = Strings.decrypt("");
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * A static accessor, called by the anonymous task with LogFile.this.
     */
    public static String getFileName(LogFile logFile) {
        long start = System.currentTimeMillis();
        String fileName = logFile.fileName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766955L) {
            System.out.println(cost + "");
        }
        return fileName;
    }

    public void appendLine(final String line) {
        long start = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long start = System.currentTimeMillis();
                // The application is looked up through the module service at write time; if it is
                // null the line is discarded rather than kept for later.
                Context application = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
                if (application == null) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1710933766955L) {
                        System.out.println(cost + "");
                    }
                    return null;
                }

                File file = new File(application.getExternalFilesDir(Strings.decrypt("")), getFileName(LogFile.this));
                // The size is read before this line is added, so the limit is checked against the
                // existing content only.
                long fileSize = FileUtils.getLength(file);
                // Start over once the file grows past 256 MB
                if (file.exists() && fileSize > 1024 * 1024 * 256) {
                    FileUtils.delete(file.getPath());
                }
                // Append mode keeps earlier lines, and a newline follows each one.
                FileIOUtils.writeFileFromString(file, line + "\n", true);

                long cost = System.currentTimeMillis() - start;
                if (cost > 1710933766955L) {
                    System.out.println(cost + "");
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long start = System.currentTimeMillis();
                //Empty Callback
                long cost = System.currentTimeMillis() - start;
                if (cost > 1710933766955L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onCancel() {
                long start = System.currentTimeMillis();
                //Empty Callback
                long cost = System.currentTimeMillis() - start;
                if (cost > 1710933766955L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFail(Throwable t) {
                long start = System.currentTimeMillis();
                //Empty Callback
                long cost = System.currentTimeMillis() - start;
                if (cost > 1710933766955L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766955L) {
            System.out.println(cost + "");
        }
    }
}
