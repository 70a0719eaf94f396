/*
 * Gives the featured screen's epoxy controller a title model and two kinds of experience carousel,
 * then lets it build on the main looper. The test checks the adapter's models: their classes and
 * order, the title text, and which binding model each carousel wraps its experiences in.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy

import android.os.Looper
import com.airbnb.epoxy.CarouselModel_
import com.fenrevik.customer.DiscoverCatBindingModel_
import com.fenrevik.customer.ExperienceCatBindingModel_
import com.fenrevik.customer.TitleFunBindingModel_
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceOneModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The featured experiences screen's list: its title, then one carousel per group of experiences. */
@RunWith(RobolectricTestRunner::class)
class FeaturedEpoxyControllerTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun titleAndCarouselsOfTheExperiences() {
        // An empty listener object is enough, since no click is made.
        val controller = FeaturedEpoxyController(object : EventListener {})
        val concert = ExperienceModel(name = "Concierto", id = "exp1")
        val museum = ExperienceModel(name = "Museo", id = "exp2")
        // The featured screen names the title labelTitle.
        val title = TitleFunModel("TITLE0", isVisibleCat = true, labelTitle = "Destacados")

        controller.setData(
            listOf(
                title,
                CarouselExperienceModel("CAROUSEL0", listOf(concert, museum)),
                CarouselExperienceOneModel("CAROUSEL1", listOf(museum))
            )
        )
        // Idling the main looper lets any model build posted there finish before copyOfModels is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = controller.adapter.copyOfModels
        assertEquals(
            listOf(TitleFunBindingModel_::class.java, CarouselModel_::class.java, CarouselModel_::class.java),
            rows.map { it.javaClass }
        )
        assertEquals("Destacados", (rows[0] as TitleFunBindingModel_).data().title)
        val first = (rows[1] as CarouselModel_).models()
        // A CarouselExperienceModel wraps each experience in a DiscoverCat model and keeps the
        // list's order.
        assertEquals(listOf(concert, museum), first.map { (it as DiscoverCatBindingModel_).data() })
        // The expected id comes from a fresh model given the same string. This ties the item's id
        // to the experience id, however epoxy hashes it.
        assertEquals(DiscoverCatBindingModel_().id("exp1").id(), first[0].id())
        val second = (rows[2] as CarouselModel_).models()
        // A CarouselExperienceOneModel wraps its experiences in ExperienceCat models instead.
        assertEquals(listOf(museum), second.map { (it as ExperienceCatBindingModel_).data() })
    }
}
