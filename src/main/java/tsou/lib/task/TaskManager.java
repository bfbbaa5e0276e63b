/*
 * A shared pool of three threads that runs Tasks and takes waiting ones in priority order.
 */
package tsou.lib.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskManager {

	private static TaskManager sInstance;

	/**
	 * Core and max are both 3 and the queue is unbounded, so there are never more than three
	 * threads and the rest wait; the PriorityBlockingQueue orders them by Task.compareTo.
	 */
	private ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());

	/**
	 * Synchronized, so concurrent first calls still get one pool.
	 */
	public static synchronized TaskManager getInstance() {
		if (sInstance == null) {
			sInstance = new TaskManager();
		}
		return sInstance;
	}

	public void submit(Task task) {
		mExecutor.execute(task);
	}
}
