package org.mozilla.fenix.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * An edit field of the bookmark editor.
 */
class ClearableEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
