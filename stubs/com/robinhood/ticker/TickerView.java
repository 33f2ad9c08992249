// Stand-in for the Ticker widget (com.robinhood.ticker, not served by the registries here): the
// number shows at once, without the rolling animation.
package com.robinhood.ticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TickerView extends AppCompatTextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
