/*
 * A chaining builder contract for a list item model that carries a MyAudiobooksViewModel, a
 * PlayerViewModel and a MyAudiobook. Every method returns the builder so calls can be strung
 * together, and the listener setters are typed to MyAudiobookBindingModel_ with a
 * DataBindingHolder.
 */
package audio.anyplay;

import audio.anyplay.domain.audiobooks.MyAudiobook;
import audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel;
import audio.anyplay.features.player.PlayerViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MyAudiobookBindingModelBuilder {
  /**
   * The id overloads accept nullable keys or numbers to form the item's identity.
   */
  MyAudiobookBindingModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  MyAudiobookBindingModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  MyAudiobookBindingModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  MyAudiobookBindingModelBuilder id(long id);

  MyAudiobookBindingModelBuilder id(long id1, long id2);

  MyAudiobookBindingModelBuilder id(@androidx.annotation.Nullable Number... ids);

  MyAudiobookBindingModelBuilder vm(
      MyAudiobooksViewModel mViewModel) ;

  /**
   * Takes the PlayerViewModel under the name pVm, separate from the view model passed to vm.
   */
  MyAudiobookBindingModelBuilder pVm(PlayerViewModel pViewModel) ;

  MyAudiobookBindingModelBuilder my(MyAudiobook audiobook) ;

  /**
   * A null callback is permitted by the annotation.
   */
  MyAudiobookBindingModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MyAudiobookBindingModelBuilder onBind(
      OnModelBoundListener<MyAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyAudiobookBindingModelBuilder onUnbind(
      OnModelUnboundListener<MyAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyAudiobookBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyAudiobookBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAudiobookBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the layout resource used for the item.
   */
  MyAudiobookBindingModelBuilder layout(int layoutRes);
}
