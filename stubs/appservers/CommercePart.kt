// What the stand-ins of the app's servers serve for commerce (partners, products, cart, orders, tracking, cards, shipment, transport):
// its Parse cloud functions, seed data (parse-commerce.json: Tag, Range, Partner, Product; orders are kept as they are made)
// and other backends (see StandInParts). Every answer is computed from the request and the objects kept here.
package appservers

import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject

object CommercePart : StandInPart {
    override val parseSeeds = listOf("parse-commerce.json")

    override val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "partnersv3" to ::partners,
        "tagsInModal" to ::tagsInModal,
        "getterritoryrange" to ::territoryRanges,
        "panicmodestatus" to ::panicModeStatus,
        "likeandunlikepartner" to ::likePartner,
        "getmenu" to ::menu,
        "getmenuoptions" to ::menuOptions,
        "getspecificpartner" to ::partnerObject,
        "getpartner" to ::partnerObject,
        "partnerisopen" to { call -> isOpen(partner(call.params.optString("partner"))) },
        "getpartnerscheduleinfo" to ::scheduleInfo,
        "getproduct" to ::searchedProduct,
    ) + CommerceOrders.functions + CommerceCards.functions + CommerceCheckout.functions + CommerceTracking.functions +
        CommerceShipment.functions + CommerceInvoices.functions + CommerceOrderHelp.functions + PlacesServer.functions

    override val backends: List<Backend> get() = CommerceTracking.backends + CommerceSearch

    // ---- partners ----

    fun partner(id: String): JSONObject = ParseServer.get("Partner", id) ?: throw ParseFailure(101, "Partner not found.")

    /** The zone of the territory [id] (UTC where it names none). */
    fun zoneOf(id: String): ZoneId = ZoneId.of(ParseServer.get("Territory", id)?.optString("timezone")?.ifEmpty { null } ?: "UTC")

    /** Open now: the time of day in the territory's zone falls in one of the partner's hours for today. */
    fun isOpen(partner: JSONObject): Boolean = isOpenAt(partner, ZonedDateTime.now(zoneOf(partner.optString("territory"))))

    /** [time] falls in one of the partner's hours for its day of the week. */
    private fun isOpenAt(partner: JSONObject, time: ZonedDateTime): Boolean {
        val day = time.dayOfWeek.value % 7
        return partner.optJSONArray("hours")?.objects().orEmpty().any { hours ->
            val days = hours.getJSONArray("days")
            (0 until days.length()).any { days.getInt(it) == day } &&
                !time.toLocalTime().isBefore(LocalTime.parse(hours.getString("open"))) &&
                !time.toLocalTime().isAfter(LocalTime.parse(hours.getString("close")))
        }
    }

    /**
     * The times a partner takes scheduled orders (scheduleDays), and the text that tells them (and that the partner is
     * closed now).
     */
    private fun scheduleInfo(call: CloudCall): Any {
        val partner = partner(call.params.optString("partner_id"))
        val days = scheduleDays(partner)
        val text = (if (isOpen(partner)) "" else "${partner.getString("name")} está cerrado ahora. ") +
            (if (days.isEmpty()) "No hay horarios para programar tu pedido." else "Programa tu pedido para más tarde.")
        return JSONObject().put("code", 1001).put("data", JSONObject().put("can_schedule_orders", days.isNotEmpty())
            .put("schedule_text", text).put("interval_text", "").put("schedule_times", JSONArray(days)))
    }

    /**
     * The partner's hours to schedule an order: each hour of its opening hours in the next three days (from the first full
     * hour at least 30 minutes away), by day (none for a partner that takes no scheduled orders).
     */
    fun scheduleDays(partner: JSONObject): List<JSONObject> {
        val zone = zoneOf(partner.optString("territory"))
        val start = ZonedDateTime.now(zone).plusMinutes(30).withMinute(0).withSecond(0).withNano(0).plusHours(1)
        val times = if (!partner.optBoolean("can_schedule_orders")) emptyList() else (0L until 72L).map { start.plusHours(it) }
        return times.filter { isOpenAt(partner, it) }.groupBy { it.toLocalDate() }.map { (date, hours) ->
            JSONObject().put("date", date.atStartOfDay(zone).toEpochSecond()).put("date_label", date.toString())
                .put("hours", JSONArray(hours.map { JSONObject().put("unix", it.toEpochSecond()).put("label", it.toLocalTime().toString()) }))
        }
    }

    /** Kilometres between two points. */
    fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    /** "lat,lng" as two numbers (null for none). */
    fun latLng(geo: String?): Pair<Double, Double>? = geo?.split(',')?.takeIf { it.size == 2 }
        ?.let { (a, b) -> a.trim().toDoubleOrNull()?.let { lat -> b.trim().toDoubleOrNull()?.let { lat to it } } }

    /** The partner's distance from "lat,lng" [geo] in km (0 without a client position). */
    fun distanceOf(partner: JSONObject, geo: String?): Double {
        val client = latLng(geo) ?: return 0.0
        val at = partner.getJSONArray("geo")
        return distanceKm(client.first, client.second, at.getDouble(1), at.getDouble(0))
    }

    fun symbol(territory: String?): String = territory?.let { ParseServer.get("Territory", it) }?.optString("symbol")?.ifEmpty { null } ?: "$"

    fun money(territory: String?, amount: Double): String = symbol(territory) + String.format(java.util.Locale.US, "%.2f", amount)

    private fun tagNames(partner: JSONObject): List<String> =
        partner.optJSONArray("tags")?.let { a -> (0 until a.length()).mapNotNull { ParseServer.get("Tag", a.getString(it))?.optString("name") } }.orEmpty()

    private fun likedBy(partner: JSONObject, profileId: String?): Boolean =
        profileId != null && partner.optJSONArray("likes")?.let { a -> (0 until a.length()).any { a.getString(it) == profileId } } == true

    /** A partner as the app's partner models read it (the feed's card, the partner screen's extras). */
    fun partnerCard(partner: JSONObject, geo: String?, profileId: String?): JSONObject {
        val eta = partner.optInt("eta_minutes")
        val open = isOpen(partner)
        return JSONObject()
            .put("_id", partner.getString("objectId"))
            .put("name", partner.getString("name"))
            .put("keys", tagNames(partner).joinToString(", "))
            .put("rating", partner.optInt("rating"))
            .put("price_range", partner.optInt("price_range"))
            .put("cover", partner.optString("cover"))
            .put("logo", partner.optString("logo"))
            .put("enabled", true)
            .put("is_open", open)
            .put("has_location_open", open)
            .put("distance", Math.round(distanceOf(partner, geo) * 10) / 10.0)
            .put("distance_unit", "km")
            .put("delivery_eta", "${eta - 5}-${eta + 5} min")
            .put("delivery_cost_label", money(partner.optString("territory"), partner.optDouble("delivery_cost", 0.0)))
            .put("min_order", partner.optDouble("min_order", 0.0))
            .put("category", partner.optString("service"))
            .put("is_favorite", likedBy(partner, profileId))
            .put("can_on_demand_orders", true)
            .put("can_schedule_orders", partner.optBoolean("can_schedule_orders"))
            .put("layout", partner.optString("layout", "NORMAL"))
            .put("search_by_tags", partner.optBoolean("search_by_tags"))
    }

    private fun tagModel(tag: JSONObject): JSONObject = JSONObject().put("_id", tag.getString("objectId"))
        .put("name", tag.optString("name")).put("imageUrl", tag.optString("imageUrl")).put("position", tag.optInt("position"))

    private fun tagsOf(service: String, territory: String?): List<JSONObject> = ParseServer.all("Tag")
        .filter { it.optString("service") == service && (territory.isNullOrEmpty() || it.optString("territory") == territory) }
        .sortedBy { it.optInt("position") }

    /**
     * The partners of a service in a territory: those with the chosen tag, within the range (km) of the client,
     * matching the typed text (name or tag), taking the chosen delivery type (on demand: open now), sorted by rating,
     * price, time or distance; 50 a page. The first page
     * also carries the service's tags and the client's favourites row.
     */
    private fun partners(call: CloudCall): Any {
        val p = call.params
        val geo = p.optString("geo")
        val profileId = p.optString("profile_id").ifEmpty { null }
        val text = p.optString("k").trim().lowercase()
        var found = ParseServer.all("Partner").filter {
            it.optString("service") == p.optString("category") && it.optString("territory") == p.optString("territory")
        }
        p.optString("tagToBeMatched").takeIf { it.isNotEmpty() }?.let { tag ->
            found = found.filter { partner -> partner.optJSONArray("tags")?.let { a -> (0 until a.length()).any { a.getString(it) == tag } } == true }
        }
        if (text.isNotEmpty()) found = found.filter { it.optString("name").lowercase().contains(text) || tagNames(it).any { t -> t.lowercase().contains(text) } }
        if (p.has("range") && latLng(geo) != null) found = found.filter { distanceOf(it, geo) <= p.getDouble("range") }
        when (p.optString("deliveryTypeFilter")) {
            "on_demand" -> found = found.filter(::isOpen)
            "scheduled" -> found = found.filter { it.optBoolean("can_schedule_orders") }
            "takeout" -> found = found.filter { it.optBoolean("can_takeout_orders") }
        }
        found = when (p.optString("sortBy")) {
            "rating" -> found.sortedByDescending { it.optInt("rating") }
            "price" -> found.sortedBy { it.optInt("price_range") }
            "time" -> found.sortedBy { it.optInt("eta_minutes") }
            "distance" -> found.sortedBy { distanceOf(it, geo) }
            else -> found.sortedByDescending { isOpen(it) }
        }
        val page = p.optInt("page", 1)
        val limit = p.optInt("limit", 50)
        val cards = found.drop((page - 1) * limit).take(limit).map { JSONObject().put("estimatedData", partnerCard(it, geo, profileId)) }
        val answer = JSONObject().put("partners", JSONArray(cards))
        if (page == 1) {
            val tags = tagsOf(p.optString("category"), p.optString("territory"))
            val favourites = found.filter { likedBy(it, profileId) }
            answer.put("tags", JSONArray(tags.take(8).map(::tagModel))).put("showSeeAllOption", tags.size > 8)
            answer.put("special_rows", JSONArray(if (favourites.isEmpty()) emptyList() else listOf(
                JSONObject().put("id", "favorites").put("title", "Favoritos").put("type", "FAVORITE")
                    .put("rows", JSONArray(favourites.map { JSONObject().put("estimatedData", partnerCard(it, geo, profileId)) })))))
        }
        return answer
    }

    /** One partner as a Parse object of class Partner (the order screens read it so). */
    private fun partnerObject(call: CloudCall): Any {
        val partner = partner(call.params.optString("partner_id"))
        return partnerCard(partner, call.params.optString("geo"), StartPart.profileOf(call.user)?.optString("objectId"))
            .put("__type", "Object").put("className", "Partner").put("objectId", partner.getString("objectId"))
    }

    /** Every tag of a service in a territory (the "see all" sheet of the feed). */
    private fun tagsInModal(call: CloudCall): Any =
        JSONArray(tagsOf(call.params.optString("service"), call.params.optString("territoryId")).map(::tagModel))

    /** The delivery ranges (km) of a service, nearest first. */
    private fun territoryRanges(call: CloudCall): Any = JSONArray(ParseServer.all("Range")
        .filter { it.optString("service") == call.params.optString("service") }
        .sortedBy { it.getDouble("distance") }
        .map { JSONObject(it.toString()).put("_id", it.getString("objectId")).apply { remove("objectId"); remove("territory"); remove("service") } })

    /** The territory's panic mode (a flag and the extra minutes kept on the territory). */
    private fun panicModeStatus(call: CloudCall): Any {
        val territory = ParseServer.get("Territory", call.params.optString("territory")) ?: JSONObject()
        return JSONObject().put("panic_mode_status", territory.optBoolean("panic_mode"))
            .put("panic_mode_time", territory.optInt("panic_mode_time")).put("rate_dynamic_mode_status", territory.optBoolean("rate_dynamic_mode"))
    }

    /** Adds or removes the profile from the partner's likes. */
    private fun likePartner(call: CloudCall): Any {
        val partner = partner(call.params.optString("partner_id"))
        val profile = call.params.optString("profile_id").ifEmpty { throw ParseFailure(141, "profile_id is required") }
        val likes = partner.optJSONArray("likes")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty().filter { it != profile }
        partner.put("likes", JSONArray(if (call.params.optBoolean("is_like")) likes + profile else likes))
        return JSONObject().put("success", true).put("is_like", call.params.optBoolean("is_like"))
    }

    // ---- products ----

    fun product(id: String): JSONObject = ParseServer.get("Product", id) ?: throw ParseFailure(101, "Product not found.")

    fun productsOf(partnerId: String): List<JSONObject> = ParseServer.all("Product").filter { it.optString("partner") == partnerId }

    /** A product of the menu: ids, prices and limits encrypted as the app reads them. */
    fun menuProduct(product: JSONObject): JSONObject = JSONObject()
        .put("objectId", Crypto.encrypt(product.getString("objectId")))
        .put("name", product.optString("name"))
        .put("desc", product.optString("desc"))
        .put("extra_description", "")
        .put("price", Crypto.encrypt(product.getDouble("price")))
        .put("img", product.optString("img"))
        .put("gallery", product.optJSONArray("gallery") ?: JSONArray())
        .put("doc_required", false)
        .put("sku", Crypto.encrypt(product.optString("sku")))
        .put("hasOptions", (product.optJSONArray("options")?.length() ?: 0) > 0)
        .put("qty_limit", Crypto.encrypt(product.optInt("qty_limit", 10)))
        .put("qty_available", Crypto.encrypt(product.optInt("stock", 50)))
        .put("category", product.optString("category"))

    /**
     * The partner's menu: its products by category, the categories in the order they first appear; for the "view all"
     * list (layout VIEW_ALL) the products of the chosen category ("taxonomy", every one without it), 20 a page from 0;
     * for a BROWSE layout its categories, each opening its "view all" list.
     */
    private fun menu(call: CloudCall): Any {
        val products = productsOf(partner(call.params.optString("id")).getString("objectId"))
        if (call.params.optString("layout") == "VIEW_ALL") {
            val taxonomy = call.params.optString("taxonomy")
            val page = call.params.optInt("page", 0)
            return JSONObject().put("menu", JSONArray(products.filter { taxonomy.isEmpty() || it.optString("category") == taxonomy }
                .drop(page * 20).take(20).map(::menuProduct)))
        }
        val categories = products.map { it.optString("category") }.distinct()
        if (call.params.optString("layout").startsWith("BROWSE")) {
            return JSONObject().put("menu", JSONArray(categories.map { category ->
                JSONObject().put("_id", category).put("name", category).put("layout", "VIEW_ALL").put("show_banner", false)
                    .put("img", products.first { it.optString("category") == category }.optString("img"))
            }))
        }
        val menu = JSONObject().put("sort", JSONArray(categories))
        categories.forEach { category -> menu.put(category, JSONArray(products.filter { it.optString("category") == category }.map(::menuProduct))) }
        return JSONObject().put("menu", menu)
    }

    /**
     * A product that the partner's search found (getproduct): the partner as getpartner gives it, and the product's
     * fields from the partner's products (a product of none of them is refused); its availability is its stock.
     */
    private fun searchedProduct(call: CloudCall): Any {
        val partner = partnerObject(call) as JSONObject
        val product = productsOf(partner.getString("objectId")).firstOrNull { it.getString("objectId") == call.params.optString("product_id") }
            ?: throw ParseFailure(101, "Product not found.")
        return JSONObject().put("partner", partner).put("product", JSONObject().put("name", product.optString("name"))
            .put("desc", product.optString("desc")).put("extra_description", product.optString("extra_description"))
            .put("doc_required", product.optBoolean("doc_required")).put("qty_limit", product.optInt("qty_limit", 10))
            .put("qty_available", product.optInt("stock", 50)).put("sku", product.optString("sku")).put("code_type", product.opt("code_type"))
            .put("restrictionMinimumAge", product.optInt("minimum_age")).put("restrictionMessage", product.optString("restriction_message")))
    }

    /** The option groups of a product: one choice at most when its max is 1, required when its min is above 0. */
    private fun menuOptions(call: CloudCall): Any {
        val product = product(call.params.optString("id"))
        val options = product.optJSONArray("options")?.objects().orEmpty().map { option ->
            JSONObject().put("option_id", option.getString("_id")).put("option_name", option.getString("name"))
                .put("required", option.optInt("min") > 0).put("max", option.optInt("max")).put("multiple", option.optInt("max") != 1)
                .put("items", JSONArray(option.getJSONArray("items").objects().map { item ->
                    JSONObject().put("objectId", Crypto.encrypt(item.getString("_id"))).put("price", Crypto.encrypt(item.optDouble("price", 0.0)))
                        .put("name", item.getString("name")).put("imgOption", "").put("enabled", true).put("lc_id", "")
                }))
        }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONObject().put("options", JSONArray(options)))
    }
}
