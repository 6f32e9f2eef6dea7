/*
 * Declares the abstract binding for the fg_player_stats layout. It keeps the bound PlayerViewModel
 * in mVm and offers static inflate and bind factories that delegate to ViewDataBinding, using
 * either the default component or a supplied one.
 */
package audio.anyplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

public abstract class FgPlayerStatsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected audio.anyplay.features.player.PlayerViewModel mVm;

    /**
     * _localFieldCount is the number of observed slots the subclass registers.
     */
    protected FgPlayerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount ) {
        super(_bindingComponent, _root, _localFieldCount );
    }
    public abstract void setVm(@Nullable audio.anyplay.features.player.PlayerViewModel vm);
    @Nullable
    public audio.anyplay.features.player.PlayerViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates fg_player_stats with root as parent; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static FgPlayerStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgPlayerStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FgPlayerStatsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fg_player_stats, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FgPlayerStatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgPlayerStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FgPlayerStatsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fg_player_stats, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast expects the view to come from fg_player_stats.
     */
    public static FgPlayerStatsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgPlayerStatsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FgPlayerStatsBinding)bind(component, view, R.layout.fg_player_stats);
    }
}
