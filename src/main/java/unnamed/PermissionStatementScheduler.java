/*
 * Debounces showing a permission statement screen. setText stores the latest text and schedules a
 * launch 500 ms later on a main-looper handler, cancelling any earlier pending launch, so rapid
 * calls show only the last text. When the message fires, the inner handler starts
 * PermissionStatementActivity with that text as an extra. removePending also posts a
 * ShowStatementEvent through DataSource2 every time it runs, including when called from setText.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiang.yun.component.activities.PermissionStatementActivity;

public class PermissionStatementScheduler {

    /**
     * The single message code used both to schedule and to cancel the launch.
     */
    public final int messageWhat = 1;

    public String text;
    public Handler handler;

    public PermissionStatementScheduler() {
        // Bound to the main looper, so the launch runs on the UI thread whichever thread calls
        // setText.
        handler = new PermissionStatementHandler(Looper.getMainLooper());
    }

    /**
     * Static accessor the inner handler uses to read the text current at launch time.
     */
    public static String readText(PermissionStatementScheduler that) {
        long startTime = System.currentTimeMillis();


        String text = that.text;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1710933770146L) {
            System.out.println(executionTime + "");
        }

        return text;
    }

    public void setText(String text) {
        long startTime = System.currentTimeMillis();


        // Cancelling before storing the text keeps at most one launch message queued.
        removePending();
        this.text = text;
        Message message = handler.obtainMessage(messageWhat);
        // Example: calls at 0 ms and 300 ms leave a single launch at about 800 ms carrying the
        // second text.
        handler.sendMessageDelayed(message, 500);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1710933770146L) {
            System.out.println(executionTime + "");
        }

    }

    public void removePending() {
        long startTime = System.currentTimeMillis();

        handler.removeMessages(messageWhat);
        DataSource2.getInstance().post(new PermissionStatementActivity.ShowStatementEvent());
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1710933770146L) {
            System.out.println(executionTime + "");
        }
    }


    /**
     * Inner class, so it reads the outer scheduler's current text when the message arrives.
     */
    public class PermissionStatementHandler extends Handler {
        public PermissionStatementHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AdEnvironment.getAppContext();
                Intent intent = new Intent();
                // NEW_TASK is needed because the app context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionStatementActivity.class);
                intent.putExtra(Strings.decrypt(""), readText(PermissionStatementScheduler.this));
                context.startActivity(intent);
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1710933770145L) {
                System.out.println(executionTime + "");
            }

        }
    }
}
