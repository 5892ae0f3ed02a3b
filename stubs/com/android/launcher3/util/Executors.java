// Stand-in for the base launcher framework's Executors: the model thread and the main thread.
package com.android.launcher3.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Two shared executors, on a new background looper and the main looper, run a task inline when
 * already on that looper, else post it.
 */
public class Executors {
    public static final LooperExecutor MODEL_EXECUTOR = new LooperExecutor(createAndStartNewLooper("launcher-loader"));
    public static final LooperExecutor MAIN_EXECUTOR = new LooperExecutor(Looper.getMainLooper());

    public static Looper createAndStartNewLooper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }

    /** Runs tasks on one looper. */
    public static class LooperExecutor implements Executor {
        private final Handler mHandler;

        public LooperExecutor(Looper looper) {
            mHandler = new Handler(looper);
        }

        @Override
        public void execute(Runnable runnable) {
            if (Looper.myLooper() == mHandler.getLooper()) {
                runnable.run();
            } else {
                mHandler.post(runnable);
            }
        }

        public Looper getLooper() {
            return mHandler.getLooper();
        }

        public Handler getHandler() {
            return mHandler;
        }
    }
}
