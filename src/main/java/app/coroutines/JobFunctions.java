/*
 * Static helpers for jobs and coroutine contexts. Each method forwards its arguments to one static
 * method of JobKt__JobKt and returns that result, if any, without keeping state or checking its
 * input.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt__JobKt;

public final class JobFunctions {
    public static final CompletableJob SupervisorJob(Job parent) {
        return JobKt__JobKt.a(parent);
    }

    /**
     * The int and Object are passed as they are to JobKt__JobKt.b; this class neither checks nor
     * reads them.
     */
    public static CompletableJob SupervisorJob$default(Job job, int i, Object obj) {
        return JobKt__JobKt.b(job, i, obj);
    }

    /**
     * Returns nothing, so any cancellation effect comes from JobKt__JobKt.c acting on the given
     * context and cause.
     */
    public static final void cancelContext(CoroutineContext $this$cancelContext, CancellationException cause) {
        JobKt__JobKt.c($this$cancelContext, cause);
    }

    public static void cancelContext$default(CoroutineContext $this$cancelContext, CancellationException cancellationException, int i, Object obj) {
        JobKt__JobKt.d($this$cancelContext, cancellationException, i, obj);
    }

    public static final DisposableHandle disposeOnCompletion(Job job, DisposableHandle handle) {
        return JobKt__JobKt.e(job, handle);
    }

    public static final void ensureActive(CoroutineContext $this$ensureActive) {
        JobKt__JobKt.f($this$ensureActive);
    }

    public static final void cancelChildren(Job $this$cancelChildren) {
        JobKt__JobKt.g($this$cancelChildren);
    }

    /**
     * The onCancelling flag and handler go through unchanged, and the returned DisposableHandle is
     * the one the delegate gives back.
     */
    public static final DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, CompletionHandler handler) {
        return JobKt__JobKt.h(job, onCancelling, handler);
    }

    public static DisposableHandle invokeOnCompletion$default(Job job, boolean z, CompletionHandler completionHandler, int i, Object obj) {
        return JobKt__JobKt.i(job, z, completionHandler, i, obj);
    }
}
