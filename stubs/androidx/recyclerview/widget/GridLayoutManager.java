// Stand-in for androidx's GridLayoutManager: only its column count is used.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // Any count is kept, where AndroidX throws for a span below one.
        this.spanCount = spanCount;
    }
}
