/*
 * Backs a profile language screen. It exposes a paged flow of unselected ISO codes from Room and
 * LiveData for the selected languages, one-shot screen actions and edit mode. Repository work runs
 * in viewModelScope, and results are posted back to LiveData. Failures become ShowMessage or
 * FinishActionMode actions carrying a string resource. Checkbox changes fill languagesToDelete,
 * which removeLanguage consumes and then clears. A successful removal and any priority update
 * reload the list through refreshLanguages.
 */
package audio.anyplay.features.profile

import android.view.View
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.domain.profile.AnyplayProfileIsoCodeRepo
import audio.anyplay.domain.profile.IsoCodesRemoteMediator
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.profile.fragments.LanguageFragmentDirections
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@ExperimentalPagingApi
class LanguageViewModel(
    private val db: AppDatabase,
    private val anyplayProfileIsoCodeRepo: AnyplayProfileIsoCodeRepo,
    private val remoteMediator: IsoCodesRemoteMediator
) : BaseViewModel() {

    companion object {
        /**
         * isChecked always reports this id as checked, and enableCheckbox disables its checkbox.
         */
        const val LANGUAGE_ENGLISH_ID = 1
    }

    /**
     * Only codes with isSelected = false are paged, ten at a time with no placeholders. cachedIn
     * keeps the loaded pages for new collectors until viewModelScope ends.
     */
    val languagesPages: Flow<PagingData<AnyplayProfileIsoCode>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { db.profileDao().getIsoCodesPaged(isSelected = false) }
    ).flow.cachedIn(this.viewModelScope)

    private val _languageState = MutableLiveData<List<AnyplayProfileIsoCode>>()
    val languageState: LiveData<List<AnyplayProfileIsoCode>> get() = _languageState

    private val _action = MutableLiveData<ScreenAction>()
    val action: LiveData<ScreenAction> get() = _action

    private val _editMode = MutableLiveData<Boolean>()
    val editMode: LiveData<Boolean> get() = _editMode

    /**
     * Keyed by language id, so checking the same language twice keeps a single entry.
     */
    private val languagesToDelete: HashMap<Int, AnyplayProfileIsoCode> =
        hashMapOf()

    /**
     * Starts the fetch as soon as the ViewModel is created, before any screen method runs.
     */
    init {
        viewModelScope.launch {
            anyplayProfileIsoCodeRepo.fetchIsoCodes(1)
        }
    }

    /**
     * A null view does nothing. The checkbox state is read after the toggle, so checked means the
     * language is marked for deletion.
     */
    fun onCheckedChange(view: View?, language: AnyplayProfileIsoCode) {
        (view as CheckBox?)?.also {
            if (it.isChecked) {
                this.languagesToDelete[language.id] = language
            } else {
                this.languagesToDelete.remove(language.id)
            }
        }

    }

    sealed class ScreenAction {
        class FinishActionMode(@StringRes val msgResId: Int) : ScreenAction()
        class ShowMessage(@StringRes val msgResId: Int) : ScreenAction()
    }

    fun refreshLanguages() {
        viewModelScope.launch {
            val languagesFlow = anyplayProfileIsoCodeRepo.getProfileIsoCodes()
            // Every emission is handled, and any non-Success state posts an error message. Each
            // call launches a separate collector.
            languagesFlow.collect { state ->
                if (state is ResourceState.Success) {
                    _languageState.postValue(state.data)
                } else {
                    _action.postValue(ScreenAction.ShowMessage(R.string.language_error_message))
                }
            }
        }
    }

    fun isChecked(language: AnyplayProfileIsoCode): Boolean? {
        // Languages other than English return their stored enabled flag, which may be null.
        return if (language.id == LANGUAGE_ENGLISH_ID) true else language.enabled
    }

    fun enableCheckbox(language: AnyplayProfileIsoCode?): Boolean {
        // A null language yields true, because null?.id never equals 1.
        return !(language?.id == LANGUAGE_ENGLISH_ID)
    }

    fun addLanguage(languageId: Int) {
        viewModelScope.launch {
            // The language is marked enabled before the add request is made.
            anyplayProfileIsoCodeRepo.updateIsoCodeStatus(languageId, true)
            anyplayProfileIsoCodeRepo.addIsoCode(languageId).collect { state ->
                if (state is ResourceState.Success) {
                    val editableIsoCodes = anyplayProfileIsoCodeRepo.getEditableIsoCodes(true)
                    _languageState.postValue(editableIsoCodes)
                    navigateBack()
                } else {
                    _action.postValue(ScreenAction.ShowMessage(R.string.language_error_message))
                }
            }
        }
    }

    fun changePosition(anyplayProfileIsoCodes: List<AnyplayProfileIsoCode>?) {
        viewModelScope.launch {
            anyplayProfileIsoCodes?.let {
                anyplayProfileIsoCodeRepo.changeIsoCodePosition(it)
            }
        }
    }

    fun removeLanguage() {
        viewModelScope.launch {
            // Blocks removing every shown language. For example, with 3 shown and 3 checked, 3 >=
            // 3 posts an error. If languageState was never set, its size counts as 0, so any
            // selection aborts. The map is not cleared on this path.
            if (languagesToDelete.size >= (languageState.value?.size ?: 0)) {
                _action.postValue(ScreenAction.FinishActionMode(R.string.language_error_message))
                return@launch
            }
            when (anyplayProfileIsoCodeRepo.removeIsoCode(languagesToDelete)) {
                is ResourceState.Success -> {
                    _action.postValue(ScreenAction.FinishActionMode(R.string.language_removed_success_message))
                    refreshLanguages()
                }
                else -> {
                    _action.postValue(ScreenAction.FinishActionMode(R.string.language_error_message))
                }
            }
            // Runs after both success and failure, so the next selection starts empty.
            this@LanguageViewModel.languagesToDelete.clear()
        }
    }

    fun openAddLanguage() {
        navigateTo(LanguageFragmentDirections.openAddLanguageFragment())
    }

    fun setEditMode(isEditMode: Boolean) {
        // postValue lets this be called from any thread.
        _editMode.postValue(isEditMode)
    }

    fun updateLanguagePosition(isoCode: AnyplayProfileIsoCode, position: Int) {
        viewModelScope.launch {
            // Both branches reload the list, so the shown order matches storage even when the
            // update fails.
            anyplayProfileIsoCodeRepo.updateLanguagePriority(isoCode.id, position)
                .collect { state ->
                    if (state is ResourceState.Success) {
                        refreshLanguages()
                    } else {
                        refreshLanguages()
                        _action.postValue(ScreenAction.ShowMessage(R.string.language_error_message))
                    }
                }
        }
    }


    /**
     * The display name comes from the default locale. A result longer than 2 characters is
     * capitalized and used. Otherwise, the stored languageName is used. An unknown tag such as
     * "xx" displays as "xx", so it falls back. A null languageName becomes the text "null".
     */
    fun getLanguageName(language: AnyplayProfileIsoCode): String {
        val languageLocale = Locale.forLanguageTag(language.code)
        return if (languageLocale.displayLanguage.isNotEmpty()) {
            languageLocale.displayLanguage.length.let { length ->
                if (length > 2) languageLocale.displayLanguage.capitalize() else language.languageName?.capitalize()
                    .toString()
            }
        } else {
            language.languageName?.capitalize().toString()
        }
    }

}
