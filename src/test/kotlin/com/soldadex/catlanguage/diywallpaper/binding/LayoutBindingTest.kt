/*
 * Checks the app's data binding layer against its layouts. Every layout id known to the generated
 * mapper is inflated with the app's theme, and its binding class is matched against a list ordered
 * by the mapper's case numbers. Every View field of the binding and of its app.binding
 * superclasses is then read by reflection and must be non-null. A second test clicks Home's bottom
 * bar and compares the colours and drawables of both tabs before and after.
 */
package com.soldadex.catlanguage.diywallpaper.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.HomeBaseBinding
import com.soldadex.catlanguage.diywallpaper.DataBinderMapperImpl
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    // The binding class of each mapper case, in case order (1..35).
    private val classes = ("ActivityEdit Home Language CollapseBanner Error ActivityPermission ActivityPreview " +
        "ActivitySetting ActivitySplash ActivitySuccess ActivityTutorial DialogExporting DialogPreview SetWallpaper " +
        "ThemeHome CreationList ItemBackgroundGradient ItemBackgroundPhoto ItemDetailEditAccessories " +
        "ItemDetailEditBackground ItemDetailEditBodyCat ItemDetailEditDecorCat ItemDetailEditFaceCat " +
        "ItemDetailEditStickerCat StickerItem AvatarTag ThemeItem LayerEdit LayoutDetailEditAccessories " +
        "LayoutDetailEditDecor LayoutDetailEditFace LayoutItemAdsIntroFull LayoutItemAdsIntroFull1 " +
        "LayoutNativeAdsItemTheme ShimmerLayoutNativeAdsItemTheme").split(" ")

    /** Every layout the app's mapper maps inflates with the app's theme into its binding, all views found. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        // Inflating through a wrapper carrying the manifest's application theme lets theme
        // attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
        // A sparse array from layout id to mapper case number, with case numbers starting at 1.
        val ids = DataBinderMapperImpl.layoutIds
        // The list and the mapper must grow together. A layout added to only one of them fails
        // here.
        assertEquals(classes.size, ids.size())
        for (i in 0 until ids.size()) {
            val name = app.resources.getResourceEntryName(ids.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, ids.keyAt(i), null, false)
            assertNotNull(name, binding)
            // Case number n picks classes[n - 1]. For example, case 1 expects
            // app.binding.ActivityEditBinding.
            assertEquals(name, "app.binding." + classes[ids.valueAt(i) - 1] + "Binding", binding.javaClass.name)
            // The root view is tagged with its binding, so code holding only the view can get the
            // binding back.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Every view field the binding (and its base) declares was found in the layout.
            var c: Class<*> = binding.javaClass
            // Walks up through binding classes in the app.binding package and stops at the first
            // superclass outside it.
            while (c.name.startsWith("app.binding.")) {
                // Only fields typed as View or a subclass are checked. Each is made accessible,
                // since generated fields need not be public.
                c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
                    .forEach { assertNotNull("$name ${it.name}", it.apply { isAccessible = true }.get(binding)) }
                c = c.superclass
            }
        }
    }

    /** Home's bottom bar: the selected state the code sets shows (icon and text of both tabs change with the tab). */
    @Test
    fun bottomBarResourcesShowTheSelectedTab() {
        val b = Robolectric.buildActivity(HomeActivity::class.java).setup().get().getDataBinding() as HomeBaseBinding
        // Captures each tab's text colour and the constant state of its icon's current drawable;
        // the constant state tells which image is shown.
        fun look() = listOf(b.tvHome.currentTextColor, b.icHome.drawable.current.constantState,
            b.tvCreation.currentTextColor, b.icCreation.drawable.current.constantState)
        val before = look()
        // The two tabs start in different states.
        assertNotEquals(before[0], before[2])
        b.llMyCreation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val after = look()
        // All four values change when the tab is switched.
        for (i in 0..3) assertNotEquals("$i", before[i], after[i])
        // Creation's text colour now equals Home's colour from before, so the selected look moved
        // to the other tab.
        assertEquals(before[0], after[2])
    }
}
