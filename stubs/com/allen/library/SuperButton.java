// Stand-in for the SuperButton widget (com.allen.library, not served by the registries here): a plain button.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {

    /**
     * The shape attributes that the library's SuperButton draws, such as corners and solid
     * colours, are ignored here.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
