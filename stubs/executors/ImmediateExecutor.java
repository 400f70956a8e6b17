/*
 * Stand-in for the remote-config client internals (the client is not served): an executor that
 * runs each task at once on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
