// Stand-in for androidx.databinding:viewbinding (served only from Google's repository): the type the
// view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
