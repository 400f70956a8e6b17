/*
 * Stand-in for the remote-config client internals (the client is not served): a step that drops
 * the result before it (kind 12: the stored defaults, 13: the fetched values) and completes.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SuccessStep<T> implements SuccessContinuation<T, Void> {
    public SuccessStep(int kind) {
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
