/*
 * Image view that downloads its picture on the task pool and sets it on the UI thread.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;

public class XImageView extends ImageView {

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(final String url) {
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {

			@Override
			protected void doTask() {
				try {
					InputStream in = new URL(url).openStream();
					// A body that cannot be decoded yields null, which clears the image.
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// View.post runs the update on the UI thread, where setImageBitmap must be
					// called.
					post(new Runnable() {

						@Override
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
