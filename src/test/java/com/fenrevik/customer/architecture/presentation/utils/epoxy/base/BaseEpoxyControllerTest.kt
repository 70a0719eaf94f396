/*
 * Checks how BaseEpoxyController turns a list of Model rows into Epoxy models. Skeleton rows come
 * out first, as simple models or as a carousel. Then the title, separator and button rows become
 * their binding models. Every other row, the skeletons included, is also handed to the subclass's
 * buildModel together with an id. ScreenController records what it is handed so the test can
 * compare it.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

import android.os.Looper
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.SimpleEpoxyModel
import com.fenrevik.customer.GeneralButtonBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.SeparatorLineBindingModel_
import com.fenrevik.customer.TitleBindingModel_
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list controller of the screens: the rows every screen shares, skeletons, and the rest. */
@RunWith(RobolectricTestRunner::class)
class BaseEpoxyControllerTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    private class ScreenController : BaseEpoxyController() {
        val handedOn = mutableListOf<Pair<String, Model>>()
        override val eventListener = object : EventListener {
            override val event: (EpoxyOnClickEvent) -> Unit = {}
        }

        override fun buildModel(id: String, model: Model) {
            handedOn += id to model
        }
    }

    /**
     * A row type the base controller has no model for; its empty default id makes its handed-on id
     * the row's position.
     */
    private data class OtherRow(override val id: String = "") : Model

    @Test
    fun sharedRowsBecomeTheirModelsAfterTheSkeletonsAndTheRestGoesToTheScreen() {
        val controller = ScreenController()
        val other = OtherRow()
        val lines = SkeletonModel(layoutRes = R.layout.item_title, count = 2)
        // Being horizontal with three items, this skeleton becomes one carousel of three models,
        // while the two-line skeleton above becomes two simple models.
        val carousel = SkeletonModel(R.layout.item_general_button, 3, paddingStart = 8, isHorizontal = true)

        controller.setData(
            listOf(TitleModel(id = "title"), SeparatorLineModel(), GeneralButtonModel(id = "pay"), other, lines, carousel)
        )
        // Idling the main looper lets the build requested by setData run before the models are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val models = controller.adapter.copyOfModels
        // Any SimpleEpoxyModel subclass is counted as SimpleEpoxyModel.
        assertEquals(
            listOf(
                SimpleEpoxyModel::class.java, SimpleEpoxyModel::class.java, CarouselModel_::class.java,
                TitleBindingModel_::class.java, SeparatorLineBindingModel_::class.java, GeneralButtonBindingModel_::class.java
            ),
            models.map { if (it is SimpleEpoxyModel) SimpleEpoxyModel::class.java else it.javaClass }
        )
        assertEquals(3, (models[2] as CarouselModel_).models().size)
        // An empty id falls back to the row's position.
        assertEquals(TitleBindingModel_().id("title").id(), models[3].id())
        // Ids are compared through a freshly built model of the same class, so the check does not
        // depend on how Epoxy turns a string id into its number. The separator has no id and sits
        // at position 1.
        assertEquals(SeparatorLineBindingModel_().id("1").id(), models[4].id())
        assertEquals(GeneralButtonBindingModel_().id("pay").id(), models[5].id())
        // Rows at positions 3, 4 and 5 reach the screen with those positions as ids, the two
        // skeletons included.
        assertEquals(listOf("3" to other, "4" to lines, "5" to carousel), controller.handedOn)
    }
}
