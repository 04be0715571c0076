/*
 * A single enum constant that runs each command at once on the calling thread, so any exception
 * reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs each command in the thread that hands it over.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
