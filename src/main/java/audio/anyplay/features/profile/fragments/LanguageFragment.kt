/*
 * Shows the signed-in profile's languages in a list that can be reordered by dragging and edited
 * through an action mode. Each time LanguageViewModel's languageState emits, setupRecyclerView
 * builds a new LanguageAdapter and ItemTouchHelper, so dragging always works on the current
 * adapter. The remove menu item turns on edit mode and starts an action mode. Its remove-all item
 * opens a dialog, and only its positive button calls removeLanguage. Messages sent through the
 * view model's action LiveData appear as snackbars over contentLanguage.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileLanguagesBinding
import audio.anyplay.features.profile.LanguageViewModel
import audio.anyplay.features.shared.UserSessionFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : UserSessionFragment(), ActionMode.Callback, OnStartDragListener {

    /**
     * Koin creates this view model. It is shared with the base class through baseViewModel and
     * with the data-bound layout through vm.
     */
    private val languageViewModel by viewModel<LanguageViewModel>()

    /**
     * This is null until onCreateView runs, so every later use goes through safe calls.
     */
    private var binding: FgProfileLanguagesBinding? = null
    private var languageAdapter: LanguageAdapter? = null
    /**
     * This is replaced on each languageState emission. It keeps the current helper so it can be
     * detached before the next one is attached.
     */
    private var touchHelper: ItemTouchHelper? = null


    override val baseViewModel: BaseViewModel by lazy { languageViewModel }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val authenticationBinding = FgProfileLanguagesBinding.inflate(inflater, container, false)

        binding = authenticationBinding
        // Tying the binding to the view lifecycle lets bound LiveData expressions stop updating
        // once the view is destroyed.
        authenticationBinding.lifecycleOwner = viewLifecycleOwner
        authenticationBinding.vm = languageViewModel

        return authenticationBinding.root
    }

    /**
     * The toolbar is installed only when the host is an AppCompatActivity. Otherwise the block,
     * including setHasOptionsMenu, is skipped.
     */
    private fun setToolbar() {
        (requireActivity() as? AppCompatActivity)?.apply {

            val cmnToolbar = binding?.languageToolbar?.cmnToolbar

            setSupportActionBar(cmnToolbar)
            cmnToolbar?.setupWithNavController(navController)

            setHasOptionsMenu(true)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView comes last because it triggers the first refreshLanguages. The
        // observers it depends on are registered before that call.
        setToolbar()
        setupObserver()
        setupRecyclerView()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.language_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_remove -> {
                val activity = requireActivity()
                if (activity is AppCompatActivity) {
                    languageViewModel.setEditMode(true)
                    activity.startSupportActionMode(this)
                    // Rebinds every row so the adapter can redraw its items for the edit mode that
                    // was just set.
                    languageAdapter?.notifyDataSetChanged()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The adapter only exists after languageState has emitted at least once. Until then the
        // refresh issued in setupRecyclerView stands in for this one.
        if (languageAdapter != null) {
            languageViewModel.refreshLanguages()
        }
    }

    private fun setupRecyclerView() {
        binding?.languages?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
        }

        languageViewModel.languageState.observe(viewLifecycleOwner) { languages ->
            languages?.let {
                // A new adapter is built for each emitted list. Passing this fragment as the drag
                // listener routes drag starts to onStartDrag.
                languageAdapter = LanguageAdapter(languageViewModel, viewLifecycleOwner, this)

                languageAdapter?.setAnyplayProfileIsoCodes(languages.toMutableList())

                // Detaching the old helper first keeps two helpers from handling gestures on the
                // same RecyclerView.
                touchHelper?.attachToRecyclerView(null)
                touchHelper = ItemTouchHelper(
                    /* callback = */ ItemMoveCallbackListener(languageAdapter!!)
                )
                touchHelper?.attachToRecyclerView(binding?.languages)

                binding?.languages?.adapter = languageAdapter
            }
        }

        languageViewModel.refreshLanguages()

    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Does nothing if no list has been emitted yet, because touchHelper is still null.
        touchHelper?.startDrag(viewHolder)
    }

    private fun setupObserver() {
        languageViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is LanguageViewModel.ScreenAction.ShowMessage -> {
                    binding?.contentLanguage?.let { view ->
                        Snackbar.make(view, it.msgResId, Snackbar.LENGTH_LONG).show()
                    }
                }
                is LanguageViewModel.ScreenAction.FinishActionMode -> {
                    // This clears edit mode and shows the message. It does not finish the action
                    // mode object.
                    languageViewModel.setEditMode(false)

                    binding?.contentLanguage?.let { view ->
                        Snackbar.make(view, it.msgResId, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
        mode?.menuInflater?.inflate(R.menu.language_edit_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework that the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_remove_all -> {
                openConfirmationDialog(mode)
            }
        }
        // Returns true for every item, so any click counts as handled, not only remove-all.
        return true
    }

    /**
     * This runs however the mode ends, including the dialog's finish calls, so edit mode is always
     * switched back off here.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        languageViewModel.setEditMode(false)
        mode?.finish()
    }

    fun openConfirmationDialog(mode: ActionMode?) {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.confirmation_dialog_title)
            setMessage(R.string.confirmation_dialog_message)
            // Both buttons end the action mode. Only this one removes languages before doing so.
            setPositiveButton(R.string.confirmation_dialog_positive_button) { _, _ ->
                languageViewModel.removeLanguage()
                mode?.finish()
            }
            setNegativeButton(R.string.cmn_cancel) { _, _ -> mode?.finish() }
        }
        builder.show()
    }
}
