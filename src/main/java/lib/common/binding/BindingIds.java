/*
 * Fixed ids the data-binding code uses to name layout variables; each must stay distinct.
 */
package lib.common.binding;

/** Binding variable ids of the home and clock layouts; _all is 0 as the runtime requires. */
public class BindingIds {
    public static final int _all = 0;
    public static final int eventListener = 1;
    public static final int clockModel = 2;
}
