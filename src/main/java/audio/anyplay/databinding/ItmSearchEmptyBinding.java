/*
 * Holds the empty-state search row. It has one public TextView reference and static factories that
 * inflate layout itm_search_empty or wrap an existing view from it, and it declares no bindable
 * variables.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public abstract class ItmSearchEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyStateMessage;
    /**
     * Stores the message view supplied by the subclass and passes _localFieldCount straight to the
     * base class.
     */
    protected ItmSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyStateMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateMessage = emptyStateMessage;
    }
    @NonNull
    public static ItmSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so every overload ends in inflateInternal with the same
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItmSearchEmptyBinding>inflateInternal(inflater, R.layout.itm_search_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItmSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root to a hierarchy.
        return ViewDataBinding.<ItmSearchEmptyBinding>inflateInternal(inflater, R.layout.itm_search_empty, null, false, component);
    }
    public static ItmSearchEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItmSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (ItmSearchEmptyBinding)bind(component, view, R.layout.itm_search_empty);
    }
}
