/*
 * Wraps a lazily created ThreadPoolExecutor built from the stored size and keep-alive settings,
 * recreating it before each execute if it is missing, shut down or terminated.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHelper {
    public ThreadPoolExecutor executor;
    public int corePoolSize;
    public int maxPoolSize;
    public long keepAliveTime;

    public ThreadPoolHelper(int corePoolSize, int maxPoolSize, long keepAliveTime) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveTime = keepAliveTime;
    }

    /**
     * 线程池不存在或已关闭时，根据提供的参数新建一个线程池
     */
    public final void ensureExecutor() {
        // Double-checked creation; the lock is on the class, so all instances share it.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            synchronized (ThreadPoolHelper.class) {
                if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // With an unbounded queue, ThreadPoolExecutor queues tasks instead of adding
                    // threads beyond corePoolSize.
                    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();          //任务队列。该队列只保存runnable对象
                    ThreadFactory threadFactory = Executors.defaultThreadFactory();                         //创建线程的方式
                    // Tasks the executor rejects, such as those submitted after shutdown, are
                    // dropped silently.
                    ThreadPoolExecutor.DiscardPolicy handler = new ThreadPoolExecutor.DiscardPolicy();      //拒绝策略
                    executor = new ThreadPoolExecutor(
                            corePoolSize, maxPoolSize, keepAliveTime,
                            unit, workQueue, threadFactory, handler);
                }
            }
        }
    }

    public void execute(Runnable r) {
        ensureExecutor();
        executor.execute(r);
    }

    /**
     * Needs a prior execute or ensureExecutor, since executor is null until then; only tasks still
     * waiting in the queue can be removed.
     */
    public void remove(Runnable r) {
        this.executor.remove(r);
    }

}
