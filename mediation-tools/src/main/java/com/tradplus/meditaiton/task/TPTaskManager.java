package com.tradplus.meditaiton.task;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tools' tasks off the main thread, each in a TPWorker. Callers that touch views must
 * switch back to the main thread themselves.
 */
public class TPTaskManager implements WorkerListener {
    private static final String TAG = "TPTaskManager";
    private static TPTaskManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TPTaskManager getInstance() {
        if (instance == null) {
            instance = new TPTaskManager();
        }
        return instance;
    }

    public void run_proxy(Runnable task) {
        executor.execute(new TPWorker(task, this));
    }

    @Override
    public void onWorkStart(TPWorker worker) {
        Log.i(TAG, "onWorkStart: " + worker);
    }

    @Override
    public void onWorkFinished(TPWorker worker) {
        Log.i(TAG, "onWorkFinished: " + worker);
    }
}
