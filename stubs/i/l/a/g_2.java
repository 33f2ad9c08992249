// Stand-in for the obfuscated immersion status-bar helper the hot-start dialog calls; its calls change nothing here.
package i.l.a;

import androidx.fragment.app.DialogFragment;

public class g_2 {
    public static g_2 o0(DialogFragment fragment) {
        return new g_2();
    }

    public g_2 r(boolean value) {
        return this;
    }

    public g_2 k0() {
        return this;
    }

    public g_2 l(boolean value) {
        return this;
    }

    public void G() {
    }
}
