package com.app.perfectpicks.util2

import android.widget.EditText

/** For fields filled by a picker: no long-press menu and no selection, so no copy or paste. */
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
}
