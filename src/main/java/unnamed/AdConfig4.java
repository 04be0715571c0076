/*
 * Carries display parameters from the caller to the loaders. AbstractAdLoader reads the container
 * to size its request slot, and falls back to the screen size when the container is absent or not
 * yet laid out.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The params an ad is shown with: the container it goes into, whether a splash may shrink into its
 * click-eye window, the button colours of a draw-video ad and the id of the source it reports under.
 */
public class AdConfig4 {
    /**
     * May be null; a null container means slots are sized to the screen.
     */
    private ViewGroup container;
    private boolean clickEyeEnabled;
    private int[] btnBackgroundColors;
    private int btnTextColor;
    private String sourceId;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public boolean isClickEyeEnabled() {
        return clickEyeEnabled;
    }

    public void setClickEyeEnabled(boolean clickEyeEnabled) {
        this.clickEyeEnabled = clickEyeEnabled;
    }

    public int[] getBtnBackgroundColors() {
        return btnBackgroundColors;
    }

    public int getBtnTextColor() {
        return btnTextColor;
    }

    public String getSourceId() {
        return sourceId;
    }
}
