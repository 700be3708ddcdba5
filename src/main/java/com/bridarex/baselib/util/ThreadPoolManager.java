/*
 * Runs tasks on a ThreadPoolExecutor built from the sizes given to the constructor, creating it on
 * the first execute and again after shutdown. Tasks wait in an unbounded LinkedBlockingQueue, so
 * the pool stays at corePoolSize threads instead of growing to maxPoolSize, as long as
 * corePoolSize is at least one. Rejected tasks are dropped silently by DiscardPolicy.
 */
package com.bridarex.baselib.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    public volatile ThreadPoolExecutor executor;

    public int corePoolSize;     //核心线程数
    public int maxPoolSize;     //最大线程数
    public long keepAliveTime;        //闲置线程存活时间

    /**
     * corePoolSize：线程池的核心线程数（corePoolSize），默认情况下核心线程会一直存活，即使处于闲置状态也不会被回收，除非设置了allowCoreThreadTimeOut
     * maximumPoolSize：线程池的最大线程数，表示在线程池中最多能创建多少个线程；
     * keepAliveTime：表示线程没有任务时最多保持多久时间后会终止。当线程池中的线程数量大于corePoolSize的时候，如果这时没有新的任务提交，核心线程外的线程不会立即销毁，而是会等待，直到等待的时间超过了keepAliveTime才会被回收销毁
     * unit：参数keepAliveTime的时间单位。
     * workQueue：一个阻塞队列，用来存储等待执行的任务；
     * threadFactory：线程工厂，主要用来创建线程。默认为正常优先级、非守护线程
     * Executors.defaultThreadFactory()
     * handler ：表示当拒绝处理任务时的策略。
     */

    public ThreadPoolManager(int corePoolSize, int maxPoolSize, long keepAliveTime) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveTime = keepAliveTime;
    }

    public void execute(Runnable runnable) {
        ensureExecutor();
        executor.execute(runnable);
    }

    /**
     * Double-checked so concurrent calls build one executor. The lock is the class object, which
     * all instances share, and keepAliveTime is read as milliseconds. ThreadPoolExecutor throws
     * IllegalArgumentException if maxPoolSize is below 1 or below corePoolSize.
     */
    public final void ensureExecutor() {
        if (null == executor || executor.isShutdown() || executor.isTerminated()) {
            synchronized (ThreadPoolManager.class) {
                if (null == executor || executor.isShutdown() || executor.isTerminated()) {
                    TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<Runnable>();
                    ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                    ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
                    executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, milliseconds, linkedBlockingQueue, defaultThreadFactory, discardPolicy);
                }
            }
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones; the next execute builds a new
     * executor.
     */
    public void shutdown() {
        if (executor != null)
            executor.shutdownNow();
    }
}
