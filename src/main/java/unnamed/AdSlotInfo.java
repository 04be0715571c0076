/*
 * Holds the descriptive values of an ad slot: an integer type and style plus title, label and tag
 * strings fixed at construction, and an optional icon bitmap that can be attached or replaced
 * later through setIcon. The getters return the stored fields, and every field is public, so
 * callers may also read the fields directly, as they must for tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AdSlotInfo {
    /**
     * Arguments go in the order type, style, title, label, tag, so title comes before label here
     * even though the fields are declared label first; swapping the two strings at a call site
     * still compiles.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AdSlotInfo(int type, int style, String title, String label, String tag) {
        this.type = type;
        this.style = style;
        this.title = title;
        this.label = label;
        this.tag = tag;
    }

    /**
     * 类型
     */
    public final int type;
    public final int style;
    /**
     * The only mutable field: it stays null until setIcon supplies a bitmap, so callers of getIcon
     * must handle null.
     */
    @Nullable
    public Bitmap icon;
    public final String label;
    public final String title;
    public final String tag;

    public int getType() {
        int add = type;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return add;
    }

    public @Nullable
    Bitmap getIcon() {
        Bitmap add = icon;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return add;
    }

    public void setIcon(@Nullable Bitmap icon) {
        this.icon = icon;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getStyle() {
        int add = style;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return add;
    }

    public String getLabel() {
        String add = label;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return add;
    }

    public String getTitle() {
        String add = title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return add;
    }

}
