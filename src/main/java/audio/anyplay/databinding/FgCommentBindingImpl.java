/*
 * Binds the comment-editing screen: it writes the view model's cover image, rating text and rating
 * LiveData, the audiobook title and the comment body into the views, and sends user edits back.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes those bits, re-reads only the affected sources and updates only the affected views. Two
 * inverse listeners push the rating bar value into vm.commentRating and the edited text into
 * comment.body, while the rating and save-button callbacks forward to the view model. The included
 * error layout is held as a nested binding and is invalidated, checked and executed together with
 * this one.
 */
package audio.anyplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import audio.anyplay.R;
import audio.anyplay.generated.callback.OnClickListener;
import audio.anyplay.generated.callback.OnRatingBarChangeListener;

public class FgCommentBindingImpl extends FgCommentBinding implements OnRatingBarChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, matching the count given to mapBindings; slot 0, the root,
        // contains one include of view_cmn_error, whose binding lands in slot 8 and becomes
        // dummyError.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_error"},
            new int[] {8},
            new int[] {R.layout.view_cmn_error});
        // These views are located by id, each with its slot; the remaining slots are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummyLoading, 7);
        sViewsWithIds.put(R.id.collapsingAuthorAppBar, 9);
        sViewsWithIds.put(R.id.authorToolbar, 10);
        sViewsWithIds.put(R.id.commentContent, 11);
        sViewsWithIds.put(R.id.audiobookLike, 12);
        sViewsWithIds.put(R.id.description, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    /**
     * Both callbacks are created once in the constructor, with source ids 1 and 2, and are
     * attached to their views only during a full rebind.
     */
    @Nullable
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentRatingandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.commentRating.getValue()
            //         is vm.commentRating.setValue((java.lang.Float) callbackArg_0)
            float callbackArg_0 = commentRating.getRating();
            // vm
            audio.anyplay.features.comments.CommentViewModel vm = mVm;
            // vm.commentRating
            androidx.lifecycle.MutableLiveData<java.lang.Float> vmCommentRating = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commentRating != null
            boolean vmCommentRatingJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCommentRating = vm.getCommentRating();

                vmCommentRatingJavaLangObjectNull = (vmCommentRating) != (null);
                if (vmCommentRatingJavaLangObjectNull) {

                    vmCommentRating.setValue(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after each text change in descriptionEdit and copies the whole text into comment.body;
     * when no comment is set, the edit is not stored anywhere.
     */
    private InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.body
            //         is comment.setBody((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            // comment
            audio.anyplay.domain.comments.Comment comment = mComment;
            // comment != null
            boolean commentJavaLangObjectNull = false;

            commentJavaLangObjectNull = (comment) != (null);
            if (commentJavaLangObjectNull) {

                comment.setBody(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // One bit per observed value or variable; 0x80 requests a full rebind
    private long mDirtyFlags = -1L;
    public FgCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 14-slot array that the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FgCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable sources this binding watches, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (audio.anyplay.databinding.ViewCmnErrorBinding) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that were used to find these views during mapping, so the view tags are
        // free again.
        this.audiobookCoverImage.setTag(null);
        this.audiobookTextRating.setTag(null);
        this.audiobookTitle.setTag(null);
        this.authorDetailCoordinator.setTag(null);
        this.commentRating.setTag(null);
        this.descriptionEdit.setTag(null);
        // Registers the included binding as a child so that its rebind requests go through this
        // binding.
        setContainedBinding(this.dummyError);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnRatingBarChangeListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        // Replaces the initial all-ones flag value with the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeping only 0x80 is enough, because every value branch in executeBindings tests
                // 0x80 as well as its own bit.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        dummyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs that work as
        // its last step.
        if (dummyError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false, so the caller can tell the variable did not apply.
        if (46 == variableId) {
            setVm((audio.anyplay.features.comments.CommentViewModel) variable);
        }
        else if (10 == variableId) {
            setComment((audio.anyplay.domain.comments.Comment) variable);
        }
        else if (1 == variableId) {
            setAb((audio.anyplay.domain.audiobooks.Audiobook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable audio.anyplay.features.comments.CommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of the 0x91, 0x92 and 0x94 masks, so a new view model re-reads and
            // re-registers all three of its LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable audio.anyplay.domain.comments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x20 selects only the description text, through the 0xa0 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAb(@Nullable audio.anyplay.domain.audiobooks.Audiobook Ab) {
        this.mAb = Ab;
        synchronized(this) {
            // Bit 0x40 selects only the title text, through the 0xc0 mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData inside the error layout is observed under the same
        // lifecycle; without an owner, LiveData changes are not observed.
        dummyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, with slot 3 held by the
        // included binding; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAudiobookImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCommentRatingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCommentRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeDummyError((audio.anyplay.databinding.ViewCmnErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAudiobookImage(androidx.lifecycle.LiveData<java.lang.String> VmAudiobookImage, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentRatingText(androidx.lifecycle.LiveData<java.lang.String> VmCommentRatingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentRating(androidx.lifecycle.MutableLiveData<java.lang.Float> VmCommentRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which no branch of executeBindings tests; the nested binding's own pass is
     * run by executeBindingsOn at the end.
     */
    private boolean onChangeDummyError(audio.anyplay.databinding.ViewCmnErrorBinding DummyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        audio.anyplay.features.comments.CommentViewModel vm = mVm;
        audio.anyplay.domain.comments.Comment comment = mComment;
        audio.anyplay.domain.audiobooks.Audiobook ab = mAb;

        java.lang.String vmAudiobookImageGetValue = null;
        java.lang.String vmCommentRatingTextGetValue = null;
        java.lang.Float vmCommentRatingGetValue = null;
        java.lang.String commentBody = null;
        java.lang.String abTitle = null;
        float safeUnboxVmCommentRatingGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.String> vmAudiobookImage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCommentRatingText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmCommentRating = null;
        boolean vmCommentRatingGetValueSafeUnboxVmCommentRatingGetValueFloat0f = false;

        // 0x91 covers a full rebind, a new view model or a new cover image value. For example,
        // setVm alone gives 0x10, which matches this mask and the next two but not 0xa0 or 0xc0.
        if ((dirtyFlags & 0x91L) != 0) {


            if (vm != null) {
                // read vm.audiobookImage
                vmAudiobookImage = vm.getAudiobookImage();
            }
            // Moves the slot 0 observer to the current LiveData; when vm is null, the null
            // argument drops the old registration so the former view model's updates stop
            // arriving.
            updateLiveDataRegistration(0, vmAudiobookImage);


            if (vmAudiobookImage != null) {
                // read vm.audiobookImage.getValue()
                vmAudiobookImageGetValue = vmAudiobookImage.getValue();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {



                if (vm != null) {
                    // read vm.commentRatingText
                    vmCommentRatingText = vm.getCommentRatingText();
                }
                updateLiveDataRegistration(1, vmCommentRatingText);


                if (vmCommentRatingText != null) {
                    // read vm.commentRatingText.getValue()
                    vmCommentRatingTextGetValue = vmCommentRatingText.getValue();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {



                if (vm != null) {
                    // read vm.commentRating
                    vmCommentRating = vm.getCommentRating();
                }
                updateLiveDataRegistration(2, vmCommentRating);


                if (vmCommentRating != null) {
                    // read vm.commentRating.getValue()
                    vmCommentRatingGetValue = vmCommentRating.getValue();
                }


                // read safeUnbox(vm.commentRating.getValue())
                safeUnboxVmCommentRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCommentRatingGetValue);
                // the save button is enabled only once a rating has been given
                vmCommentRatingGetValueSafeUnboxVmCommentRatingGetValueFloat0f = safeUnboxVmCommentRatingGetValue > 0f;
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (comment != null) {
                    // read comment.body
                    commentBody = comment.getBody();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                if (ab != null) {
                    // read ab.title
                    abTitle = ab.getTitle();
                }
        }
        // Values are all gathered first, then each view is updated under the same mask that
        // gathered its value.
        if ((dirtyFlags & 0x91L) != 0) {

            audio.anyplay.features.shared.BindingUtilsKt.loadImage(this.audiobookCoverImage, vmAudiobookImageGetValue, null, false, false);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookTextRating, vmCommentRatingTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audiobookTitle, abTitle);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentRating, safeUnboxVmCommentRatingGetValue);
            this.mboundView6.setEnabled(vmCommentRatingGetValueSafeUnboxVmCommentRatingGetValueFloat0f);
        }
        // Listener wiring happens only on a full rebind; later passes with other bits leave the
        // listeners in place.
        if ((dirtyFlags & 0x80L) != 0) {

            // Both the rating callback to the view model and the inverse listener that writes
            // vm.commentRating are attached to the bar.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.commentRating, mCallback92, (androidx.databinding.InverseBindingListener)commentRatingandroidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // setText leaves the field untouched when the text is already the same, so rebinding
            // while the user types does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, commentBody);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(dummyError);
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // vm
        audio.anyplay.features.comments.CommentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onRatingChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        audio.anyplay.features.comments.CommentViewModel vm = mVm;
        // comment
        audio.anyplay.domain.comments.Comment comment = mComment;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.saveComment(comment);
        }
    }
}
