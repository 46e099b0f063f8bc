package com.tradplus.meditaiton.task;

/**
 * Runs one task and tells its WorkerListener when the work starts and when it finishes. The finish
 * is reported even when the task throws.
 */
public class TPWorker implements Runnable {
    private final Runnable task;
    private final WorkerListener listener;

    public TPWorker(Runnable task, WorkerListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onWorkStart(this);
        try {
            task.run();
        } finally {
            listener.onWorkFinished(this);
        }
    }
}
