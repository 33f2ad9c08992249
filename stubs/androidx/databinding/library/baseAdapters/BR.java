// Stand-in for the androidx.databinding runtime (the real one is not served by any registry here).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
