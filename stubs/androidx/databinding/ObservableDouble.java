// Stand-in for the androidx.databinding runtime (the real one is not served by any registry here).
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
