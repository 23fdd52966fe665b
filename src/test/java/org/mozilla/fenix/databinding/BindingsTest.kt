/*
 * Checks generated view binding classes against real layouts. Each property must be the very view
 * that findViewById returns, and an included layout appears as a nested binding with its own root.
 * Calling bind on a layout that lacks a required view throws a NullPointerException naming that
 * view's full resource name. Layouts are inflated through an activity given NormalTheme before any
 * inflation.
 */
package org.mozilla.fenix.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import org.immersiveL.firefox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        .apply { setTheme(R.style.NormalTheme) }
    private val inflater = LayoutInflater.from(activity)

    /**
     * With a null parent and no attaching, inflate returns the layout's own root view.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun `each binding binds or inflates its layout and returns its views`() {
        val home = FragmentHomeBinding.inflate(inflater, null)
        assertSame(home.rootView.findViewById(R.id.sessionControlRecyclerView), home.sessionControlRecyclerView)
        assertSame(home.rootView.findViewById(R.id.wordmarkText), home.wordmarkText)
        assertSame(home.rootView.findViewById(R.id.search_engine_icon), home.searchEngineIcon)

        // A parent is given, but the result's root has no parent afterwards, so this inflate does
        // not attach.
        val exceptions = FragmentExceptionsBinding.inflate(inflater, FrameLayout(activity))
        // exceptionsLayout is the root view itself, so that id sits on the layout's root.
        assertSame(exceptions.root, exceptions.exceptionsLayout)
        assertEquals(null, exceptions.root.parent)

        val searchRoot = inflate(R.layout.fragment_add_search_engine)
        val search = FragmentAddSearchEngineBinding.bind(searchRoot)
        assertSame(searchRoot.findViewById(R.id.search_engine_group), search.searchEngineGroup)
        // An included layout is exposed as a nested binding whose root is the view carrying the
        // include's id.
        val custom = search.customSearchEngine
        assertSame(searchRoot.findViewById(R.id.custom_search_engine), custom.root)
        assertSame(custom.root, custom.customSearchEngine)
        assertSame(custom.root.findViewById(R.id.edit_engine_name), custom.editEngineName)
        // editSearchString is the same object as the field's editText.
        assertSame(custom.customSearchEngineSearchStringField.editText, custom.editSearchString)

        val bookmarkRoot = inflate(R.layout.fragment_edit_bookmark)
        val bookmark = FragmentEditBookmarkBinding.bind(bookmarkRoot)
        assertSame(bookmark.inputLayoutBookmarkUrl.editText, bookmark.bookmarkUrlEdit)
        assertSame(bookmarkRoot.findViewById(R.id.bookmarkNameEdit), bookmark.bookmarkNameEdit)
        assertSame(bookmarkRoot.findViewById(R.id.progress_bar_bookmark), bookmark.progressBarBookmark)

        val historyRoot = inflate(R.layout.history_list_item)
        val history = HistoryListItemBinding.bind(historyRoot)
        // recentlyClosedNavEmpty is also an included layout.
        assertSame(historyRoot.findViewById(R.id.recently_closed_nav_empty), history.recentlyClosedNavEmpty.root)
        assertSame(historyRoot.findViewById(R.id.history_layout), history.historyLayout)
        assertSame(historyRoot.findViewById(R.id.top_spacer), history.topSpacer)

        val checkbox = CheckboxItemBinding.bind(inflate(R.layout.checkbox_item))
        // The selectedMask property is the checkbox layout's root.
        assertSame(checkbox.root, checkbox.selectedMask)

        val settingsRoot = inflate(R.layout.fragment_add_on_internal_settings)
        val settings = FragmentAddOnInternalSettingsBinding.bind(settingsRoot)
        assertSame(settingsRoot.findViewById(R.id.addonSettingsEngineView), settings.addonSettingsEngineView)
    }

    @Test
    fun `a layout without a required view fails naming the first missing one`() {
        // Returns the message of the NullPointerException that the block must throw.
        fun missing(block: () -> Unit) = assertThrows(NullPointerException::class.java, block).message

        // An empty LinearLayout lacks every view, and the first one reported is
        // bookmark_folder_label, which shows the order of the binding's checks.
        assertEquals(
            "Missing required view with ID: org.immersiveL.firefox:id/bookmark_folder_label",
            missing { FragmentEditBookmarkBinding.bind(LinearLayout(activity)) },
        )
        val bookmark = inflate(R.layout.fragment_edit_bookmark) as LinearLayout
        bookmark.removeView(bookmark.findViewById(R.id.bookmarkUrlLabel))
        bookmark.removeView(bookmark.findViewById(R.id.progress_bar_bookmark))
        // Two views are removed but only bookmarkUrlLabel is named, so bind stops at the first
        // failed lookup.
        assertEquals(
            "Missing required view with ID: org.immersiveL.firefox:id/bookmarkUrlLabel",
            missing { FragmentEditBookmarkBinding.bind(bookmark) },
        )

        val search = inflate(R.layout.fragment_add_search_engine) as ScrollView
        val custom = search.findViewById<LinearLayout>(R.id.custom_search_engine)!!
        custom.removeView(custom.findViewById(R.id.progress))
        // A view missing inside the included layout is reported by the outer bind under its inner
        // id.
        assertEquals(
            "Missing required view with ID: org.immersiveL.firefox:id/progress",
            missing { FragmentAddSearchEngineBinding.bind(search) },
        )
        val wrapper = search.findViewById<LinearLayout>(R.id.search_engine_wrapper)!!
        wrapper.removeView(custom)
        // With the whole include removed, the include's own id is reported instead of any inner
        // one.
        assertEquals(
            "Missing required view with ID: org.immersiveL.firefox:id/custom_search_engine",
            missing { FragmentAddSearchEngineBinding.bind(search) },
        )

        assertEquals(
            "Missing required view with ID: org.immersiveL.firefox:id/checkmark",
            missing { CheckboxItemBinding.bind(FrameLayout(activity)) },
        )
    }
}
