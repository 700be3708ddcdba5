/*
 * Static entry points for blocking on, switching context for, launching and starting coroutines.
 * Each method passes its arguments unchanged to one static method of BlockingKt or
 * BuildersCommonKt and returns that call's result; the class holds no state and needs no call
 * order.
 */
package app.coroutines;

import app.continuation.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.func.Func2;
import app.lang.Unit;

public final class CoroutineBuilders {

    /**
     * Declared to throw InterruptedException, so a caller on a plain thread must handle
     * interruption; the typed result is whatever BlockingKt.a returns.
     */
    public static final <T> T runBlocking(CoroutineContext context, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BlockingKt.a(context, block);
    }

    /**
     * Takes the caller's own continuation as completion and is typed to return Object rather than
     * T, passing back exactly what BuildersCommonKt.e yields.
     */
    public static final <T> Object withContext(CoroutineContext context, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        return BuildersCommonKt.e(context, block, completion);
    }

    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Func2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersCommonKt.c($this$launch, context, start, block);
    }

    /**
     * Raw-typed form with an extra int and Object, both forwarded to BuildersCommonKt.d without
     * being read here.
     */
    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart coroutineStart, Func2 func2, int i, Object obj) {
        return BuildersCommonKt.d(coroutineScope, context, coroutineStart, func2, i, obj);
    }

    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersCommonKt.a($this$async, context, start, block);
    }

    /**
     * Same pattern as launch$default, forwarding the extra int and Object to BuildersCommonKt.b.
     */
    public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart coroutineStart, Func2 func2, int i, Object obj) {
        return BuildersCommonKt.b(coroutineScope, context, coroutineStart, func2, i, obj);
    }

    public static Object runBlocking$default(CoroutineContext context, Func2 func2, int i, Object obj) throws InterruptedException {
        return BlockingKt.b(context, func2, i, obj);
    }
}
