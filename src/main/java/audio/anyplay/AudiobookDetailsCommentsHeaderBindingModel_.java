/*
 * An Epoxy list item for the comments header, bound through Android data binding to one
 * TitleDetailViewModel. Its chainable setters store the view model and optional bind, unbind and
 * visibility listeners, each calling onMutation first so Epoxy can refuse changes once the model
 * has been added to a controller. When bound, setDataBindingVariables pushes vm into the layout,
 * and handlePostBind then calls the bound listener and checks that nothing changed during the
 * bind. Equality and hashing look only at whether vm and each listener are set, never at their
 * values, and that also decides whether a rebind resets vm.
 */
package audio.anyplay;

import androidx.databinding.ViewDataBinding;

import audio.anyplay.features.title.details.TitleDetailViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AudiobookDetailsCommentsHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AudiobookDetailsCommentsHeaderBindingModelBuilder {
    /**
     * Each listener field stays null until its setter is called, and every callback site checks
     * for null first, so leaving any of them unset is allowed.
     */
    private OnModelBoundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * View model handed to the layout; it may be null, and null is then passed straight to
     * setVariable.
     */
    private TitleDetailViewModel vm;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers through Epoxy's debug-validation path, which gives the later
        // validateStateHasNotChangedSinceAdded checks the added state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
            final int position) {
        // Runs before the data binding variables are set, so a setter called on this model after
        // addTo fails here with this message instead of showing a state the controller never
        // diffed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
        // The bound listener runs after binding has finished, and the second validation afterwards
        // catches any setter that the listener itself called on this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ onBind(
            OnModelBoundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> listener) {
        // onMutation runs before the field changes, so a rejected change leaves the model
        // untouched; the vm setter and all four listener setters keep this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final DataBindingHolder dataBindingHolder) {
        // The base unbind runs first, then the unbound listener if one is set.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ onUnbind(
            OnModelUnboundListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState,
            final DataBindingHolder dataBindingHolder) {
        // The listener is told about the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final DataBindingHolder dataBindingHolder) {
        // Same order as for visibility states: the listener first, then the base class with the
        // same four measurements.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AudiobookDetailsCommentsHeaderBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ vm(TitleDetailViewModel vm) {
        // A null vm is accepted and returns this, so the builder chain goes on.
        onMutation();
        this.vm = vm;
        return this;
    }

    public TitleDetailViewModel vm() {
        return vm;
    }

    /**
     * Each id overload passes its arguments to EpoxyModel and returns this typed as this class, so
     * ids can be chained with vm and the listener setters.
     */
    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(
            long id) {
        super.id(id);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(long id1,
            long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(CharSequence key1,
            CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ id(CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ layout(int layoutRes) {
        // Replaces getDefaultLayout; the chosen layout must declare the data variable set in
        // setDataBindingVariables, or binding throws.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ show() {
        // show, show(boolean) and hide only return this after the base call, to keep chaining
        // typed.
        super.show();
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable under id 46, and that case
        // becomes an IllegalStateException naming vm.
        if (!binding.setVariable(46, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this type, as on a first bind or when a different kind of
        // model last used the view, every variable is set in full.
        if (!(previousModel instanceof AudiobookDetailsCommentsHeaderBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AudiobookDetailsCommentsHeaderBindingModel_ that = (AudiobookDetailsCommentsHeaderBindingModel_) previousModel;
        // Otherwise vm is set again only when exactly one of the two models has a null vm: old X
        // and new Y, both non-null, leave the binding untouched, while old X and new null sets
        // null; the setVariable result is not checked on this path.
        if ((vm == null) != (that.vm == null)) {
            binding.setVariable(46, vm);
        }
    }

    @Override
    public AudiobookDetailsCommentsHeaderBindingModel_ reset() {
        // Clears vm and all four listeners before the base reset, returning this so the model can
        // be filled again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        vm = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || !(o instanceof AudiobookDetailsCommentsHeaderBindingModel_)) {
            return false;
        }
        // Base model state is compared before the fields of this class.
        if (!super.equals(o)) {
            return false;
        }

        AudiobookDetailsCommentsHeaderBindingModel_ that = (AudiobookDetailsCommentsHeaderBindingModel_) o;
        // Listeners and vm count as equal when both are set or both are null, so two models
        // holding different non-null vm instances are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((vm == null) != (that.vm == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds 1 if set and 0 if not, folded with 31; with only vm set
        // and a base hash h, the result is 31^5·h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (vm != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only vm is printed here; the base class string follows.
        return "AudiobookDetailsCommentsHeaderBindingModel_{"
                + "vm=" + vm
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout was never called.
        return R.layout.itm_audiobook_details_comments_header;
    }
}
