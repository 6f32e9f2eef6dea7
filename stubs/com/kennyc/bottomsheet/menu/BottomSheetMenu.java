// Stand-in for Kennyc BottomSheetMenu's BottomSheetMenu (com.kennyc.bottomsheet.menu, not served):
// a Menu built in code, whose items a BottomSheetMenuDialogFragment shows.
package com.kennyc.bottomsheet.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class BottomSheetMenu extends MenuBuilder {
    public BottomSheetMenu(Context context) {
        super(context);
    }
}
