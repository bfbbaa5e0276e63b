/*
 * Base for views built in code. The constructor inflates through initView. loadData fetches JSON
 * on the task pool, parses it into a list of the given bean class and calls onDataAttached on the
 * main thread.
 */
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import luki.base.AppException;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.protocol.Protocol;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;

public abstract class BaseView {

	protected Context mContext;

	protected View mContainer;

	public BaseView(Context context) {
		mContext = context;
		// initView runs inside this constructor, before the subclass's field initialisers; a field
		// set there must not have an initialiser, which would overwrite it afterwards.
		initView();
	}

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	public View getView() {
		return mContainer;
	}

	// fetches url on a task and hands its list of beanClass to onDataAttached on the main thread
	public void loadData(final String url, final Class<? extends TsouBean> beanClass) {
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {

			@Override
			protected void doTask() {
				try {
					final AsyncResult<TsouBean> result = new AsyncResult<TsouBean>();
					// getParameterized builds a List of beanClass at run time, so Gson makes
					// ChannelBean objects, for example, rather than maps.
					result.list = new Gson().fromJson(new Protocol().getJsonData(url), TypeToken.getParameterized(List.class, beanClass).getType());
					// Views may only be touched on the main thread, so the result is posted to its
					// looper.
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							try {
								onDataAttached(result);
							} catch (Exception e) {
								// Whatever onDataAttached throws is printed, not raised on the
								// main thread; that includes a null list, which Gson returns for
								// an empty body.
								e.printStackTrace();
							}
						}
					});
				} catch (AppException e) {
					// A failed fetch posts nothing, so onDataAttached is never called for it.
					e.printStackTrace();
				}
			}
		});
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;
}
