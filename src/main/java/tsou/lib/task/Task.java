/*
 * A Runnable job for TaskManager's pool, ordered by priority.
 */
package tsou.lib.task;

public abstract class Task implements Runnable, Comparable<Task> {

	public static final int TASK_PRIORITY_HEIGHT = 10;

	private int mPriority;

	public Task(int priority) {
		mPriority = priority;
	}

	protected abstract void doTask();

	@Override
	public void run() {
		doTask();
	}

	@Override
	public int compareTo(Task another) {
		// A higher priority sorts first: a task of 10 compared with one of 1 gives 1 - 10 = -9, so
		// the 10 runs first.
		return another.mPriority - mPriority;
	}
}
