package com.app.perfectpicks

import android.util.SparseIntArray
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.PerfectPicks.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Before
    fun setUp() = TestSupport.setUp()

    @After
    fun tearDown() = TestSupport.tearDown()

    /**
     * Each layout in the mapper's own table inflates through DataBindingUtil into the binding class
     * the mapper names for it, and executes its bindings with no variables set.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // A created activity with the app's theme, as on a phone: layouts holding a
        // FragmentContainerView need a FragmentActivity around them.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val context = controller.create().get()
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val layoutIds = DataBinderMapperImpl::class.java.getDeclaredField("layoutIds")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = (0 until layoutIds.size()).map { layoutIds.keyAt(it) }.mapNotNull { id ->
            runCatching {
                val named = mapper.getDataBinder(null, inflater.inflate(id, null, false), id)?.javaClass
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                check(binding.javaClass == named) { "got ${binding.javaClass.simpleName}, mapper names ${named?.simpleName}" }
                binding.executePendingBindings()
            }.exceptionOrNull()?.let { "${context.resources.getResourceEntryName(id)}: $it" }
        }
        assertEquals(148, layoutIds.size())
        assertEquals("", failures.joinToString("\n"))
    }
}
