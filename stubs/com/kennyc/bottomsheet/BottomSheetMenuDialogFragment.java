// Stand-in for Kennyc BottomSheetMenu's BottomSheetMenuDialogFragment (com.kennyc.bottomsheet, not
// served): a Material bottom sheet that shows a title and the visible items of a menu resource
// (setSheet) or of items added to getMenuItems(), each with its icon, title, checked and enabled
// state, and tells its listener when it is shown, when an item is tapped (then it closes) and when
// it is dismissed.
package com.kennyc.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetMenuDialogFragment extends BottomSheetDialogFragment {
    public static final int DISMISS_EVENT_DISMISSED = 0;
    public static final int DISMISS_EVENT_ITEM_SELECTED = 1;

    private final List<MenuItem> menuItems = new ArrayList<>();
    private int style;
    private int sheet;
    private String title;
    private BottomSheetListener listener;
    private int dismissEvent = DISMISS_EVENT_DISMISSED;
    private boolean shown;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public int getTheme() {
        return style != 0 ? style : super.getTheme();
    }

    public int getSheet() {
        return sheet;
    }

    /** Inflates the menu resource into getMenuItems(); call it once the fragment has a context. */
    public void setSheet(int sheet) {
        this.sheet = sheet;
        MenuBuilder menu = new MenuBuilder(requireContext());
        new MenuInflater(requireContext()).inflate(sheet, menu);
        menuItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BottomSheetListener getListener() {
        return listener;
    }

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout sheetView = new LinearLayout(inflater.getContext());
        sheetView.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        sheetView.setPadding(0, padding / 2, 0, padding / 2);
        if (title != null) {
            TextView titleView = new TextView(inflater.getContext());
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setAlpha(0.7f);
            titleView.setPadding(padding, padding / 2, padding, padding / 2);
            sheetView.addView(titleView);
        }
        for (MenuItem item : menuItems) {
            if (!item.isVisible()) continue;
            CheckedTextView row = new CheckedTextView(inflater.getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setMinHeight(dp(48));
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            row.setCompoundDrawablePadding(padding);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            if (item.isCheckable()) {
                TypedValue check = new TypedValue();
                inflater.getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorSingle, check, true);
                row.setCheckMarkDrawable(check.resourceId);
                row.setChecked(item.isChecked());
            }
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> select(item));
            sheetView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return sheetView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every listener callback here passes null as the object argument, where the library
        // passes the object the sheet was built with (null only when none was set).
        if (!shown && listener != null) listener.onSheetShown(this, null);
        shown = true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onSheetDismissed(this, null, dismissEvent);
    }

    private void select(MenuItem item) {
        dismissEvent = DISMISS_EVENT_ITEM_SELECTED;
        if (listener != null) listener.onSheetItemSelected(this, item, null);
        if (isAdded() && !isStateSaved()) dismiss();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
