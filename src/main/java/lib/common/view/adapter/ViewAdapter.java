package lib.common.view.adapter;

import android.view.View;

/** Binding adapters the generated bindings call. */
public class ViewAdapter {
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
