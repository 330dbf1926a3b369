package unnamed;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Shows the empty view while the adapter has no items and the filter view while a filter leaves
 * none; either view may be null. The optional listener hears the same counts.
 */
public class EmptyStateBinder implements FlexibleAdapter.OnUpdateListener, FlexibleAdapter.OnFilterListener {
    private final View emptyView;
    private final View filterView;
    private final FlexibleAdapter.OnUpdateListener listener;

    private EmptyStateBinder(View emptyView, View filterView, FlexibleAdapter.OnUpdateListener listener) {
        this.emptyView = emptyView;
        this.filterView = filterView;
        this.listener = listener;
    }

    public static void bind(FlexibleAdapter adapter, View emptyView, View filterView, FlexibleAdapter.OnUpdateListener listener) {
        adapter.addListener(new EmptyStateBinder(emptyView, filterView, listener));
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (emptyView != null) {
            emptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
        if (listener != null) {
            listener.onUpdateEmptyView(size);
        }
    }

    @Override
    public void onUpdateFilterView(int size) {
        if (filterView != null) {
            filterView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
