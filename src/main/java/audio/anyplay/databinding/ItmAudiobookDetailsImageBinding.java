/*
 * Declares the binding surface for the audiobook cover layout: two view references, the bindable
 * image string, and static factories. Each inflate overload funnels into inflateInternal with the
 * cover layout resource, and the shorter overloads fill in the default binding component. bind
 * wraps a view that is already inflated. The setter is abstract so the concrete subclass can mark
 * its own dirty bit and schedule a rebind, while the getter here just returns mImage.
 */
package audio.anyplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItmAudiobookDetailsImageBinding extends ViewDataBinding {
    /**
     * The outer container and the image inside it are both assigned once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final ConstraintLayout audiobookCover;
    @NonNull
    public final ShapeableImageView audiobookCoverImage;
    /**
     * Holds the last value handed to setImage, possibly null; the concrete subclass reads it
     * during executeBindings.
     */
    @Bindable
    protected String mImage;
    protected ItmAudiobookDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout audiobookCover
        , ShapeableImageView audiobookCoverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audiobookCover = audiobookCover;
        this.audiobookCoverImage = audiobookCoverImage;
    }
    public abstract void setImage(@Nullable String Image);
    @Nullable
    public String getImage() {
        return mImage;
    }
    @NonNull
    public static ItmAudiobookDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged to the inflation.
        return ViewDataBinding.<ItmAudiobookDetailsImageBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItmAudiobookDetailsImageBinding>inflateInternal(inflater, R.layout.itm_audiobook_details_image, null, false, bindingComponent);
    }
    @NonNull
    public static ItmAudiobookDetailsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItmAudiobookDetailsImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from itm_audiobook_details_image, since the
        // lookup is keyed by that layout id.
        return (ItmAudiobookDetailsImageBinding)bind(bindingComponent, view, R.layout.itm_audiobook_details_image);
    }
}
