/*
 * Callbacks a TPWorker invokes when its work starts and when it finishes.
 */
package com.tradplus.meditaiton.task;

public interface WorkerListener {
    void onWorkStart(TPWorker worker);
    void onWorkFinished(TPWorker worker);
}
