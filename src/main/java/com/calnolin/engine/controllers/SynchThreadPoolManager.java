package com.calnolin.engine.controllers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The process-wide pool that runs the sync jobs of ParallelSynchController. It counts the jobs
 * queued and not yet finished, so callers can wait for all of them or ask whether any is left.
 */
public class SynchThreadPoolManager {

    private static final int POOL_SIZE = 4;
    private static SynchThreadPoolManager sInstance;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // Daemon threads, so idle workers never keep the process alive.
            Thread thread = new Thread(runnable, "SynchThreadPool");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Object mLock = new Object();
    private int mPendingJobs;

    private SynchThreadPoolManager() {
    }

    public static synchronized SynchThreadPoolManager getInstance() {
        if (sInstance == null) {
            sInstance = new SynchThreadPoolManager();
        }
        return sInstance;
    }

    /**
     * Queues a job; it counts as pending until it returns or throws.
     */
    public void addJob(final Runnable job) {
        synchronized (mLock) {
            mPendingJobs++;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    job.run();
                } finally {
                    synchronized (mLock) {
                        mPendingJobs--;
                        mLock.notifyAll();
                    }
                }
            }
        });
    }

    /**
     * Blocks until every queued job has finished. The pool stays usable afterwards.
     */
    public void waitForAll() {
        synchronized (mLock) {
            while (mPendingJobs > 0) {
                try {
                    mLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public boolean hasFinished() {
        synchronized (mLock) {
            return mPendingJobs == 0;
        }
    }
}
