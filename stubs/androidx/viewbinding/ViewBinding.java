// Stand-in for the androidx.databinding runtime (the real one is not served by any registry here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
