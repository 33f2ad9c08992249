/*
 * Binds a TaskBean into a task row and forwards button taps to the shared ItemClickListener.
 */
package internal.news.plugin.core.module.holder.reward;

import android.app.Activity;
import android.widget.TextView;

import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import internal.news.plugin.core.module.holder.BaseItemHolder;

/**
 * A task row: name, award, progress and its button, whose tap goes to the list's click listener.
 */
public class TaskItemHolder extends BaseItemHolder {

    public TaskItemHolder(Activity activity) {
        super(activity, R.layout.news_item_task);
    }

    @Override
    public void bindData(Object data) {
        // The cast throws for other types; progress reads done over total, so 3 of 5 done shows
        // 3/5.
        TaskBean task = (TaskBean) data;
        ((TextView) rootView.findViewById(R.id.tv_task_name)).setText(task.name);
        ((TextView) rootView.findViewById(R.id.tv_task_award)).setText(task.award);
        ((TextView) rootView.findViewById(R.id.tv_task_progress)).setText(task.done_num + "/" + task.total_num);
        TextView button = rootView.findViewById(R.id.tv_task_button);
        button.setText(task.button);
        // The listener is read at tap time, so one assigned after binding still gets the tap; with
        // none set the tap does nothing.
        button.setOnClickListener(v -> {
            if (clickListener != null) {
                // Passes the root rather than the button; its context is the activity it was
                // inflated from, which ItemClickListener casts to Activity.
                clickListener.onTaskClick(rootView, task);
            }
        });
    }
}
