/*
 * Stand-in for the remote-config client internals (the client is not served): a step that drops
 * the result of the task before it (kinds 12: the stored defaults, 13: the fetched values) and
 * completes with none.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SuccessStep<T> implements SuccessContinuation<T, Void> {
    private final int kind;

    public SuccessStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
