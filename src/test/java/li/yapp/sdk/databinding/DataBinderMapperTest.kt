/*
 * Checks the app's data-binding mapper. Inflating a layout by resource id through DataBindingUtil
 * must give that layout's generated binding class. A coupon cell binding must fill its title and
 * expiration date from a YLCouponCell, and must leave the title empty when no cell was set.
 * DataBinderMapperImpl must reject a root view whose tag names another layout, with a message
 * naming both.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.DataBinderMapperImpl
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * Built from the test application context, so inflation uses the app's resources.
     */
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    /**
     * Inflates with no parent and without attaching, since only the binding is checked.
     */
    private fun inflate(layoutId: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)

    @Test
    fun inflatingALayoutByIdGivesItsBindingThroughTheAppMapper() {
        assertTrue(inflate(R.layout.cell_book) is CellBookBinding)
        assertTrue(inflate(R.layout.item_form2_list) is ItemForm2ListBinding)
        val coupon = inflate(R.layout.cell_coupon_list) as CellCouponListBinding
        coupon.cell = YLCouponCell("Free coffee", null, "2026/12/31", null, "Until", "Used", {})
        // Bindings apply on a later frame; executePendingBindings makes the views show the new
        // cell now.
        coupon.executePendingBindings()
        assertEquals("Free coffee", coupon.title.text.toString())
        assertEquals("2026/12/31", coupon.expirationDate.text.toString())
    }

    @Test
    fun aCouponCellBindsBeforeItsCellIsSet() {
        val coupon = inflate(R.layout.cell_coupon_list) as CellCouponListBinding
        coupon.executePendingBindings()
        // With no cell set, binding must give an empty title rather than throw.
        assertEquals("", coupon.title.text.toString())
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val view = FrameLayout(ApplicationProvider.getApplicationContext()).apply { tag = "layout/cell_shop_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            // The view is tagged as cell_shop's root but is asked for as cell_book, so the tag
            // check fails.
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.cell_book)
        }
        assertEquals("The tag for cell_book is invalid. Received: layout/cell_shop_0", error.message)
    }
}
