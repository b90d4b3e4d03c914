/*
 * A process-wide executor, created on first use, whose tasks run later on the main looper in
 * posting order.
 */
package utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Posts tasks to the main thread, so the work it runs may touch views.
 */
class AppExecutor private constructor() : Executor {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Posting always queues the task, even from the main thread, so a task never runs inside
        // execute.
        mainHandler.post(command)
    }

    companion object {
        @Volatile
        private var instance: AppExecutor? = null

        /**
         * The volatile field and the second check inside the lock make concurrent first calls
         * create only one instance.
         */
        fun getInstance(): AppExecutor =
            instance ?: synchronized(this) {
                instance ?: AppExecutor().also { instance = it }
            }
    }
}
