// Stand-in for the SuperTextView row widget (com.allen.library, not served by the registries here):
// a row with left, centre and right texts and, with sRightViewType="switchBtn", a switch on the right.
// The setting pages call it by two generations of names; both are here.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SuperTextView extends RelativeLayout {

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final TextView centerView;
    private final TextView rightView;
    private SwitchCompat switchView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        // Only the three texts and the right view type are read from the attributes; the library's
        // SuperTextView also applies the icons, colours, text sizes and dividers they set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        add(new TextView(context), a.getString(R.styleable.SuperTextView_sLeftTextString), ALIGN_PARENT_START);
        centerView = add(new TextView(context), a.getString(R.styleable.SuperTextView_sCenterTextString), CENTER_IN_PARENT);
        rightView = add(new TextView(context), a.getString(R.styleable.SuperTextView_sRightTextString), ALIGN_PARENT_END);
        if (a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1) {
            switchView = add(new SwitchCompat(context), null, ALIGN_PARENT_END);
        }
        a.recycle();
    }

    private <T extends TextView> T add(T view, String text, int rule) {
        view.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(view, params);
        return view;
    }

    public SuperTextView setCenterString(String text) {
        centerView.setText(text);
        return this;
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public SuperTextView setRightText(String text) {
        rightView.setText(text);
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView.setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchChecked(boolean checked) {
        return setSwitchIsChecked(checked);
    }

    public boolean getSwitchIsChecked() {
        return switchView.isChecked();
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener::onCheckedChanged);
        return this;
    }

    public SuperTextView setOnSwitchChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
        return this;
    }
}
