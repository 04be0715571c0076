/*
 * Forwards the two countdown calls of an interaction ad render to the wrapped object, timing each
 * with System.currentTimeMillis. The elapsed milliseconds are printed only when they exceed a
 * fixed threshold, and arguments and results pass through unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.xiang.yun.component.views.style.IInteractionAdRender;

/**
 * IInteractionAdRender 装饰类
 */
public class TimedAdRenderWrapper extends TimedNativeAdRender implements IInteractionAdRender {

    /**
     * The same object given to the superclass, kept here typed as IInteractionAdRender for the two
     * forwarded calls.
     */
    public final IInteractionAdRender delegate2;

    public TimedAdRenderWrapper(IInteractionAdRender delegate) {
        super(delegate);
        this.delegate2 = delegate;
    }

    @Override
    public TextView getCountdownTV() {
        long s = System.currentTimeMillis();
        TextView countdownTV = delegate2.getCountdownTV();
        long t = System.currentTimeMillis() - s;
        // print the call duration only above the threshold
        if (t > 1710933766229L) {
            System.out.println(t + "ms)");
        }
        return countdownTV;
    }

    @Override
    public void renderCountdownTime(int i) {
        long s = System.currentTimeMillis();
        delegate2.renderCountdownTime(i);
        long t = System.currentTimeMillis() - s;
        if (t > 1710933766229L) {
            System.out.println(t + "ms)");
        }
    }
}
